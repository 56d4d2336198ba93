/*
 * Holds one policy's details as a mutable bean: vehicle data, insured person, beneficiary, agent,
 * premium and fee amounts, dates, addresses and status codes, each read and written through a
 * plain getter and setter pair. A few boolean helpers turn integer or string codes into yes/no
 * answers by exact comparison, so an unset field gives false rather than an error. Nothing here
 * checks or links values across fields: a caller fills the fields, and later code reads them back
 * as they were stored. No method is synchronized, so sharing an instance across threads while
 * setters run needs outside locking.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

/**
 * Has only the implicit no-argument constructor and does not override equals or hashCode, so two
 * instances with identical field values are still unequal under equals and count as different map
 * keys.
 */
public class BackdoorDetailInfo {
    /**
     * Six category labels as exact, case-sensitive strings; matching with String.equals against
     * them fails for "car" or "CAR", since only "Car" equals CAR.
     */
    public static final String CAR = "Car";
    public static final String HEALTH = "Health";
    public static final String MOTO = "Moto";
    public static final String OTHER = "Other";
    public static final String PROPERTY = "Property";
    public static final String TRAVEL = "Travel";

    private String year;
    /**
     * Money amounts in this class, starting with adminFee, are long values and hold whole numbers
     * only; a fractional amount such as 12.5 has to be rounded or scaled before the setter is
     * called.
     */
    private long adminFee;
    private String beneficiaryName;
    private String beneficiaryPhone;
    private String relation;
    private String plateNo;
    private String classisNo;
    private String engineNo;
    private String fusePolicyCode;
    private String brand;
    private String series;
    private String typeOfVehicle;
    private String type;
    private String id;
    private String productId;
    private String productName;
    private String productCategory;
    private String categoryName;
    //1-import 0-local
    private int isImport;
    private int usage;
    private int operateStatus;
    private int payStatus;
    private int isFleet;
    private int agentOperateStatus;
    //1可支付,0不可支付
    private int canPay;
    private String policyType;
    private int policyMaillingType;

    /**
     * Insured person's details are kept apart from the contact fields further down
     * (contactedPeople, contactedPhone); setting one group never fills the other.
     */
    private String insuredName;
    private String insuredPhone;
    private String insuredCardNo;
    private String insuredProvince;
    private String insuredEmail;
    private String insuredAddress;  //投保人地址
    /**
     * The birthday is a long like the other dates, and 0 is both the default when unset and an
     * ordinary long value, so a birthday that was never set cannot be told apart from a stored 0.
     */
    private  long insuredBirthday;
    private int insuredGender;

    private String agentType;
    private String agentName;
    private String agentMobile;
    private String insuranceCompanyName;
    private String rmName;

    private long tsi;
    /**
     * Premium and fee amounts are independent stored values: no method here computes one from
     * another, so setting basicPremium, discount or riderTotalPremium leaves premium, nettPremium
     * and subTotalPremium as they were.
     */
    private long basicPremium;
    private long nettPremium;
    private long premium;
    private long riderTotalPremium;


    private String paymentProofPath;
    private int policyStatus;
    private String companyPolicyCode; //保险公司的保单编号
    private long effectiveDate; //生效日期
    private long discount;   //折扣
    private long subTotalPremium;
    private long serviceFee;
    private String coverage;// 1-TLO 2-Comprehensive

    private long orderDate;     //下单日期
    private long expiredDate;
    /**
     * Stored separately from insuredAddress and insuredProvince above; no method joins, copies or
     * compares the two address groups.
     */
    private String detailedAddress;
    private String province;
    private String city;
    private String post;
    private String contactedPeople;
    private String contactedPhone;
    private String otherInsuredObject;

    private int isRenewal;

    /**
     * Kept apart from the isRenewal code; neither setter touches the other field, so a record with
     * isRenewal 1 can still have a null code here.
     */
    private String originalFusePolicyCode;

    private long createTime;

    private long payDate;

    /**
     * Reads canPay alone; payStatus, policyStatus and operateStatus play no part, so a record can
     * report payable here whatever its pay status holds.
     */
    public boolean policyCanPay() {
        return  canPay == 1;
    }

    public int getCanPay() {
        return canPay;
    }

    public void setCanPay(int canPay) {
        this.canPay = canPay;
    }
    public String getOtherInsuredObject() {
        return otherInsuredObject;
    }

    public void setOtherInsuredObject(String otherInsuredObject) {
        this.otherInsuredObject = otherInsuredObject;
    }

    public int getPolicyMaillingType() {
        return policyMaillingType;
    }

    public void setPolicyMaillingType(int policyMaillingType) {
        this.policyMaillingType = policyMaillingType;
    }

    public String getContactedPeople() {
        return contactedPeople;
    }

    public void setContactedPeople(String contactedPeople) {
        this.contactedPeople = contactedPeople;
    }

    public String getContactedPhone() {
        return contactedPhone;
    }

    public void setContactedPhone(String contactedPhone) {
        this.contactedPhone = contactedPhone;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    /**
     * Both coverage checks test for null first and then compare with equals, so a null coverage
     * returns false instead of throwing; "01" or " 1" also return false because the match is
     * exact, and isTLO and isComprehensive can never both be true.
     */
    public boolean isTLO() {
        return coverage != null && coverage.equals("1");
    }
    public boolean isComprehensive() {
        return coverage != null && coverage.equals("2");
    }



    public long getPayDate() {
        return payDate;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }
    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryPhone() {
        return beneficiaryPhone;
    }

    public void setBeneficiaryPhone(String beneficiaryPhone) {
        this.beneficiaryPhone = beneficiaryPhone;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public String getTypeOfVehicle() {
        return typeOfVehicle;
    }

    public void setTypeOfVehicle(String typeOfVehicle) {
        this.typeOfVehicle = typeOfVehicle;
    }

    /**
     * True only when isFleet is exactly 2; the default 0 and the value 1 both return false, so a
     * false result here does not show that the record is a fleet.
     */
    public boolean isntFleet() {
        return isFleet == 2;
    }

    public int getIsFleet() {
        return isFleet;
    }

    public void setIsFleet(int isFleet) {
        this.isFleet = isFleet;
    }

    public String getPaymentProofPath() {
        return paymentProofPath;
    }

    public void setPaymentProofPath(String paymentProofPath) {
        this.paymentProofPath = paymentProofPath;
    }



    /**
     * Reads the int field of the same name as a boolean: 1 gives true, while 0 or any other value
     * gives false; getIsRenewal still returns the raw code.
     */
    public boolean isRenewal() {
        return isRenewal == 1;
    }

    public int getIsRenewal() {
        return isRenewal;
    }

    public void setIsRenewal(int isRenewal) {
        this.isRenewal = isRenewal;
    }

    public String getOriginalFusePolicyCode() {
        return originalFusePolicyCode;
    }

    public void setOriginalFusePolicyCode(String originalFusePolicyCode) {
        this.originalFusePolicyCode = originalFusePolicyCode;
    }

    public int getAgentOperateStatus() {
        return agentOperateStatus;
    }

    public void setAgentOperateStatus(int agentOperateStatus) {
        this.agentOperateStatus = agentOperateStatus;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getRiderTotalPremium() {
        return riderTotalPremium;
    }

    public void setRiderTotalPremium(long riderTotalPremium) {
        this.riderTotalPremium = riderTotalPremium;
    }

    public long getPremium() {
        return premium;
    }

    public void setPremium(long premium) {
        this.premium = premium;
    }



    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public long getInsuredBirthday() {
        return insuredBirthday;
    }

    public void setInsuredBirthday(long insuredBirthday) {
        this.insuredBirthday = insuredBirthday;
    }

    /**
     * Only 1 counts as imported; 0 and any other number, such as a stray 2, read as local through
     * this method, while getIsImport still returns the raw value.
     */
    public boolean isImport() {
        return  isImport == 1;
    }

    public int getInsuredGender() {
        return insuredGender;
    }

    public void setInsuredGender(int insuredGender) {
        this.insuredGender = insuredGender;
    }


    public String getAgentType() {
        return agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public long getBasicPremium() {
        return basicPremium;
    }

    public void setBasicPremium(long basicPremium) {
        this.basicPremium = basicPremium;
    }

    public String getInsuredCardNo() {
        return insuredCardNo;
    }

    public void setInsuredCardNo(String insuredCardNo) {
        this.insuredCardNo = insuredCardNo;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public long getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(long adminFee) {
        this.adminFee = adminFee;
    }

    public String getRmName() {
        return rmName;
    }

    public void setRmName(String rmName) {
        this.rmName = rmName;
    }

    public long getTsi() {
        return tsi;
    }

    public void setTsi(long tsi) {
        this.tsi = tsi;
    }

    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getInsuredProvince() {
        return insuredProvince;
    }

    public void setInsuredProvince(String insuredProvince) {
        this.insuredProvince = insuredProvince;
    }

    public String getInsuredPhone() {
        return insuredPhone;
    }

    public void setInsuredPhone(String insuredPhone) {
        this.insuredPhone = insuredPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }


    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public String getEngineNo()  {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public int getIsImport() {
        return isImport;
    }

    public void setIsImport(int isImport) {
        this.isImport = isImport;
    }

    public int getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public long getSubTotalPremium() {
        return subTotalPremium;
    }

    public void setSubTotalPremium(long subTotalPremium) {
        this.subTotalPremium = subTotalPremium;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public long getNettPremium() {
        return nettPremium;
    }

    public void setNettPremium(long nettPremium) {

        this.nettPremium = nettPremium;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getClassisNo() {
        return classisNo;
    }

    public void setClassisNo(String classisNo) {
        this.classisNo = classisNo;
    }

    public String getInsuredEmail() {
        return insuredEmail;
    }

    public void setInsuredEmail(String insuredEmail) {
        this.insuredEmail = insuredEmail;
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Stored as given; nothing checks effectiveDate against expiredDate or orderDate, so a record
     * can hold an expiry earlier than its start.
     */
    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
