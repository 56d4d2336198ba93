/*
 * Holds the detail of one health insurance policy as a plain Serializable data object: a flat set
 * of policy, product, payment, bank and time fields, plus a list of insured people, each held in
 * the nested insuredList class. There is no computation or validation and no required call order;
 * values go in through the setters and come out through the getters. A few getters reshape what
 * they return. Some strings fall back to "" when null, the insured list falls back to a fresh
 * empty list, and several money fields stored as double come back as long via
 * TextUtil.getRoundUpValue. Height and weight come back with a unit appended or as a dash.
 */
package com.example.baselibrary.enyity.policy;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each field type, including the element
 * types of both lists, must itself be serializable for writeObject to succeed. The nested
 * insuredList class declares Serializable. No equals or hashCode is defined, so two instances
 * holding the same data compare unequal.
 */
public class HealthInsDetailResult implements Serializable{
    private int wnType;
    /**
     * Read by isPayNowType below; only the value 2 makes that method return true, so the int
     * default of 0 reads as false until a value is set.
     */
    private int payTimeType;
    private long statusChangeTime;
    private List<AdditionInfo> additionalInfo;
    private String bindCoupon;
    private String case_analysis;       //Case_analysis	String	案例分析
    private String channelCode;			// channelCode
    private String claimDescription;	// claimDescription
    /**
     * Kept as a double but read back as a long through getAdminFee, so the setter and getter types
     * differ and the raw double cannot be read from outside the class. The same split applies to
     * payAmount, policyAmount and serviceFee.
     */
    private double adminFee;
    private String commissionRate;
    private String companyLogo;
    private String companyName;
    private String faq;
    private int isExpress;
    private String isTrack;
    private String language_type;
    private String overriding;
    private String overridingFusePoint;
    private String overridingRate;
    private String prodcutAlias;
    private String prodcutName;
    private String productGroup;
    private String productTerms;
    private String product_description;
    private String purchaseTips;
    private String trackAddress;
    private String bankAccountName;
    private String bankAccountNumber;
    private String bankName;
    private String city;// city
    private String companyPolicyCode;// companyPolicyCode
    private String coverage;// coverage
    private String coverageTypes;// coverageTypes
    private String createAccount;// createAccount
    private String createPerson;// createPerson
    private long createTime;// createTime
    private double customerPayAmount;// customerPayAmount
    private String departmentCode;// departmentCode
    private long effectiveTime;// effectiveTime
    private long expireTime; // expireTime
    private String fusePolicyCode; // fusePolicyCode
    private double grossPolicyAmount;// grossPolicyAmount
    private int id;// id
    private String insuredPersonCode; // insuredPersonCode
    private String insuredPersonName;
    private String mainPolicyCode;// mainPolicyCode
    private int operationStatus;// operationStatus
    private double payAmount;// payAmount
    private int payStatus; // payStatus
    private double policyActualAmount;// policyActualAmount
    private double policyAmount;// policyAmount
    private double policyDiscountAmount; // policyDiscountAmount
    private double policyManualAdjustAmount;// policyManualAdjustAmount
    private double policyManualAdjustedAmount;// policyManualAdjustedAmount
    private double policyReceivableAmount;// policyReceivableAmount
    private int policyStatus;
    private int policyType;// policyType
    private double policySystemAdjustAmount;// policySystemAdjustAmount
    private double policySystemAdjustedAmount;// policySystemAdjustedAmount
    private String productCategoryCode;// productCategoryCode
    private String productCode;// productCode
    private String province;// province
    private double serviceFee;// serviceFee
    private long payTime;
    /**
     * May stay null when nothing was set; getInsuredList hides that from callers, so the field
     * itself is the only place the null remains.
     */
    private List<insuredList> insuredList;
    public String getInsuredPersonName() {
        return insuredPersonName;
    }
    public void setInsuredPersonName(String insuredPersonName) {
        this.insuredPersonName = insuredPersonName;
    }
    public String getBindCoupon() {
        return bindCoupon;
    }
    public void setBindCoupon(String bindCoupon) {
        this.bindCoupon = bindCoupon;
    }
    /**
     * The underscore stays in the getter and setter names, so the bean property derived from them
     * is case_analysis. The same holds for language_type and product_description.
     */
    public String getCase_analysis() {
        return case_analysis;
    }
    public void setCase_analysis(String case_analysis) {
        this.case_analysis = case_analysis;
    }
    public String getChannelCode() {
        return channelCode;
    }
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    public String getClaimDescription() {
        return claimDescription;
    }
    public void setClaimDescription(String claimDescription) {
        this.claimDescription = claimDescription;
    }
    public String getCommissionRate() {
        return commissionRate;
    }
    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }
    public String getCompanyLogo() {
        return companyLogo;
    }
    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
    /**
     * Returns "" instead of null, so callers can display or concatenate the name without a null
     * check. An empty string set through the setter comes back unchanged, so "" alone does not
     * show whether a value was ever set.
     */
    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public String getFaq() {
        return faq;
    }
    public void setFaq(String faq) {
        this.faq = faq;
    }
    public int getIsExpress() {
        return isExpress;
    }
    public void setIsExpress(int isExpress) {
        this.isExpress = isExpress;
    }
    /**
     * Same null-to-empty rule as getCompanyName; the value is text, so callers compare strings
     * rather than a number or boolean.
     */
    public String getIsTrack() {
        return isTrack == null ? "" : isTrack;
    }
    public void setIsTrack(String isTrack) {
        this.isTrack = isTrack;
    }
    public String getLanguage_type() {
        return language_type;
    }
    public void setLanguage_type(String language_type) {
        this.language_type = language_type;
    }
    public String getOverriding() {
        return overriding;
    }
    public void setOverriding(String overriding) {
        this.overriding = overriding;
    }
    public String getOverridingFusePoint() {
        return overridingFusePoint;
    }
    public void setOverridingFusePoint(String overridingFusePoint) {
        this.overridingFusePoint = overridingFusePoint;
    }
    public String getOverridingRate() {
        return overridingRate;
    }
    public void setOverridingRate(String overridingRate) {
        this.overridingRate = overridingRate;
    }
    public String getProdcutAlias() {
        return prodcutAlias;
    }
    public void setProdcutAlias(String prodcutAlias) {
        this.prodcutAlias = prodcutAlias;
    }
    /**
     * Same null-to-empty fallback. The spelling prodcutName is shared by the field, getter and
     * setter, so renaming any one of them changes or splits the bean property derived from them.
     */
    public String getProdcutName() {
        return prodcutName == null ? "" :prodcutName;
    }
    public void setProdcutName(String prodcutName) {
        this.prodcutName = prodcutName;
    }
    public String getProductGroup() {
        return productGroup;
    }
    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }
    public String getProductTerms() {
        return productTerms;
    }
    public void setProductTerms(String productTerms) {
        this.productTerms = productTerms;
    }
    public String getProduct_description() {
        return product_description;
    }
    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }
    public String getPurchaseTips() {
        return purchaseTips;
    }
    public void setPurchaseTips(String purchaseTips) {
        this.purchaseTips = purchaseTips;
    }
    public String getTrackAddress() {
        return trackAddress;
    }
    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }
    /**
     * Converts on every read by passing the stored double to TextUtil.getRoundUpValue and
     * returning its long result. The fractional value given to setAdminFee is never returned as
     * is.
     */
    public long getAdminFee() {
        return TextUtil.getRoundUpValue(adminFee);
    }
    public void setAdminFee(double adminFee) {
        this.adminFee = adminFee;
    }
    public String getBankAccountName() {
        return bankAccountName;
    }
    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }
    public String getBankAccountNumber() {
        return bankAccountNumber;
    }
    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }
    public String getBankName() {
        return bankName;
    }
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }
    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }
    public String getCoverage() {
        return coverage;
    }
    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }
    public String getCoverageTypes() {
        return coverageTypes;
    }
    public void setCoverageTypes(String coverageTypes) {
        this.coverageTypes = coverageTypes;
    }
    public String getCreateAccount() {
        return createAccount;
    }
    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }
    public String getCreatePerson() {
        return createPerson;
    }
    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }
    public long getCreateTime() {
        return createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    /**
     * Returned as the raw double, unlike payAmount, policyAmount, adminFee and serviceFee.
     * Arithmetic that combines these with the long getters mixes converted and unconverted values.
     */
    public double getCustomerPayAmount() {
        return customerPayAmount;
    }
    public void setCustomerPayAmount(double customerPayAmount) {
        this.customerPayAmount = customerPayAmount;
    }
    public String getDepartmentCode() {
        return departmentCode;
    }
    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }
    public long getEffectiveTime() {
        return effectiveTime;
    }
    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }
    public long getExpireTime() {
        return expireTime;
    }
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
    public String getFusePolicyCode() {
        return fusePolicyCode;
    }
    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }
    public double getGrossPolicyAmount() {
        return grossPolicyAmount;
    }
    public void setGrossPolicyAmount(double grossPolicyAmount) {
        this.grossPolicyAmount = grossPolicyAmount;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getInsuredPersonCode() {
        return insuredPersonCode;
    }
    public void setInsuredPersonCode(String insuredPersonCode) {
        this.insuredPersonCode = insuredPersonCode;
    }
    public String getMainPolicyCode() {
        return mainPolicyCode;
    }
    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }
    public int getOperationStatus() {
        return operationStatus;
    }
    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }
    /**
     * Same double-to-long conversion through TextUtil.getRoundUpValue as getAdminFee.
     */
    public long getPayAmount() {
        return TextUtil.getRoundUpValue(payAmount);
    }
    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }
    public int getPayStatus() {
        return payStatus;
    }
    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
    public double getPolicyActualAmount() {
        return policyActualAmount;
    }
    public void setPolicyActualAmount(double policyActualAmount) {
        this.policyActualAmount = policyActualAmount;
    }
    /**
     * Same conversion as getAdminFee, while policyActualAmount, policyReceivableAmount,
     * policyDiscountAmount and the adjust amounts below stay raw doubles.
     */
    public long getPolicyAmount() {
        return TextUtil.getRoundUpValue(policyAmount);
    }
    public void setPolicyAmount(double policyAmount) {
        this.policyAmount = policyAmount;
    }
    public double getPolicyDiscountAmount() {
        return policyDiscountAmount;
    }
    public void setPolicyDiscountAmount(double policyDiscountAmount) {
        this.policyDiscountAmount = policyDiscountAmount;
    }
    public double getPolicyManualAdjustAmount() {
        return policyManualAdjustAmount;
    }
    public void setPolicyManualAdjustAmount(double policyManualAdjustAmount) {
        this.policyManualAdjustAmount = policyManualAdjustAmount;
    }
    public double getPolicyManualAdjustedAmount() {
        return policyManualAdjustedAmount;
    }
    public void setPolicyManualAdjustedAmount(double policyManualAdjustedAmount) {
        this.policyManualAdjustedAmount = policyManualAdjustedAmount;
    }
    public double getPolicyReceivableAmount() {
        return policyReceivableAmount;
    }
    public void setPolicyReceivableAmount(double policyReceivableAmount) {
        this.policyReceivableAmount = policyReceivableAmount;
    }
    public int getPolicyStatus() {
        return policyStatus;
    }
    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }
    public double getPolicySystemAdjustAmount() {
        return policySystemAdjustAmount;
    }
    public void setPolicySystemAdjustAmount(double policySystemAdjustAmount) {
        this.policySystemAdjustAmount = policySystemAdjustAmount;
    }
    public double getPolicySystemAdjustedAmount() {
        return policySystemAdjustedAmount;
    }
    public void setPolicySystemAdjustedAmount(double policySystemAdjustedAmount) {
        this.policySystemAdjustedAmount = policySystemAdjustedAmount;
    }
    public String getProductCategoryCode() {
        return productCategoryCode;
    }
    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }
    public String getProductCode() {
        return productCode;
    }
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    public String getProvince() {
        return province;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    /**
     * Same double-to-long conversion through TextUtil.getRoundUpValue as getAdminFee.
     */
    public long getServiceFee() {
        return TextUtil.getRoundUpValue(serviceFee);
    }
    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }
    public long getStatusChangeTime() {
        return statusChangeTime;
    }
    public void setStatusChangeTime(long statusChangeTime) {
        this.statusChangeTime = statusChangeTime;
    }
    /**
     * When the field is null, a new empty ArrayList is built on each call and not stored, so items
     * added to it are lost and the next call returns another empty list. When a list was set, the
     * caller gets that stored list itself, and changes made through it show in this object.
     */
    public List<insuredList> getInsuredList() {
        return insuredList == null ? new ArrayList<insuredList>() : insuredList;
    }
    public void setInsuredList(List<insuredList> insuredList) {
        this.insuredList = insuredList;
    }
    /*-------------------------insuredList---------------------- */
    public static class insuredList implements Serializable{
        /**
         * The nested class is static, so each insured record holds no reference to the enclosing
         * policy detail and can be created or serialized on its own. Its fields are returned as
         * stored except for height, weight, email and price.
         */
        private String actualCoverage;
        private String address;
        private String addressType;
        /**
         * An int here, while HealthInsPerson keeps age as a String, so moving a value between the
         * two classes needs an explicit parse or format.
         */
        private int age;
        private String birthday;
        private String birthdayForNewHealth;
        private String extPicture;
        private String familyPicture;
        private String height;
        private String insuredEmail;
        private int insuredGender;
        private String insuredMobile;
        private String insuredName;
        private String kitas;
        private String kitasPicture;
        private String ktpNo;
        private String ktpPicture;
        private String mailingAddress;
        private String phoneNumber;
        private String occupationDetail;
        private int personType;
        private String qaa;
        /**
         * Stored as a double but read through getPrice as a long.
         */
        private double price;
        private String weight;
        private String birthPlace;

        public String getBirthdayForNewHealth() {
            return birthdayForNewHealth;
        }

        public void setBirthdayForNewHealth(String birthdayForNewHealth) {
            this.birthdayForNewHealth = birthdayForNewHealth;
        }

        public String getBirthPlace() {
            return birthPlace;
        }

        public void setBirthPlace(String birthPlace) {
            this.birthPlace = birthPlace;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getAddressType() {
            return addressType;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        public String getOccupationDetail() {
            return occupationDetail;
        }

        public void setOccupationDetail(String occupationDetail) {
            this.occupationDetail = occupationDetail;
        }

        /**
         * Builds a display string rather than returning the raw field. A non-empty value gets "
         * cm" appended, so "170" becomes "170 cm", while null or "" gives "-". Because the suffix
         * is added on read, passing this result back into setHeight stores "170 cm", and the next
         * read gives "170 cm cm". A missing height passed back the same way becomes the stored
         * text "-".
         */
        public String getHeight() {
            if (height!=null && height.length()>0){
                return height + " cm";
            }
            return "-";
        }

        public void setHeight(String height) {
            this.height = height;
        }

        /**
         * Same rule as getHeight with " kg": "65" reads back as "65 kg", and null or "" as "-". A
         * whitespace-only value such as " " has length 1, so it is suffixed rather than replaced.
         */
        public String getWeight() {
            if (weight!=null && weight.length()>0){
                return weight + " kg";
            }
            return "-";
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getFamilyPicture() {
            return familyPicture;
        }
        public void setFamilyPicture(String familyPicture) {
            this.familyPicture = familyPicture;
        }
        public String getKitas() {
            return kitas;
        }
        public void setKitas(String kitas) {
            this.kitas = kitas;
        }
        public String getKitasPicture() {
            return kitasPicture;
        }
        public void setKitasPicture(String kitasPicture) {
            this.kitasPicture = kitasPicture;
        }
        public String getActualCoverage() {
            return actualCoverage;
        }
        public void setActualCoverage(String actualCoverage) {
            this.actualCoverage = actualCoverage;
        }
        public String getAddress() {
            return address;
        }
        public void setAddress(String address) {
            this.address = address;
        }
        public int getAge() {
            return age;
        }
        public void setAge(int age) {
            this.age = age;
        }
        public String getBirthday() {
            return birthday;
        }
        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
        public String getExtPicture() {
            return extPicture;
        }
        public void setExtPicture(String extPicture) {
            this.extPicture = extPicture;
        }
        /**
         * Null becomes "", matching the outer class's null-to-empty getters; the other string
         * getters in this class return null as stored.
         */
        public String getInsuredEmail() {
            return insuredEmail == null ? "" : insuredEmail;
        }
        public void setInsuredEmail(String insuredEmail) {
            this.insuredEmail = insuredEmail;
        }
        public int getInsuredGender() {
            return insuredGender;
        }
        public void setInsuredGender(int insuredGender) {
            this.insuredGender = insuredGender;
        }
        public String getInsuredMobile() {
            return insuredMobile;
        }
        public void setInsuredMobile(String insuredMobile) {
            this.insuredMobile = insuredMobile;
        }
        public String getInsuredName() {
            return insuredName;
        }
        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }
        public String getKtpNo() {
            return ktpNo;
        }
        public void setKtpNo(String ktpNo) {
            this.ktpNo = ktpNo;
        }
        public String getKtpPicture() {
            return ktpPicture;
        }
        public void setKtpPicture(String ktpPicture) {
            this.ktpPicture = ktpPicture;
        }
        public String getMailingAddress() {
            return mailingAddress;
        }
        public void setMailingAddress(String mailingAddress) {
            this.mailingAddress = mailingAddress;
        }
        public int getPersonType() {
            return personType;
        }
        public void setPersonType(int personType) {
            this.personType = personType;
        }
        /**
         * Same double-to-long conversion through TextUtil.getRoundUpValue as the outer class's
         * money getters.
         */
        public long getPrice() {
            return TextUtil.getRoundUpValue(price);
        }
        public void setPrice(double price) {
            this.price = price;
        }
        public String getQaa() {
            return qaa;
        }
        public void setQaa(String qaa) {
            this.qaa = qaa;
        }
    }
    /*-------------------------insuredList---------------------- */
    public int getWnType() {
        return wnType;
    }
    public void setWnType(int wnType) {
        this.wnType = wnType;
    }
    /**
     * Derived from payTimeType on each call, so it always reflects the latest setPayTimeType. Any
     * value other than 2, including the unset default 0, returns false.
     */
    public boolean isPayNowType() {
        return payTimeType == 2;  //是否是立即支付类型，2:立即支付
    }
    public int getPayTimeType() {
        return payTimeType;
    }
    public void setPayTimeType(int payTimeType) {
        this.payTimeType = payTimeType;
    }
    /**
     * Returns the stored reference, which may be null; unlike getInsuredList, there is no
     * empty-list fallback.
     */
    public List<AdditionInfo> getAdditionalInfo() {
        return additionalInfo;
    }
    public void setAdditionalInfo(List<AdditionInfo> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
    public int getPolicyType() {
        return policyType;
    }
    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }
    public long getPayTime() {
        return payTime;
    }
    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

}
