/*
 * Holds the values gathered for one property insurance policy order. These cover amounts and fees,
 * product and company codes, photo references, the insured property's location and valuation, the
 * insured person's details, and answers to underwriting questions. Every member is a plain field
 * with a getter and a setter, so nothing is computed, checked or kept in step here: callers fill
 * the object and read it back. Two fields carry fastjson's JSONField(serialize = false), so they
 * stay in the object but are left out when it is written to JSON. The class is Serializable, so a
 * whole instance can go through Java serialization as long as the attached HCPInfo object is
 * serializable too.
 */
package com.torbevan.fusepro.propertyIns.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A mutable bean with no constructor of its own. The implicit no-argument constructor leaves
 * numbers at 0, booleans false and references null, so a reader of a field that was never set gets
 * those defaults rather than an error.
 */
public class PropertyMakPolicyParam implements Serializable {
    /**
     * tracking, trackRewards and trackAddress are related only by name. Setting one does nothing
     * to the others.
     */
    private int tracking;
    /**
     * Held as a double, unlike the long amounts around it, so it can carry fractions. Any rounding
     * is left to whoever reads it.
     */
    private double trackRewards;
    /**
     * Each plain amount here (admin fee, service fee, discount) has an eqvet counterpart in its
     * own field. Setting one never updates the other, so code that changes a fee has to set both
     * versions itself.
     */
    private long adminFee;
    private long eqvetAdminFee;
    private long baseAfterLoadingAmount;
    private long serviceFee;
    private long eqvetServiceFee;
    private long discountAmount;
    private long eqvetDiscountAmount;
    /**
     * Stored, not derived. It is not recomputed from the eqvet fee and discount fields, so it
     * keeps its old value if those change after it was set.
     */
    private long eqvetTotalAmount;
    private String currency;
    /**
     * Both times are raw longs with no check that the expiry comes after the effective time. They
     * hold whatever unit the caller puts in.
     */
    private long expireTime;
    private long effectiveTime;
    //保费
    private long policyAmount;
    /**
     * productId, productCode and productCategoryCode are independent strings. Nothing here checks
     * that they describe the same product.
     */
    private String productId;
    private String productCode;
    private String insuranceCompanyCode;
    private String companyPolicyCode;
    /**
     * Shares its name and type with PropertyProParam's fusePolicyCode, so it can be copied across
     * directly. No common type links the two classes, though, so each copy is done by hand.
     */
    private String fusePolicyCode;
    /**
     * The seven picture fields are plain strings, one per photo slot. The class stores whatever
     * reference it is given and requires none of them.
     */
    private String buildingPicture;
    private String frontHousePicture;
    private String leftNeighbourPicture;
    private String rightNeighbourPicture;
    private String insidePicture1;
    private String insidePicture2;
    private String insidePicture3;
    /**
     * Separate from address and from mailingInfo. The three are not kept in step, so changing one
     * leaves the others as they were.
     */
    private String mailingAddress;
    private String productCategoryCode;
    private String riskLocation;
    /**
     * Both coordinates are strings, so parsing to numbers and any range check fall to the caller.
     */
    private String longitude;
    private String latitude;
    /**
     * The four value fields are not summed into totalSumInsured by this class. For example,
     * buildingValue 500 and interiorValue 200 leave totalSumInsured at 0 until
     * setTotalSumInsured(700) is called, and a later change to either part needs the total set
     * again.
     */
    private long buildingValue;
    private long interiorValue;
    private long machineValue;
    private long stockValue;
    private long totalSumInsured;
    private String areaSize;
    /**
     * floodZone, constructionType and buildingFunctions each have a text field here and a matching
     * code field below. Each setter touches only its own field, so both have to be set to keep the
     * pair matching.
     */
    private String floodZone;
    private String constructionType;
    private String buildingFunctions;
    private String floodZoneCode;
    private String constructionTypeCode;
    private String buildingFunctionsCode;

    private String address;
    private String buyPlatform;
    private String ktpPicture;
    private String trackAddress;
    /**
     * Kept as a string, so leading zeros survive and no format check is applied.
     */
    private String ktpNo;
    private String post;
    private String agentTypeCode;
    /**
     * An int with 0 as the unset value. Any number is accepted as given.
     */
    private int paymentType;
    /**
     * Null until setAdditional is called, so readers must handle null. Its elements are
     * PropertyMakePolicyAdditionRisk objects, which are Serializable and so travel with this
     * object.
     */
    private List<PropertyMakePolicyAdditionRisk> additional;
    private String countryTown;
    private String insuredName;
    /**
     * birthday and birthdayShow are two separate strings. Neither is formatted from the other
     * here, so each must be set on its own.
     */
    private String birthday;
    private String birthdayShow;
    private String insuredMobile;
    private String insuredEmail;
    /**
     * province and insuredProvince are independent fields, and setting one does not fill the
     * other.
     */
    private String province;
    private int insuredGender;
    private String insuredProvince;
    /**
     * Left out when fastjson writes this object, so an instance rebuilt from that JSON reads 0
     * here until set again. It still takes part in Java serialization because it is not transient.
     */
    @JSONField(serialize = false)
    private long policyDiscountAmount;
    private String oldPolicyPicture;
    private String oldPolicyNo;
    /**
     * An int rather than a boolean, so 0 is what an unset instance reports.
     */
    private int isOutPolicy; //是否有上份保单
    private String postalCode;
    /**
     * An int both here and in PropertyProParam, so it copies across without conversion.
     */
    private int period;
    /**
     * An int here, while the matching PropertyProParam field isRenewal is a String. Moving the
     * value between the two needs a conversion by the caller.
     */
    private int isRenew;

    private String district;
    private String urban;
    private String gt9floor;
    /**
     * gt9floor and gt9floorStr are both strings, set independently. Nothing here derives one from
     * the other.
     */
    private String gt9floorStr;

    /**
     * 超费率信息
     */
    private String upRateAnswer;

    /**
     * 物业是否有损失价格或是否收到保险公司收到过理赔请求。
     */
    private String claimAnswer;
    /**
     * Sits above the field it reads, which Java allows because fields are resolved at class level.
     * It returns the stored reference itself.
     */
    public HCPInfo getMailingInfo() {
        return mailingInfo;
    }
    private HCPInfo mailingInfo;
    /**
     * Stores the given reference as is, null included. Later changes made through that reference
     * are seen by this object.
     */
    public void setMailingInfo(HCPInfo mailingInfo) {
        this.mailingInfo = mailingInfo;
    }

    /**
     * 是否使用超费率。
     */
    private String useUpperRate;

    /**
     * Not written to JSON, so this flag lasts only as long as this Java object or its
     * Java-serialized form. A copy rebuilt from JSON starts at false.
     */
    @JSONField(serialize = false)
    private boolean hasShowedAgreeDialog;


    //计划书包含衡平税
    private long eqvetAmount;

    public String getUpRateAnswer() {
        return upRateAnswer;
    }

    public void setUpRateAnswer(String upRateAnswer) {
        this.upRateAnswer = upRateAnswer;
    }

    public String getClaimAnswer() {
        return claimAnswer;
    }

    public void setClaimAnswer(String claimAnswer) {
        this.claimAnswer = claimAnswer;
    }

    public String getGt9floorStr() {
        return gt9floorStr;
    }

    public void setGt9floorStr(String gt9floorStr) {
        this.gt9floorStr = gt9floorStr;
    }

    /**
     * Uses the is prefix for a boolean, so bean tools see the property as hasShowedAgreeDialog.
     */
    public boolean isHasShowedAgreeDialog() {
        return hasShowedAgreeDialog;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getUrban() {
        return urban;
    }

    public void setUrban(String urban) {
        this.urban = urban;
    }

    public String getGt9floor() {
        return gt9floor;
    }

    public void setGt9floor(String gt9floor) {
        this.gt9floor = gt9floor;
    }

    public String getUseUpperRate() {
        return useUpperRate;
    }

    public void setUseUpperRate(String useUpperRate) {
        this.useUpperRate = useUpperRate;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getIsRenew() {
        return isRenew;
    }

    public void setIsRenew(int isRenew) {
        this.isRenew = isRenew;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setHasShowedAgreeDialog(boolean hasShowedAgreeDialog) {
        this.hasShowedAgreeDialog = hasShowedAgreeDialog;
    }

    /**
     * Still readable and writable in code, even though fastjson output omits the field.
     */
    public long getPolicyDiscountAmount() {
        return policyDiscountAmount;
    }

    public void setPolicyDiscountAmount(long policyDiscountAmount) {
        this.policyDiscountAmount = policyDiscountAmount;
    }

    public String getOldPolicyNo() {
        return oldPolicyNo;
    }

    public void setOldPolicyNo(String oldPolicyNo) {
        this.oldPolicyNo = oldPolicyNo;
    }

    public String getOldPolicyPicture() {
        return oldPolicyPicture;
    }

    public void setOldPolicyPicture(String oldPolicyPicture) {
        this.oldPolicyPicture = oldPolicyPicture;
    }

    public int getIsOutPolicy() {
        return isOutPolicy;
    }

    public void setIsOutPolicy(int isOutPolicy) {
        this.isOutPolicy = isOutPolicy;
    }

    public double getTrackRewards() {
        return trackRewards;
    }

    public void setTrackRewards(double trackRewards) {
        this.trackRewards = trackRewards;
    }

    public String getBirthdayShow() {
        return birthdayShow;
    }

    public void setBirthdayShow(String birthdayShow) {
        this.birthdayShow = birthdayShow;
    }

    /**
     * Returns the stored list itself, so items added or removed through it change this object's
     * list.
     */
    public List<PropertyMakePolicyAdditionRisk> getAdditional() {
        return additional;
    }

    public String getBuildingFunctionsCode() {
        return buildingFunctionsCode;
    }

    public void setBuildingFunctionsCode(String buildingFunctionsCode) {
        this.buildingFunctionsCode = buildingFunctionsCode;
    }

    public String getConstructionTypeCode() {
        return constructionTypeCode;
    }

    public void setConstructionTypeCode(String constructionTypeCode) {
        this.constructionTypeCode = constructionTypeCode;
    }

    public String getFloodZoneCode() {
        return floodZoneCode;
    }

    public void setFloodZoneCode(String floodZoneCode) {
        this.floodZoneCode = floodZoneCode;
    }

    /**
     * Stores the list as given, with no copy and no null check. Sharing one list between two
     * instances means edits through either show in both.
     */
    public void setAdditional(List<PropertyMakePolicyAdditionRisk> additional) {
        this.additional = additional;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(long adminFee) {
        this.adminFee = adminFee;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
        this.areaSize = areaSize;
    }

    public long getBaseAfterLoadingAmount() {
        return baseAfterLoadingAmount;
    }

    public void setBaseAfterLoadingAmount(long baseAfterLoadingAmount) {
        this.baseAfterLoadingAmount = baseAfterLoadingAmount;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBuildingFunctions() {
        return buildingFunctions;
    }

    public void setBuildingFunctions(String buildingFunctions) {
        this.buildingFunctions = buildingFunctions;
    }

    public String getBuildingPicture() {
        return buildingPicture;
    }

    public void setBuildingPicture(String buildingPicture) {
        this.buildingPicture = buildingPicture;
    }

    public long getBuildingValue() {
        return buildingValue;
    }

    public void setBuildingValue(long buildingValue) {
        this.buildingValue = buildingValue;
    }

    public String getBuyPlatform() {
        return buyPlatform;
    }

    public void setBuyPlatform(String buyPlatform) {
        this.buyPlatform = buyPlatform;
    }

    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public String getConstructionType() {
        return constructionType;
    }

    public void setConstructionType(String constructionType) {
        this.constructionType = constructionType;
    }

    public String getCountryTown() {
        return countryTown;
    }

    public void setCountryTown(String countryTown) {
        this.countryTown = countryTown;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getEqvetAdminFee() {
        return eqvetAdminFee;
    }

    public void setEqvetAdminFee(long eqvetAdminFee) {
        this.eqvetAdminFee = eqvetAdminFee;
    }

    public long getEqvetAmount() {
        return eqvetAmount;
    }

    public void setEqvetAmount(long eqvetAmount) {
        this.eqvetAmount = eqvetAmount;
    }

    public long getEqvetDiscountAmount() {
        return eqvetDiscountAmount;
    }

    public void setEqvetDiscountAmount(long eqvetDiscountAmount) {
        this.eqvetDiscountAmount = eqvetDiscountAmount;
    }

    public long getEqvetServiceFee() {
        return eqvetServiceFee;
    }

    public void setEqvetServiceFee(long eqvetServiceFee) {
        this.eqvetServiceFee = eqvetServiceFee;
    }

    public long getEqvetTotalAmount() {
        return eqvetTotalAmount;
    }

    public void setEqvetTotalAmount(long eqvetTotalAmount) {
        this.eqvetTotalAmount = eqvetTotalAmount;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getFloodZone() {
        return floodZone;
    }

    public void setFloodZone(String floodZone) {
        this.floodZone = floodZone;
    }

    public String getFrontHousePicture() {
        return frontHousePicture;
    }

    public void setFrontHousePicture(String frontHousePicture) {
        this.frontHousePicture = frontHousePicture;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getInsidePicture1() {
        return insidePicture1;
    }

    public void setInsidePicture1(String insidePicture1) {
        this.insidePicture1 = insidePicture1;
    }

    public String getInsidePicture2() {
        return insidePicture2;
    }

    public void setInsidePicture2(String insidePicture2) {
        this.insidePicture2 = insidePicture2;
    }

    public String getInsidePicture3() {
        return insidePicture3;
    }

    public void setInsidePicture3(String insidePicture3) {
        this.insidePicture3 = insidePicture3;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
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

    public String getInsuredProvince() {
        return insuredProvince;
    }

    public void setInsuredProvince(String insuredProvince) {
        this.insuredProvince = insuredProvince;
    }

    public long getInteriorValue() {
        return interiorValue;
    }

    public void setInteriorValue(long interiorValue) {
        this.interiorValue = interiorValue;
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLeftNeighbourPicture() {
        return leftNeighbourPicture;
    }

    public void setLeftNeighbourPicture(String leftNeighbourPicture) {
        this.leftNeighbourPicture = leftNeighbourPicture;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public long getMachineValue() {
        return machineValue;
    }

    public void setMachineValue(long machineValue) {
        this.machineValue = machineValue;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns the stored amount as set. It is not built from the fee, discount or eqvet fields.
     */
    public long getPolicyAmount() {
        return policyAmount;
    }

    public void setPolicyAmount(long policyAmount) {
        this.policyAmount = policyAmount;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRightNeighbourPicture() {
        return rightNeighbourPicture;
    }

    public void setRightNeighbourPicture(String rightNeighbourPicture) {
        this.rightNeighbourPicture = rightNeighbourPicture;
    }

    public String getRiskLocation() {
        return riskLocation;
    }

    public void setRiskLocation(String riskLocation) {
        this.riskLocation = riskLocation;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getStockValue() {
        return stockValue;
    }

    public void setStockValue(long stockValue) {
        this.stockValue = stockValue;
    }

    /**
     * Returns the stored total, not a sum of buildingValue, interiorValue, machineValue and
     * stockValue.
     */
    public long getTotalSumInsured() {
        return totalSumInsured;
    }

    public void setTotalSumInsured(long totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    /**
     * Returns 0 when setTracking was never called.
     */
    public int getTracking() {
        return tracking;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }
}
