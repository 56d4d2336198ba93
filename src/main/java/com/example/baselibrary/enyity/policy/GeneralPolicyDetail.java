/*
 * Holds the detail of one policy as a tree of plain mutable objects. The outer record wraps a
 * nested GeneralPolicyInfo with the policy's own fields, along with lists of extra display
 * entries, travel insured persons and GroupInfo text blocks, an add-day record and two KTP
 * strings. Each member is a private field whose getter and setter store and return the value
 * unchanged, so nothing is validated, copied or derived. The only logic is in GeneralPolicyInfo's
 * isPayNowType and isActivityProduct, which turn integer codes into booleans. No constructor is
 * declared, so every field starts at null or zero until a setter runs.
 */
package com.example.baselibrary.enyity.policy;

import com.example.baselibrary.enyity.LifePolicyHolderInfo;

import java.util.List;

/**
 * Top-level container. Its reference-typed fields stay null until set, so code that reads nested
 * values, such as getInformation().getPayTimeType(), must handle a missing part first.
 */
public class GeneralPolicyDetail {

    /**
     * Main policy record. All payment, insured and beneficiary data reaches callers through this
     * single object.
     */
    private GeneralPolicyInfo information;
    /**
     * The setter keeps the caller's list object itself, so later changes to that list show up
     * through getInfo, and changes made through getInfo show up for the caller.
     */
    private List<AddtionShowInfo> info;
    /**
     * ktpNo and ktpSeq are kept as strings, so leading zeros survive. They are separate from
     * insuredKtpNo and benefiKtpNo inside GeneralPolicyInfo, and nothing here keeps them in step.
     */
    private String ktpNo;
    private String ktpSeq;
    /**
     * Single PdAddDayInfo object; it is null unless setAddDayInfo has been called.
     */
    private PdAddDayInfo addDayInfo;
    /**
     * Holds TravelInsuredPersonInfo entries. The list may be null or empty, and like the other
     * lists it is shared by reference with whoever set it.
     */
    private List<TravelInsuredPersonInfo> insuredPerson;
    /**
     * Each GroupInfo element carries four independent text blocks. The list is stored and returned
     * as the same instance.
     */
    private List<GroupInfo> groupInfo;
    /**
     * Plain int with no bounds check. It is zero when never set, so a real count of zero cannot be
     * told apart from an unset value.
     */
    private int brotherPolicyCount;

    public PdAddDayInfo getAddDayInfo() {
        return addDayInfo;
    }

    public void setAddDayInfo(PdAddDayInfo addDayInfo) {
        this.addDayInfo = addDayInfo;
    }

    /**
     * Returns the stored list instance itself, not a copy. Adding or removing items through it
     * changes this object's data.
     */
    public List<TravelInsuredPersonInfo> getInsuredPerson() {
        return insuredPerson;
    }

    /**
     * Accepts null. A later getInsuredPerson then returns null rather than an empty list.
     */
    public void setInsuredPerson(List<TravelInsuredPersonInfo> insuredPerson) {
        this.insuredPerson = insuredPerson;
    }

    public List<GroupInfo> getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(List<GroupInfo> groupInfo) {
        this.groupInfo = groupInfo;
    }

    public int getBrotherPolicyCount() {
        return brotherPolicyCount;
    }

    /**
     * Any int is stored as given, including negative values.
     */
    public void setBrotherPolicyCount(int brotherPolicyCount) {
        this.brotherPolicyCount = brotherPolicyCount;
    }

    public GeneralPolicyInfo getInformation() {
        return information;
    }

    public void setInformation(GeneralPolicyInfo information) {
        this.information = information;
    }

    public List<AddtionShowInfo> getInfo() {
        return info;
    }

    public void setInfo(List<AddtionShowInfo> info) {
        this.info = info;
    }

    public String getKtpNo() {
        return ktpNo;
    }

    public void setKtpNo(String ktpNo) {
        this.ktpNo = ktpNo;
    }

    public String getKtpSeq() {
        return ktpSeq;
    }

    public void setKtpSeq(String ktpSeq) {
        this.ktpSeq = ktpSeq;
    }

    /**
     * Flat record of one policy's product, payment, insured-person and beneficiary fields. Fields
     * are declared in groups next to their accessors across the whole class. Because it is a
     * static nested class, it can be created without an outer GeneralPolicyDetail.
     */
    public static class GeneralPolicyInfo {
        /**
         * Integer flag rather than boolean. Nothing in this class reads or interprets its value.
         */
        private int isInstallment;
        private int   top;
        private int  lifeProductType;
        private String placeOfBirth;

        public int getIsInstallment() {
            return isInstallment;
        }

        public void setIsInstallment(int isInstallment) {
            this.isInstallment = isInstallment;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getLifeProductType() {
            return lifeProductType;
        }

        public void setLifeProductType(int lifeProductType) {
            this.lifeProductType = lifeProductType;
        }

        public String getPlaceOfBirth() {
            return placeOfBirth;
        }

        public void setPlaceOfBirth(String placeOfBirth) {
            this.placeOfBirth = placeOfBirth;
        }

        public String getRelationShipText() {
            return relationShipText;
        }

        public void setRelationShipText(String relationShipText) {
            this.relationShipText = relationShipText;
        }

        public LifePolicyHolderInfo getPolicyHolderInfo() {
            return policyHolderInfo;
        }

        public void setPolicyHolderInfo(LifePolicyHolderInfo policyHolderInfo) {
            this.policyHolderInfo = policyHolderInfo;
        }

        /**
         * Nested holder object. It stays null until setPolicyHolderInfo runs, so its own fields
         * are reached only after a null check.
         */
        private LifePolicyHolderInfo policyHolderInfo;
        private String relationShipText;
        private String productPlan;


        /**
         * Returns true only when payTimeType is exactly 2. The default 0, the code 1 and any other
         * value all give false. For example, setPayTimeType(2) makes this true, while
         * setPayTimeType(1) makes it false.
         */
        public boolean isPayNowType(){
            return payTimeType == 2;
        }
        public int getPayTimeType() {
            return payTimeType;
        }

        /**
         * Accepts any int. Values other than 1 and 2 are stored as given and simply make
         * isPayNowType return false.
         */
        public void setPayTimeType(int payTimeType) {
            this.payTimeType = payTimeType;
        }

        /**
         * Declared after the methods that use it. Java allows this because field order within a
         * class does not affect access from methods.
         */
        private int payTimeType;//支付 1 定期存款用款时支付 2 立即支付


        public String getProductPlan() {
            return productPlan;
        }

        public void setProductPlan(String productPlan) {
            this.productPlan = productPlan;
        }


        /**
         * Name string kept separately from existingInsuredType. Nothing ties the two together, so
         * one can be set without the other.
         */
        private String existingInsuredName;


        public String getExistingInsuredName() {
            return existingInsuredName;
        }

        public void setExistingInsuredName(String existingInsuredName) {
            this.existingInsuredName = existingInsuredName;
        }

        /**
         * Kept as a string, so any format the source uses, including leading zeros, is preserved.
         */
        private String serialNumber;
        private String coverage;//保障期

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getCoverage() {
            return coverage;
        }

        public void setCoverage(String coverage) {
            this.coverage = coverage;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        /**
         * Plain int code. Nothing here checks it against insuredRoleWithEmployee or employeeName.
         */
        public int getInsuredRole() {
            return insuredRole;
        }

        public void setInsuredRole(int insuredRole) {
            this.insuredRole = insuredRole;
        }

        public int getInsuredRoleWithEmployee() {
            return insuredRoleWithEmployee;
        }

        public void setInsuredRoleWithEmployee(int insuredRoleWithEmployee) {
            this.insuredRoleWithEmployee = insuredRoleWithEmployee;
        }

        public int getBenefitType() {
            return benefitType;
        }

        public void setBenefitType(int benefitType) {
            this.benefitType = benefitType;
        }

        private String employeeName;
        /**
         * insuredRole and insuredRoleWithEmployee are independent codes. Changing one leaves the
         * other as it was.
         */
        private int insuredRole;
        private int insuredRoleWithEmployee;
        private int benefitType;
        private String lineOfBusiness;

        public String getLineOfBusiness() {
            return lineOfBusiness;
        }

        public void setLineOfBusiness(String lineOfBusiness) {
            this.lineOfBusiness = lineOfBusiness;
        }

        public int getExistingInsuredType() {
            return existingInsuredType;
        }

        public void setExistingInsuredType(int existingInsuredType) {
            this.existingInsuredType = existingInsuredType;
        }

        /**
         * Zero is the default and is neither of the two listed codes, so an unset value must not
         * be read as either.
         */
        private int existingInsuredType;//  1. 否 2. 是

        public String getInsuredCompanyName() {
            return insuredCompanyName;
        }

        public void setInsuredCompanyName(String insuredCompanyName) {
            this.insuredCompanyName = insuredCompanyName;
        }

        /**
         * Int code that defaults to zero. Nothing here lists or checks its allowed values.
         */
        private int endorsementStatus;
        private String insuredCompanyName;


        public int getEndorsementStatus() {
            return endorsementStatus;
        }

        public void setEndorsementStatus(int endorsementStatus) {
            this.endorsementStatus = endorsementStatus;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        private String categoryName;

        private int isActivity;

        /**
         * True only for isActivity == 1. The default 0, 2 or a negative value all give false, so
         * every code other than exactly 1 counts as not an activity product.
         */
        public boolean isActivityProduct() {
            return isActivity == 1;
        }

        public int getIsActivity() {
            return isActivity;
        }

        /**
         * Stores the raw code. isActivityProduct reads it on each call, so a later set changes
         * that result at once.
         */
        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        /**
         * Kept apart from benefiKtpNo and the other beneficiary fields. Nothing requires either to
         * be filled.
         */
        public String getBeneficiaryPersonPassportNo() {
            return beneficiaryPersonPassportNo;
        }

        public void setBeneficiaryPersonPassportNo(String beneficiaryPersonPassportNo) {
            this.beneficiaryPersonPassportNo = beneficiaryPersonPassportNo;
        }

        private String beneficiaryPersonPassportNo;


        public String getTrackAddress() {
            return trackAddress;
        }

        public void setTrackAddress(String trackAddress) {
            this.trackAddress = trackAddress;
        }

        private String trackAddress;

        /**
         * Int flag stored independently of trackAddress. A nonzero isTrack with a null
         * trackAddress is possible, since nothing here checks them together.
         */
        public int getIsTrack() {
            return isTrack;
        }

        public void setIsTrack(int isTrack) {
            this.isTrack = isTrack;
        }

        private int isTrack;


        public int getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        /**
         * One of three separate category fields, alongside categoryCode and categoryType. Each is
         * set independently, and nothing keeps them consistent.
         */
        private int productCategoryId;


        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        private String firstName;
        private String lastName;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getBeneficityId() {
            return beneficityId;
        }

        public void setBeneficityId(String beneficityId) {
            this.beneficityId = beneficityId;
        }

        public String getBenefiprovinceId() {
            return benefiprovinceId;
        }

        public void setBenefiprovinceId(String benefiprovinceId) {
            this.benefiprovinceId = benefiprovinceId;
        }

        /**
         * These ids are strings apart from the display fields city, province, beneficity and
         * benefiprovince. Nothing links an id to its text, so code that changes one should also
         * change its partner.
         */
        private String cityId;
        private String provinceId;
        private String beneficityId;
        private String benefiprovinceId;


        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Display strings for the insured's location. They are not derived from cityId or
         * provinceId.
         */
        private String city;
        private String province;

        public int getRelationShip() {
            return relationShip;
        }

        public void setRelationShip(int relationShip) {
            this.relationShip = relationShip;
        }

        /**
         * Int code stored alongside relationShipText. Updating one does not update the other.
         */
        private int relationShip;


        public String getBeneficity() {
            return beneficity;
        }

        public void setBeneficity(String beneficity) {
            this.beneficity = beneficity;
        }

        public String getBenefiprovince() {
            return benefiprovince;
        }

        public void setBenefiprovince(String benefiprovince) {
            this.benefiprovince = benefiprovince;
        }

        private String beneficity;
        private String benefiprovince;

        public String getOriginatingCity() {
            return originatingCity;
        }

        public void setOriginatingCity(String originatingCity) {
            this.originatingCity = originatingCity;
        }

        private String originatingCity;


        public String getCategoryShortName() {
            return categoryShortName;
        }

        public void setCategoryShortName(String categoryShortName) {
            this.categoryShortName = categoryShortName;
        }

        private String categoryShortName;

        /**
         * 被保人类型
         */
        private int insuredPersonType;


        /**
         * insuredPersonType is an int with a zero default, and nothing here defines its codes.
         */
        public int getInsuredPersonType() {
            return insuredPersonType;
        }

        public void setInsuredPersonType(int insuredPersonType) {
            this.insuredPersonType = insuredPersonType;
        }


        /**
         * This getter sits apart from its setter at setProduct_code. Both use the product_code
         * field declared at the end of the class.
         */
        public String getProduct_code() {
            return product_code;
        }

        /**
         * 受益人类型
         */
        private int benefiPersonType;
        /**
         * 受益人家庭卡
         */
        private String benefiFamilyCardNo;

        /**
         * benefiPersonType defaults to zero, like insuredPersonType. The two are independent
         * fields.
         */
        public int getBenefiPersonType() {
            return benefiPersonType;
        }

        public void setBenefiPersonType(int benefiPersonType) {
            this.benefiPersonType = benefiPersonType;
        }

        public String getBenefiFamilyCardNo() {
            return benefiFamilyCardNo;
        }

        public void setBenefiFamilyCardNo(String benefiFamilyCardNo) {
            this.benefiFamilyCardNo = benefiFamilyCardNo;
        }

        /**
         * Stores the given string, including null, into product_code.
         */
        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getFamilyCardNo() {
            return familyCardNo;
        }

        public void setFamilyCardNo(String familyCardNo) {
            this.familyCardNo = familyCardNo;
        }

        /**
         * Separate from benefiFamilyCardNo. One holds the insured's card number and the other the
         * beneficiary's, and neither is copied into the other.
         */
        private String familyCardNo;

        public int getCoverageType() {
            return coverageType;
        }

        public void setCoverageType(int coverageType) {
            this.coverageType = coverageType;
        }

        /**
         * The zero default matches the first listed code, so an object whose coverageType was
         * never set reads the same as one set to that code.
         */
        private int coverageType;//0 不适用例如灾害险 1 单人险 2  多人险


        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        /**
         * String code, kept apart from the int productCategoryId and categoryType.
         */
        private String categoryCode;


        public int getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        private int categoryType;

        public String getCategoryIconPath() {
            return categoryIconPath;
        }

        public void setCategoryIconPath(String categoryIconPath) {
            this.categoryIconPath = categoryIconPath;
        }

        private String categoryIconPath;

        /**
         * 保费总金额
         */
        private long grossPolicyAmount;

        /**
         * Stored as a long. It is not computed from policy_amount, adminFee or any other amount
         * field in this class.
         */
        public long getGrossPolicyAmount() {
            return grossPolicyAmount;
        }

        public void setGrossPolicyAmount(long grossPolicyAmount) {
            this.grossPolicyAmount = grossPolicyAmount;
        }

        public long getAdminFee() {
            return adminFee;
        }

        public void setAdminFee(long adminFee) {
            this.adminFee = adminFee;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public long getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(long discountAmount) {
            this.discountAmount = discountAmount;
        }

        /**
         * Each amount is its own long. Nothing here derives payAmount from grossPolicyAmount,
         * adminFee, serviceFee or discountAmount, so changing one leaves the others unchanged.
         */
        private long adminFee;
        private int buyCount;
        private long discountAmount;
        /**
         * 保险公司logo
         */
        private String insuranceCompanyLogoPath;

        public String getInsuranceCompanyLogoPath() {
            return insuranceCompanyLogoPath;
        }

        /**
         * Stores the path string as given. Nothing here checks whether it is empty or null.
         */
        public void setInsuranceCompanyLogoPath(String insuranceCompanyLogoPath) {
            this.insuranceCompanyLogoPath = insuranceCompanyLogoPath;
        }

        public long getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(long serviceFee) {
            this.serviceFee = serviceFee;
        }

        public long getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(long payAmount) {
            this.payAmount = payAmount;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * The amounts carry no unit themselves; currency is a separate string that callers must
         * read alongside them. payTime is a long set independently of payTimeType and pay_status.
         */
        private long serviceFee;
        private long payAmount;
        private long payTime;
        private String currency;

        /**
         * Accessors in this block follow the field names exactly, underscores included, such as
         * getCompany_name and getProdcut_name. Renaming a field therefore means renaming its
         * getter and setter too.
         */
        public String getAssociated_policy_code() {
            return associated_policy_code;
        }

        public void setAssociated_policy_code(String associated_policy_code) {
            this.associated_policy_code = associated_policy_code;
        }

        public String getBenefiAddress() {
            return benefiAddress;
        }

        public void setBenefiAddress(String benefiAddress) {
            this.benefiAddress = benefiAddress;
        }

        public String getBenefiBirthday() {
            return benefiBirthday;
        }

        public void setBenefiBirthday(String benefiBirthday) {
            this.benefiBirthday = benefiBirthday;
        }

        public String getBenefiEmail() {
            return benefiEmail;
        }

        public void setBenefiEmail(String benefiEmail) {
            this.benefiEmail = benefiEmail;
        }

        public int getBenefiGender() {
            return benefiGender;
        }

        public void setBenefiGender(int benefiGender) {
            this.benefiGender = benefiGender;
        }

        public String getBenefiId() {
            return benefiId;
        }

        public void setBenefiId(String benefiId) {
            this.benefiId = benefiId;
        }

        public String getBenefiKtpNo() {
            return benefiKtpNo;
        }

        public void setBenefiKtpNo(String benefiKtpNo) {
            this.benefiKtpNo = benefiKtpNo;
        }

        public String getBenefiMobile() {
            return benefiMobile;
        }

        public void setBenefiMobile(String benefiMobile) {
            this.benefiMobile = benefiMobile;
        }

        public String getBenefiName() {
            return benefiName;
        }

        public void setBenefiName(String benefiName) {
            this.benefiName = benefiName;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_policy_code() {
            return company_policy_code;
        }

        public void setCompany_policy_code(String company_policy_code) {
            this.company_policy_code = company_policy_code;
        }

        /**
         * effective_time and expire_time are independent longs, and nothing here checks that one
         * comes before the other.
         */
        public long getEffective_time() {
            return effective_time;
        }

        public void setEffective_time(long effective_time) {
            this.effective_time = effective_time;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public String getFuse_code() {
            return fuse_code;
        }

        public void setFuse_code(String fuse_code) {
            this.fuse_code = fuse_code;
        }

        /**
         * Long id that defaults to zero when never set.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getInsurance_company_name() {
            return insurance_company_name;
        }

        public void setInsurance_company_name(String insurance_company_name) {
            this.insurance_company_name = insurance_company_name;
        }

        public String getInsuredAddress() {
            return insuredAddress;
        }

        public void setInsuredAddress(String insuredAddress) {
            this.insuredAddress = insuredAddress;
        }

        public String getInsuredBirthday() {
            return insuredBirthday;
        }

        public void setInsuredBirthday(String insuredBirthday) {
            this.insuredBirthday = insuredBirthday;
        }

        public String getInsuredEmail() {
            return insuredEmail;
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

        public String getInsuredId() {
            return insuredId;
        }

        public void setInsuredId(String insuredId) {
            this.insuredId = insuredId;
        }

        public String getInsuredKtpNo() {
            return insuredKtpNo;
        }

        public void setInsuredKtpNo(String insuredKtpNo) {
            this.insuredKtpNo = insuredKtpNo;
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

        /**
         * Returns the stored string unchanged. Nothing here validates or loads the picture it
         * refers to.
         */
        public String getKtp_picture() {
            return ktp_picture;
        }

        public void setKtp_picture(String ktp_picture) {
            this.ktp_picture = ktp_picture;
        }

        public long getMain_policy_amount() {
            return main_policy_amount;
        }

        public void setMain_policy_amount(long main_policy_amount) {
            this.main_policy_amount = main_policy_amount;
        }

        public String getMain_policy_code() {
            return main_policy_code;
        }

        public void setMain_policy_code(String main_policy_code) {
            this.main_policy_code = main_policy_code;
        }

        public long getOrder_time() {
            return order_time;
        }

        public void setOrder_time(long order_time) {
            this.order_time = order_time;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        /**
         * Int status kept apart from pay_method and payTimeType, and all three are set
         * independently.
         */
        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        /**
         * policy_amount and policy_discount_amount sit beside grossPolicyAmount and discountAmount
         * as separate fields. Nothing in this class links the two pairs.
         */
        public long getPolicy_amount() {
            return policy_amount;
        }

        public void setPolicy_amount(long policy_amount) {
            this.policy_amount = policy_amount;
        }

        public long getPolicy_discount_amount() {
            return policy_discount_amount;
        }

        public void setPolicy_discount_amount(long policy_discount_amount) {
            this.policy_discount_amount = policy_discount_amount;
        }

        /**
         * Int status with a zero default. Nothing here restricts or interprets its values.
         */
        public int getPolicy_status() {
            return policy_status;
        }

        public void setPolicy_status(int policy_status) {
            this.policy_status = policy_status;
        }

        public String getProdcut_name() {
            return prodcut_name;
        }

        public void setProdcut_name(String prodcut_name) {
            this.prodcut_name = prodcut_name;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public void setPurchaser(String purchaser) {
            this.purchaser = purchaser;
        }

        /**
         * This field block mixes snake_case and camelCase names for related data. Callers must use
         * the exact accessor spelling for each one, for example getBenefiName but getCompany_name.
         */
        private String associated_policy_code;
        private String benefiAddress;
        private String benefiBirthday;
        private String benefiEmail;
        private int benefiGender;
        private String benefiId;
        private String benefiKtpNo;
        private String benefiMobile;
        private String benefiName;
        private String company_name;
        private String company_policy_code;
        private long effective_time;
        private long expire_time;
        private String fuse_code;
        private long id;
        private String insurance_company_name;
        private String insuredAddress;
        private String insuredBirthday;
        private String insuredEmail;
        private int insuredGender;
        private String insuredId;
        private String insuredKtpNo;
        private String insuredMobile;
        private String insuredName;
        private String ktp_picture;
        private long main_policy_amount;
        private String main_policy_code;
        private long order_time;
        private String pay_method;
        private int pay_status;
        private int period;
        private long policy_amount;
        private long policy_discount_amount;
        private int policy_status;
        private String prodcut_name;
        private String purchaser;
        /**
         * Backing field for getProduct_code and setProduct_code.
         */
        private String product_code;
    }

    /**
     * Four independent text blocks. The class does no unescaping or parsing, so each string comes
     * back exactly as it was set.
     */
    public static class GroupInfo {
        private String claimDescription;//双引号转义	赔案流程
        private String faq;//双引号转义	常见问题
        private String productTerms;//双引号转义	产品细则
        private String purchaseTips;//双引号转义	购买须知

        public String getClaimDescription() {
            return claimDescription;
        }

        public void setClaimDescription(String claimDescription) {
            this.claimDescription = claimDescription;
        }

        public String getFaq() {
            return faq;
        }

        public void setFaq(String faq) {
            this.faq = faq;
        }

        public String getPurchaseTips() {
            return purchaseTips;
        }

        public void setPurchaseTips(String purchaseTips) {
            this.purchaseTips = purchaseTips;
        }

        /**
         * Returns productTerms as stored. It is null if setProductTerms was never called.
         */
        public String getProductTerms() {
            return productTerms;
        }

        public void setProductTerms(String productTerms) {
            this.productTerms = productTerms;
        }
    }
}
