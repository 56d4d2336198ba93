/*
 * A serializable data holder for one car insurance policy record, covering the vehicle, the people
 * linked to it, the payment, endorsements, claims and renewal. Most members are plain getter and
 * setter pairs with no checks, no derived totals and no required call order. Each amount stored as
 * a double or BigDecimal goes through a TextUtil helper on read, so callers always get a long.
 * Several int or String codes are exposed as boolean predicates that compare against one fixed
 * value. Some String getters turn null into "", and categoryNo and brand_code are kept as text but
 * parsed on read.
 */
package com.example.baselibrary.enyity.carInsurance;

import com.alibaba.android.arouter.utils.TextUtils;
import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Java serialization needs every field to be serializable, and all fields here are primitives,
 * String, Integer or BigDecimal; a new field of a non-serializable type would make writing an
 * instance fail at run time.
 */
public class CarPolicyInfo implements Serializable {
    /**
     * Each double amount field in this class is returned by its getter as a long from
     * TextUtil.getRoundHalfUpValue, while its setter takes a double. Reading a value and writing
     * it back therefore replaces the stored double with the helper's whole-number result.
     */
    private double actualPaymentAmount;
    private String additionalModificationDetails;
    private double additionalTotal;
    private String address;
    private double adminFee;
    private String afterPhoto;
    private String areaCode;
    private String autoCategoryName;
    private double basicAmount;
    private String beforePicture;
    private String brand;
    /**
     * Held as text even though getBrand_Code returns an int; the setter stores whatever string it
     * receives, and parsing happens only when the getter is called.
     */
    private String brand_code;
    private int bsAgentPay;
    private int bsOperationStatus;
    private int bsPayStatus;
    private long bsPayTime;
    private double bsRudeAmount;
    private String bstkPicture;
    private String canClaim;
    private String canEdit;
    private int canRenew;
    private int carId;
    private int carType;
    private String categoryCode;
    private String categoryIconPath;
    private String categoryName;
    /**
     * Held as text but written and read through int accessors, so the setter always stores the
     * decimal form of an int, and getCategoryNo must still cope with other text placed here by
     * other means.
     */
    private String categoryNo;
    private String categoryShortName;
    private String chassis;
    /**
     * Public while every other field is private, so code can assign it directly without the
     * setter; getClaimCode still maps a null written this way to "".
     */
    public String claimCode;
    /**
     * A boxed Integer so the field can be null; getClaimResult reports null as 0, which canClaim
     * relies on to call intValue without a null check.
     */
    private Integer claimResult;
    private String color;
    private String company;
    private String companyName;
    private String contactAddress;
    private String contactMobile;
    private String contactName;
    private String corresAddress;
    private String corresName;
    private String corresNumber;
    private String currency;
    private double discountAmountShow;
    private double discountamount;
    private String driverLicensePic;
    private int duration;
    private long effectiveTime;
    private String email;
    /**
     * The endorsement amounts are longs and their getters return them as stored, without the
     * TextUtil helper that the double amount fields go through.
     */
    private long endorseAdminfee;
    private long endorseInsurance;
    private String endorsePolicy;
    private long endorseRider;
    private long endorseServicefee;
    private String endorsementCode;
    private String endorsementPolicyCode;
    private int endorsementStatus;
    private String engine;
    private String enginePhoto;
    private String existPolicyAutoPolicyPicture;
    private String existPolicyEndorsPicture;
    private String existPolicyInsuranceCompanyName;
    private String existPolicyInsurancePolicyNumber;
    private String existingCondition;
    private long expireTime;
    private String freeze;
    private String fuseCode;
    private String fuseInsuranceInfo;
    private String hartaKtpNo;
    private String hartaKtpPicture;
    private String hartaKtpPicturePath;
    private String iDCard;
    private String iDCardPic;
    private String insuranceCompany;
    private int insuranceCoverage;
    private String insuranceNumber;
    private double insuredValue;
    private String interiorPhoto;
    private String isBStatus;
    private int isCoAs;
    private int isEndorse;
    private int isFuseInsurance;
    private int isHandwriting;
    private int isMixPay;
    private int isNewCar;
    private int isOutPolicy;
    private int isTrack;
    private String job;
    private String leftPhoto;
    private String mailingAddress;
    private double mainPolicyAmount;
    private String mainPolicyNumber;
    private String membershipProvider;
    private String mobile;
    private double modificationValue;
    private String name;
    private String nonStandard;
    private String oldFusePolicyCode;
    private String oldMainPolicyCode;
    private String oldPolicyPicture;
    private int operationStatus;
    private long orderTime;
    private double payAmount;
    private int payStatus;
    private long payTime;
    private int payTimeType;
    private String paymentProofPath;
    private String plateNo;
    private double policyAmount;
    private String policyAutoId;
    private long policyId;
    private int policyStatus;
    private int policyType;
    private String post;
    private String preExisting;
    private double price;
    private String prodcut;
    private String productCode;
    private String productName;
    private double renewAmount;
    private String rightPhoto;
    private String series;
    private double serviceFee;
    private long surveyTime;
    private double totalSumInsured;
    private String trackAddress;
    private int tsiType;
    private String type;
    private String typeOfMembershipPlan;
    private String usage;
    private String year;
    /**
     * The four BigDecimal prices start at ZERO, so their getters return 0 before any setter runs.
     * Setting one of the three renew prices to null also reads back as 0L through the guard in its
     * getter.
     */
    private BigDecimal renewAutoPrice = BigDecimal.ZERO;
    private BigDecimal renewModificationPrice = BigDecimal.ZERO;
    private BigDecimal renewTotalSumInsured = BigDecimal.ZERO;
    /**
     * Unlike the renew prices, this one is read through TextUtil.getFormateLong, and its getter
     * has no null guard of its own.
     */
    private BigDecimal originalCarPrice = BigDecimal.ZERO;

    public int getIsFuseInsurance() {
        return isFuseInsurance;
    }

    public void setIsFuseInsurance(int isFuseInsurance) {
        this.isFuseInsurance = isFuseInsurance;
    }

    public int getIsCoAs() {
        return isCoAs;
    }

    public void setIsCoAs(int isCoAs) {
        this.isCoAs = isCoAs;
    }

    public String getFuseInsuranceInfo() {
        return fuseInsuranceInfo;
    }

    public void setFuseInsuranceInfo(String fuseInsuranceInfo) {
        this.fuseInsuranceInfo = fuseInsuranceInfo;
    }

    // Falls back to the insurance company when no company name is set
    public String getCompanyNameDisplay(){
        // The length check means an empty name counts as missing just like null, so "" falls
        // through to insuranceCompany, which is returned as stored and may itself be null.
        if(companyName != null && companyName.length() >0){
            return companyName;
        }
        return insuranceCompany;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMembershipProvider() {
        return membershipProvider;
    }

    public void setMembershipProvider(String membershipProvider) {
        this.membershipProvider = membershipProvider;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTypeOfMembershipPlan() {
        return typeOfMembershipPlan;
    }

    public void setTypeOfMembershipPlan(String typeOfMembershipPlan) {
        this.typeOfMembershipPlan = typeOfMembershipPlan;
    }

    public String getExistPolicyAutoPolicyPicture() {
        return existPolicyAutoPolicyPicture;
    }

    public void setExistPolicyAutoPolicyPicture(String existPolicyAutoPolicyPicture) {
        this.existPolicyAutoPolicyPicture = existPolicyAutoPolicyPicture;
    }

    public String getExistPolicyEndorsPicture() {
        return existPolicyEndorsPicture;
    }

    public void setExistPolicyEndorsPicture(String existPolicyEndorsPicture) {
        this.existPolicyEndorsPicture = existPolicyEndorsPicture;
    }

    public String getExistPolicyInsurancePolicyNumber() {
        return existPolicyInsurancePolicyNumber;
    }

    public void setExistPolicyInsurancePolicyNumber(String existPolicyInsurancePolicyNumber) {
        this.existPolicyInsurancePolicyNumber = existPolicyInsurancePolicyNumber;
    }

    public String getExistPolicyInsuranceCompanyName() {
        return existPolicyInsuranceCompanyName;
    }

    public void setExistPolicyInsuranceCompanyName(String existPolicyInsuranceCompanyName) {
        this.existPolicyInsuranceCompanyName = existPolicyInsuranceCompanyName;
    }

    /**
     * Passes the BigDecimal straight to getFormateLong; a null given to setOriginalCarPrice
     * reaches that helper unchanged instead of being mapped to 0 as the renew getters do.
     */
    public long getOriginalCarPrice() {
        return TextUtil.getFormateLong(originalCarPrice);
    }

    public void setOriginalCarPrice(BigDecimal originalCarPrice) {
        this.originalCarPrice = originalCarPrice;
    }

    public long getRenewAutoPrice() {
        // Null yields 0L; otherwise the value is converted with doubleValue before rounding, so
        // digits past double precision are not carried into the result.
        return renewAutoPrice == null ? 0L : TextUtil.getRoundHalfUpValue(renewAutoPrice.doubleValue());
    }

    public void setRenewAutoPrice(BigDecimal renewAutoPrice) {
        this.renewAutoPrice = renewAutoPrice;
    }

    public long getRenewModificationPrice() {
        return renewModificationPrice == null ? 0L : TextUtil.getRoundHalfUpValue(renewModificationPrice.doubleValue());
    }

    public void setRenewModificationPrice(BigDecimal renewModificationPrice) {
        this.renewModificationPrice = renewModificationPrice;
    }

    public long getRenewTotalSumInsured() {
        // The three renew prices are independent fields; no getter adds auto and modification
        // prices to produce the renew total, which is read from its own field.
        return renewTotalSumInsured == null ? 0L : TextUtil.getRoundHalfUpValue(renewTotalSumInsured.doubleValue());
    }

    public void setRenewTotalSumInsured(BigDecimal renewTotalSumInsured) {
        this.renewTotalSumInsured = renewTotalSumInsured;
    }

    public boolean canEdit() {
        // A case-sensitive match on the literal "true": "TRUE", "yes" and null all give false, so
        // a missing value disables editing.
        return "true".equals(canEdit);
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isPayNowType() {
        // Only the code 2 counts; the default 0 and any other value give false.
        return payTimeType == 2;
    }

    public int getPayTimeType() {
        return payTimeType;
    }

    public void setPayTimeType(int payTimeType) {
        this.payTimeType = payTimeType;
    }

    public Integer getClaimResult() {
        // Null becomes 0, so an unset result and an explicit 0 look the same to callers, including
        // canClaim.
        return claimResult == null ? 0 : claimResult.intValue();
    }

    public void setClaimResult(Integer claimResult) {
        this.claimResult = claimResult;
    }

    public String getCanClaim() {
        // Returns the raw text with only null replaced, not upper-cased, so "no" and "NO" differ
        // here even though canClaim treats them alike.
        return canClaim == null ? "" : canClaim;
    }

    // Claims are blocked only when marked "NO" and no claim has been started yet
    public boolean canClaim() {
        // The null test comes first so toUpperCase never runs on null. Example: canClaim "no",
        // claimCode null, claimResult null gives "NO", then getClaimCode() is "" and
        // getClaimResult() is 0, so the result is false. The same record with claimResult 3
        // returns true, and "Yes" returns true at the second test.
        return canClaim == null || !canClaim.toUpperCase().equals("NO") || getClaimCode().length() > 0
                || getClaimResult().intValue() != 0;
    }

    public void setCanClaim(String canClaim) {
        this.canClaim = canClaim;
    }

    public String getClaimCode() {
        // Null becomes "", which lets canClaim test length without its own null check.
        return claimCode== null ? "" :claimCode;
    }

    public void setClaimCode(String claimCode) {
        this.claimCode = claimCode;
    }

    public boolean isMixPay() {
        // True only for the code 1; getIsMixPay returns the raw int for callers that need other
        // codes.
        return isMixPay == 1;
    }

    public int getIsMixPay() {
        return isMixPay;
    }

    public void setIsMixPay(int isMixPay) {
        this.isMixPay = isMixPay;
    }

    public String getEndorsementPolicyCode() {
        return endorsementPolicyCode;
    }

    public void setEndorsementPolicyCode(String endorsementPolicyCode) {
        this.endorsementPolicyCode = endorsementPolicyCode;
    }

    public String getEndorsePolicy() {
        return endorsePolicy;
    }

    public void setEndorsePolicy(String endorsePolicy) {
        this.endorsePolicy = endorsePolicy;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getEndorseAdminfee() {
        return endorseAdminfee;
    }

    public void setEndorseAdminfee(long endorseAdminfee) {
        this.endorseAdminfee = endorseAdminfee;
    }

    public long getEndorseServicefee() {
        return endorseServicefee;
    }

    public void setEndorseServicefee(long endorseServicefee) {
        this.endorseServicefee = endorseServicefee;
    }

    public long getEndorseInsurance() {
        return endorseInsurance;
    }

    public void setEndorseInsurance(long endorseInsurance) {
        this.endorseInsurance = endorseInsurance;
    }

    public long getEndorseRider() {
        return endorseRider;
    }

    public void setEndorseRider(long endorseRider) {
        this.endorseRider = endorseRider;
    }

    public String getTrackAddress() {
        // Null becomes ""; the related isTrack flag is not consulted, so an empty address can
        // appear whether or not tracking is set.
        return trackAddress == null ? "" : trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public int getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(int isTrack) {
        this.isTrack = isTrack;
    }

    public String getOldMainPolicyCode() {
        return oldMainPolicyCode;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public void setOldMainPolicyCode(String oldMainPolicyCode) {
        this.oldMainPolicyCode = oldMainPolicyCode;
    }

    public String getChassis() {
        return chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public boolean isEndorse() {
        // True only for 1; the default 0 and every other code give false.
        return isEndorse == 1;
    }

    public int getIsEndorse() {
        return isEndorse;
    }

    public void setIsEndorse(int isEndorse) {
        this.isEndorse = isEndorse;
    }

    public int getBsPayStatus() {
        return bsPayStatus;
    }

    public void setBsPayStatus(int bsPayStatus) {
        this.bsPayStatus = bsPayStatus;
    }

    public long getBsPayTime() {
        return bsPayTime;
    }

    public void setBsPayTime(long bsPayTime) {
        this.bsPayTime = bsPayTime;
    }

    public long getAdditionalTotal() {
        // Returns the stored additional total through the rounding helper; it is not recomputed
        // from modificationValue or any other amount field.
        return TextUtil.getRoundHalfUpValue(additionalTotal);
    }

    public void setAdditionalTotal(double additionalTotal) {
        this.additionalTotal = additionalTotal;
    }

    public boolean isNeedAgentPay() {
        // Compares bsAgentPay with 2 only; the default 0 reads as no agent payment needed.
        return bsAgentPay == 2;
    }

    public int getBsAgentPay() {
        return bsAgentPay;
    }

    public void setBsAgentPay(int bsAgentPay) {
        this.bsAgentPay = bsAgentPay;
    }

    public String getOldFusePolicyCode() {
        return oldFusePolicyCode;
    }

    public long getBsRudeAmount() {
        return TextUtil.getRoundHalfUpValue(bsRudeAmount);
    }

    public void setBsRudeAmount(double bsRudeAmount) {
        this.bsRudeAmount = bsRudeAmount;
    }

    public void setOldFusePolicyCode(String oldFusePolicyCode) {
        this.oldFusePolicyCode = oldFusePolicyCode;
    }

    public boolean canEndorsement() {
        // Requires the exact string "1"; null, "01" or " 1" all give false.
        return isBStatus != null && isBStatus.equals("1");
    }

    public boolean isFreeze() {
        // Requires the exact string "2"; getFreeze returns the raw text, including null.
        return freeze != null && freeze.equals("2");
    }

    public String getPaymentProofPath() {
        return paymentProofPath;
    }

    public String getEndorsementCode() {
        return endorsementCode;
    }

    public int getEndorsementStatus() {
        return endorsementStatus;
    }

    public void setEndorsementStatus(int endorsementStatus) {
        this.endorsementStatus = endorsementStatus;
    }

    public void setEndorsementCode(String endorsementCode) {
        this.endorsementCode = endorsementCode;
    }

    public void setPaymentProofPath(String paymentProofPath) {
        this.paymentProofPath = paymentProofPath;
    }

    public int getBsOperationStatus() {
        return bsOperationStatus;
    }

    public void setBsOperationStatus(int bsOperationStatus) {
        this.bsOperationStatus = bsOperationStatus;
    }

    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public String getIsBStatus() {
        return isBStatus;
    }

    public void setIsBStatus(String isBStatus) {
        this.isBStatus = isBStatus;
    }

    public String getCorresAddress() {
        return corresAddress;
    }

    public void setCorresAddress(String corresAddress) {
        this.corresAddress = corresAddress;
    }

    public String getCorresName() {
        // Only the name is null-guarded; getCorresAddress and getCorresNumber can still return
        // null.
        return corresName == null ? "" : corresName;
    }

    public void setCorresName(String corresName) {
        this.corresName = corresName;
    }

    public String getCorresNumber() {
        return corresNumber;
    }

    public void setCorresNumber(String corresNumber) {
        this.corresNumber = corresNumber;
    }

    public String getCategoryShortName() {
        return categoryShortName;
    }

    public void setCategoryShortName(String categoryShortName) {
        this.categoryShortName = categoryShortName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getIsOutPolicy() {
        return isOutPolicy;
    }

    public void setIsOutPolicy(int isOutPolicy) {
        this.isOutPolicy = isOutPolicy;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getIsHandwriting() {
        return isHandwriting;
    }

    public void setIsHandwriting(int isHandwriting) {
        this.isHandwriting = isHandwriting;
    }

    public String getOldPolicyPicture() {
        return oldPolicyPicture;
    }

    public void setOldPolicyPicture(String oldPolicyPicture) {
        this.oldPolicyPicture = oldPolicyPicture;
    }

    public String getAutoCategoryName() {
        return autoCategoryName;
    }

    public void setAutoCategoryName(String autoCategoryName) {
        this.autoCategoryName = autoCategoryName;
    }

    public int getCanRenew() {
        // Returned as a raw int; there is no boolean wrapper here as there is for canEdit or
        // isEndorse, so callers interpret the codes themselves.
        return canRenew;
    }

    public void setCanRenew(int canRenew) {
        this.canRenew = canRenew;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public long getRenewAmount() {
        return TextUtil.getRoundHalfUpValue(renewAmount);
    }

    public void setRenewAmount(double renewAmount) {
        this.renewAmount = renewAmount;
    }

    public String getBstkPicture() {
        return bstkPicture;
    }

    public void setBstkPicture(String bstkPicture) {
        this.bstkPicture = bstkPicture;
    }

    public String getHartaKtpNo() {
        return hartaKtpNo;
    }

    public void setHartaKtpNo(String hartaKtpNo) {
        this.hartaKtpNo = hartaKtpNo;
    }

    public String getHartaKtpPicture() {
        return hartaKtpPicture;
    }

    public void setHartaKtpPicture(String hartaKtpPicture) {
        this.hartaKtpPicture = hartaKtpPicture;
    }

    public String getHartaKtpPicturePath() {
        return hartaKtpPicturePath;
    }

    public void setHartaKtpPicturePath(String hartaKtpPicturePath) {
        this.hartaKtpPicturePath = hartaKtpPicturePath;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    // Stored as text; unparsable values read as 0
    public int getCategoryNo() {
        // Example: null or "" becomes "0" and then 0, while "12" parses to 12.
        String value = TextUtils.isEmpty(categoryNo) ? "0" : categoryNo;
        try {
            // parseInt rejects surrounding spaces, decimals such as "3.0" and values outside int
            // range; each of these lands in the catch and reads as 0, the same as an empty field.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setCategoryNo(int categoryNo) {
        // Stores the decimal text, so setCategoryNo(7) followed by getCategoryNo() returns 7.
        this.categoryNo = String.valueOf(categoryNo);
    }

    public int getTsiType() {
        return tsiType;
    }

    public void setTsiType(int tsiType) {
        this.tsiType = tsiType;
    }

    public long getInsuredValue() {
        return TextUtil.getRoundHalfUpValue(insuredValue);
    }

    public void setInsuredValue(double insuredValue) {
        this.insuredValue = insuredValue;
    }

    public String getCategoryIconPath() {
        return categoryIconPath;
    }

    public void setCategoryIconPath(String categoryIconPath) {
        this.categoryIconPath = categoryIconPath;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public long getPayAmount() {
        return TextUtil.getRoundHalfUpValue(payAmount);
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public long getSurveyTime() {
        return surveyTime;
    }

    public void setSurveyTime(long surveyTime) {
        this.surveyTime = surveyTime;
    }

    public int getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(int isNewCar) {
        this.isNewCar = isNewCar;
    }

    public long getAdminFee() {
        return TextUtil.getRoundHalfUpValue(adminFee);
    }

    public void setAdminFee(double adminFee) {
        this.adminFee = adminFee;
    }

    public long getServiceFee() {
        return TextUtil.getRoundHalfUpValue(serviceFee);
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getInsuranceCoverage() {
        return insuranceCoverage;
    }

    public void setInsuranceCoverage(int insuranceCoverage) {
        this.insuranceCoverage = insuranceCoverage;
    }

    public long getPrice() {
        return TextUtil.getRoundHalfUpValue(price);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getBasicAmount() {
        return TextUtil.getRoundHalfUpValue(basicAmount);
    }

    public void setBasicAmount(double basicAmount) {
        this.basicAmount = basicAmount;
    }

    public int getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }

    public long getActualPaymentAmount() {
        return TextUtil.getRoundHalfUpValue(actualPaymentAmount);
    }

    public void setActualPaymentAmount(double actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getDiscountamount() {
        // discountamount and discountAmountShow are separate fields; neither getter reads the
        // other, so changing one does not change what the other returns.
        return TextUtil.getRoundHalfUpValue(discountamount);
    }

    public void setDiscountamount(double discountamount) {
        this.discountamount = discountamount;
    }

    public long getDiscountAmountShow() {
        return TextUtil.getRoundHalfUpValue(discountAmountShow);
    }

    public void setDiscountAmountShow(double discountAmountShow) {
        this.discountAmountShow = discountAmountShow;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getProdcut() {
        return prodcut;
    }

    public void setProdcut(String prodcut) {
        this.prodcut = prodcut;
    }

    public String getAdditionalModificationDetails() {
        return additionalModificationDetails;
    }

    public void setAdditionalModificationDetails(String additionalModificationDetails) {
        this.additionalModificationDetails = additionalModificationDetails;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAfterPhoto() {
        return afterPhoto;
    }

    public void setAfterPhoto(String afterPhoto) {
        this.afterPhoto = afterPhoto;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getBeforePicture() {
        return beforePicture;
    }

    public void setBeforePicture(String beforePicture) {
        this.beforePicture = beforePicture;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getBrand_Code() {
        // Null maps to -1, and so does any text that is not a plain decimal integer, such as ""
        // or "12a", much like the fallback in getCategoryNo. "12" gives 12.
        try {
            // A stored "-1" also returns -1, so callers cannot tell that value apart from null or
            // unparsable text; "-5" parses to -5.
            return brand_code != null ? Integer.parseInt(brand_code) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * No validation happens here; bad text is accepted and surfaces only as -1 when read back.
     */
    public void setBrand_Code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDriverLicensePic() {
        return driverLicensePic;
    }

    public void setDriverLicensePic(String driverLicensePic) {
        this.driverLicensePic = driverLicensePic;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnginePhoto() {
        return enginePhoto;
    }

    public void setEnginePhoto(String enginePhoto) {
        this.enginePhoto = enginePhoto;
    }

    public String getExistingCondition() {
        return existingCondition;
    }

    public void setExistingCondition(String existingCondition) {
        this.existingCondition = existingCondition;
    }

    public long getExpireTime() {
        // Returned as stored; nothing in the class checks it against effectiveTime, so an expiry
        // before the start is kept as given.
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getFuseCode() {
        // Null becomes "", so callers can test length() directly.
        return fuseCode== null ? "" :fuseCode;
    }

    public void setFuseCode(String fuseCode) {
        this.fuseCode = fuseCode;
    }

    public String getiDCard() {
        return iDCard;
    }

    public void setiDCard(String iDCard) {
        this.iDCard = iDCard;
    }

    public String getiDCardPic() {
        return iDCardPic;
    }

    public void setiDCardPic(String iDCardPic) {
        this.iDCardPic = iDCardPic;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public String getInteriorPhoto() {
        return interiorPhoto;
    }

    public void setInteriorPhoto(String interiorPhoto) {
        this.interiorPhoto = interiorPhoto;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLeftPhoto() {
        return leftPhoto;
    }

    public void setLeftPhoto(String leftPhoto) {
        this.leftPhoto = leftPhoto;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public long getMainPolicyAmount() {
        // The main policy amount has its own field and is not derived from policyAmount or the
        // renew prices.
        return TextUtil.getRoundHalfUpValue(mainPolicyAmount);
    }

    public void setMainPolicyAmount(double mainPolicyAmount) {
        this.mainPolicyAmount = mainPolicyAmount;
    }

    public String getMainPolicyNumber() {
        return mainPolicyNumber;
    }

    public void setMainPolicyNumber(String mainPolicyNumber) {
        this.mainPolicyNumber = mainPolicyNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getModificationValue() {
        return TextUtil.getRoundHalfUpValue(modificationValue);
    }

    public void setModificationValue(double modificationValue) {
        this.modificationValue = modificationValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNonStandard() {
        return nonStandard;
    }

    public void setNonStandard(String nonStandard) {
        this.nonStandard = nonStandard;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public long getPolicyAmount() {
        // policyAmount, payAmount and actualPaymentAmount are three independent fields, each
        // passed through the same rounding helper; none is computed from the others.
        return TextUtil.getRoundHalfUpValue(policyAmount);
    }

    public void setPolicyAmount(double policyAmount) {
        this.policyAmount = policyAmount;
    }

    public String getPolicyAutoId() {
        return policyAutoId;
    }

    public void setPolicyAutoId(String policyAutoId) {
        this.policyAutoId = policyAutoId;
    }

    public long getPolicyId() {
        // A numeric id kept separately from the text policyAutoId; no getter links or converts one
        // into the other.
        return policyId;
    }

    public void setPolicyId(long policyId) {
        this.policyId = policyId;
    }

    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPreExisting() {
        return preExisting;
    }

    public void setPreExisting(String preExisting) {
        this.preExisting = preExisting;
    }

    public String getRightPhoto() {
        return rightPhoto;
    }

    public void setRightPhoto(String rightPhoto) {
        this.rightPhoto = rightPhoto;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public long getTotalSumInsured() {
        // This total and getRenewTotalSumInsured read different fields through different null
        // handling: this double has no null case, while the renew BigDecimal maps null to 0.
        return TextUtil.getRoundHalfUpValue(totalSumInsured);
    }

    public void setTotalSumInsured(double totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getYear() {
        // The year is kept and returned as text, unlike categoryNo, so no parsing or range check
        // is applied on read.
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
