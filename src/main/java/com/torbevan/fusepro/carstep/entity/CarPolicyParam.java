/*
 * Holds the full set of values for one car policy as a mutable bean: vehicle details and picture
 * references, insured and contact data, product codes, amounts, rates and times, plus Risk lists
 * and nested VipServiceInfo and HCPInfo objects. Every field is private and has one getter and one
 * setter that read or write it with no checks. Setters keep object and list references as given,
 * without copying them. Two fields carry fastjson annotations that keep them out of the JSON this
 * library writes. Primitive fields start at 0 or false, so an unset value cannot be told apart
 * from a real zero.
 */
package com.torbevan.fusepro.carstep.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;

import java.util.List;

public class CarPolicyParam {
    /**
     * setAdditional stores this list reference as given and getAdditional returns the same
     * reference, so changes made through either side show up in this object. The field stays null
     * until set.
     */
    private List<Risk> additional;
    private String address;
    /**
     * Money values such as adminFee, discountAmount, policyAmount, price, serviceFee, modifiedFee
     * and discount are held as whole long numbers. Rates and the three loading values below are
     * doubles instead.
     */
    private long adminFee;
    /**
     * afterPicture, beforePicture, enginePicture, leftPicture, rightPicture and the other picture
     * fields are plain Strings; this class does not check their content or format.
     */
    private String afterPicture;
    private String agentTypeCode;
    private String areaCode;
    /**
     * This is the only boxed number field. It is null until setBasePolicyAmount runs, while every
     * other numeric field falls back to 0.
     */
    private Long basePolicyAmount;
    private double basePolicyRate;
    private String beforePicture;
    private String brand;
    /**
     * buyPlatform, categoryNo, insuredGender, policyAutoType, useNature and the other int codes
     * read 0 when never set. This class attaches no meaning to any code value and accepts any int.
     */
    private int buyPlatform;
    private String categoryName;
    private int categoryNo;
    private String channelCompanyCode;
    private String chassis;
    private String color;
    /**
     * contactAddress, mailingAddress, address and the corres fields are separate Strings, and
     * nothing here keeps them consistent with each other.
     */
    private String contactAddress;
    private String contactMobile;
    private String currency;
    private long discountAmount;
    private String driverLicense;
    private String driverLicensePicture;
    /**
     * effectiveTime, expireTime and surveyTime are raw long values, with no ordering check between
     * them. CheckRenewalCarInfoParam carries effectiveTime, expireTime, chassis, engine and
     * plateNo under the same names and types.
     */
    private long effectiveTime;
    private String engine;
    private String enginePicture;
    private String existingCondition;
    private String existingConditionPicture;
    private long expireTime;
    private String insuranceCompanyCode;
    private String insuredEmail;
    private int insuredGender;
    private String insuredMobile;
    private String insuredName;
    private String interiorPicture;
    private String ktpNo;
    private String ktpPicture;
    private String leftPicture;
    private String mailingAddress;
    private long modifiedFee;
    private String modifiedInfo;
    private String modifiedPicture;
    private String paKtpNo;
    private String paKtpPicture;
    /**
     * payMethod is a free String, separate from the int paymentType further down; nothing here
     * ties the two together.
     */
    private String payMethod;
    private String plateNo;
    private long policyAmount;
    private int policyAutoType;
    private String post;
    private long price;
    private String productCategoryCode;
    private String productCode;
    private long productId;
    private String productName;
    private String rightPicture;
    private String series;
    private long serviceFee;
    private long surveyTime;
    private String type;
    private int useNature;
    /**
     * This is a second Risk list, stored and returned apart from additional. Nothing in this class
     * keeps the two lists in step, and the field is null until set.
     */
    private List<Risk> unPackageAddtional;
    /**
     * isNewCar, isOutPolicy and isHandwriting are int flags, not booleans. Their accessors
     * therefore use the get prefix (getIsNewCar), and any int value can be stored.
     */
    private int isNewCar;
    /**
     * The three loading values are set one by one. Nothing here computes baseAfterLoadingAmount
     * from the rate or from the base amount.
     */
    private double baseLoadingRate;
    private double baseLoadingAmount;
    private double baseAfterLoadingAmount;
    private String bstkPicture;
    private String oldPolicyNo;
    private String oldPolicyPicture;
    private String corresName;
    private String corresAddress;
    private String corresNumber;
    private int isOutPolicy;
    private int isHandwriting;
    /**
     * carId is a String while productId is a long. Both are stored exactly as passed in.
     */
    private String carId;
    /**
     * EditRiskPriceParam has a field with the same name and int type.
     */
    private int duration;
    /**
     * serialize = false makes fastjson leave this flag out when it writes the object to JSON. The
     * setting does not turn off reading the flag from JSON.
     */
    @JSONField(serialize = false)
    private boolean notEchoCarPhoto;
    /**
     * This flag is also left out of fastjson output. It stays on the in-memory object but is not
     * sent in the JSON form.
     */
    @JSONField(serialize = false)
    private boolean hasShowedAgreeDialog;
    /**
     * Held by reference as a nested VipServiceInfo, and null until set.
     */
    private VipServiceInfo carRentalService;
    private String endorsePolicy;
    /**
     * trackRewards is a double while tracking is an int; both read 0 when unset.
     */
    private double trackRewards;
    private int tracking;
    private String trackAddress;
    /**
     * year is an int here, whereas EditRiskPriceParam keeps its year as a String.
     */
    private int year;
    //分期入账年数,paymentType=2必传
    private String loading_year;
    //入账类型： 1全款 2 预览尾款
    private int paymentType;
    //模糊策略 单结密钥
    private String oldFusePolicyCode;
    //主单保单号 单结密钥
    private String oldMainPolicyCode;
    /**
     * discountRate (double), discount (long) and discountType (int, declared further down) are
     * independent fields. None of them is computed from another in this class.
     */
    private double discountRate;
    private long discount;
    private String contactName;
    /**
     * EditRiskPriceParam carries a field with the same name and String type.
     */
    private String createPolicyPriceDetailId;

    /**
     * The mailingInfo field returned here is declared further down the class, which Java allows.
     * It is an HCPInfo object kept alongside the plain mailingAddress String.
     */
    public HCPInfo getMailingInfo() {
        return mailingInfo;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCreatePolicyPriceDetailId() {
        return createPolicyPriceDetailId;
    }

    public void setCreatePolicyPriceDetailId(String createPolicyPriceDetailId) {
        this.createPolicyPriceDetailId = createPolicyPriceDetailId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Stores the HCPInfo reference without copying it, so later changes to that object are visible
     * through getMailingInfo.
     */
    public void setMailingInfo(HCPInfo mailingInfo) {
        this.mailingInfo = mailingInfo;
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * Declared between the methods rather than with the other fields; it reads 0 until
     * setDiscountType is called.
     */
    private int discountType;
    /**
     * 邮寄信息
     */
    private HCPInfo mailingInfo;

    /**
     * Because the field is a primitive boolean, the getter uses the is prefix, so under bean
     * naming the property is notEchoCarPhoto.
     */
    public boolean isNotEchoCarPhoto() {
        return notEchoCarPhoto;
    }

    public void setNotEchoCarPhoto(boolean notEchoCarPhoto) {
        this.notEchoCarPhoto = notEchoCarPhoto;
    }

    public boolean isHasShowedAgreeDialog() {
        return hasShowedAgreeDialog;
    }

    public void setHasShowedAgreeDialog(boolean hasShowedAgreeDialog) {
        this.hasShowedAgreeDialog = hasShowedAgreeDialog;
    }

    public VipServiceInfo getCarRentalService() {
        return carRentalService;
    }

    public void setCarRentalService(VipServiceInfo carRentalService) {
        this.carRentalService = carRentalService;
    }

    public String getEndorsePolicy() {
        return endorsePolicy;
    }

    public void setEndorsePolicy(String endorsePolicy) {
        this.endorsePolicy = endorsePolicy;
    }

    public double getTrackRewards() {
        return trackRewards;
    }

    public void setTrackRewards(double trackRewards) {
        this.trackRewards = trackRewards;
    }

    public int getTracking() {
        return tracking;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    /**
     * The accessors keep the underscore, so under bean naming the property is loading_year, not a
     * camel-case form. The value is a String, so no year count is parsed or range-checked here.
     */
    public String getLoading_year() {
        return loading_year;
    }

    public void setLoading_year(String loading_year) {
        this.loading_year = loading_year;
    }

    /**
     * Reads 0 when never set, which is neither of the two codes listed in the field's comment.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getOldFusePolicyCode() {
        return oldFusePolicyCode;
    }

    public void setOldFusePolicyCode(String oldFusePolicyCode) {
        this.oldFusePolicyCode = oldFusePolicyCode;
    }

    public String getOldMainPolicyCode() {
        return oldMainPolicyCode;
    }

    public void setOldMainPolicyCode(String oldMainPolicyCode) {
        this.oldMainPolicyCode = oldMainPolicyCode;
    }

    /**
     * latitude and longitude are Strings, so no numeric parsing or range check takes place on
     * them.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * 投保区域类型
     */
    private int coverageType;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * EditRiskPriceParam keeps a field with the same comment under the name insuranceCoverage.
     */
    public int getCoverageType() {
        return coverageType;
    }

    public void setCoverageType(int coverageType) {
        this.coverageType = coverageType;
    }

    public String getCorresAddress() {
        return corresAddress;
    }

    public void setCorresAddress(String corresAddress) {
        this.corresAddress = corresAddress;
    }

    public String getCorresName() {
        return corresName;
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

    public int getIsHandwriting() {
        return isHandwriting;
    }

    public void setIsHandwriting(int isHandwriting) {
        this.isHandwriting = isHandwriting;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(int categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getBstkPicture() {
        return bstkPicture;
    }

    public void setBstkPicture(String bstkPicture) {
        this.bstkPicture = bstkPicture;
    }

    public double getBaseLoadingAmount() {
        return baseLoadingAmount;
    }

    public void setBaseLoadingAmount(double baseLoadingAmount) {
        this.baseLoadingAmount = baseLoadingAmount;
    }

    public double getBaseLoadingRate() {
        return baseLoadingRate;
    }

    public void setBaseLoadingRate(double baseLoadingRate) {
        this.baseLoadingRate = baseLoadingRate;
    }

    public double getBaseAfterLoadingAmount() {
        return baseAfterLoadingAmount;
    }

    public void setBaseAfterLoadingAmount(double baseAfterLoadingAmount) {
        this.baseAfterLoadingAmount = baseAfterLoadingAmount;
    }

    public List<Risk> getUnPackageAddtional() {
        return unPackageAddtional;
    }

    public void setUnPackageAddtional(List<Risk> unPackageAddtional) {
        this.unPackageAddtional = unPackageAddtional;
    }

    public int getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(int isNewCar) {
        this.isNewCar = isNewCar;
    }

    public List<Risk> getAdditional() {
        return additional;
    }

    public void setAdditional(List<Risk> additional) {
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

    public String getAfterPicture() {
        return afterPicture;
    }

    public void setAfterPicture(String afterPicture) {
        this.afterPicture = afterPicture;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Returns the boxed Long, so the result is null if setBasePolicyAmount has never run. Unboxing
     * it into a long at that point throws NullPointerException.
     */
    public Long getBasePolicyAmount() {
        return basePolicyAmount;
    }

    /**
     * Takes a primitive long and autoboxes it into the field, so this setter can never store null.
     * Once a value is set, it cannot be cleared back to null.
     */
    public void setBasePolicyAmount(long basePolicyAmount) {
        this.basePolicyAmount = basePolicyAmount;
    }

    public double getBasePolicyRate() {
        return basePolicyRate;
    }

    public void setBasePolicyRate(double basePolicyRate) {
        this.basePolicyRate = basePolicyRate;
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

    public int getBuyPlatform() {
        return buyPlatform;
    }

    public void setBuyPlatform(int buyPlatform) {
        this.buyPlatform = buyPlatform;
    }

    public String getChannelCompanyCode() {
        return channelCompanyCode;
    }

    public void setChannelCompanyCode(String channelCompanyCode) {
        this.channelCompanyCode = channelCompanyCode;
    }

    public String getChassis() {
        return chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getDriverLicensePicture() {
        return driverLicensePicture;
    }

    public void setDriverLicensePicture(String driverLicensePicture) {
        this.driverLicensePicture = driverLicensePicture;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getEnginePicture() {
        return enginePicture;
    }

    public void setEnginePicture(String enginePicture) {
        this.enginePicture = enginePicture;
    }

    public String getExistingCondition() {
        return existingCondition;
    }

    public void setExistingCondition(String existingCondition) {
        this.existingCondition = existingCondition;
    }

    public String getExistingConditionPicture() {
        return existingConditionPicture;
    }

    public void setExistingConditionPicture(String existingConditionPicture) {
        this.existingConditionPicture = existingConditionPicture;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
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

    public String getInteriorPicture() {
        return interiorPicture;
    }

    public void setInteriorPicture(String interiorPicture) {
        this.interiorPicture = interiorPicture;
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

    public String getLeftPicture() {
        return leftPicture;
    }

    public void setLeftPicture(String leftPicture) {
        this.leftPicture = leftPicture;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public long getModifiedFee() {
        return modifiedFee;
    }

    public void setModifiedFee(long modifiedFee) {
        this.modifiedFee = modifiedFee;
    }

    public String getModifiedInfo() {
        return modifiedInfo;
    }

    public void setModifiedInfo(String modifiedInfo) {
        this.modifiedInfo = modifiedInfo;
    }

    public String getModifiedPicture() {
        return modifiedPicture;
    }

    public void setModifiedPicture(String modifiedPicture) {
        this.modifiedPicture = modifiedPicture;
    }

    public String getPaKtpNo() {
        return paKtpNo;
    }

    public void setPaKtpNo(String paKtpNo) {
        this.paKtpNo = paKtpNo;
    }

    public String getPaKtpPicture() {
        return paKtpPicture;
    }

    public void setPaKtpPicture(String paKtpPicture) {
        this.paKtpPicture = paKtpPicture;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * Unlike basePolicyAmount, this is a primitive, so it reads 0 rather than null when unset.
     */
    public long getPolicyAmount() {
        return policyAmount;
    }

    public void setPolicyAmount(long policyAmount) {
        this.policyAmount = policyAmount;
    }

    public int getPolicyAutoType() {
        return policyAutoType;
    }

    public void setPolicyAutoType(int policyAutoType) {
        this.policyAutoType = policyAutoType;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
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

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRightPicture() {
        return rightPicture;
    }

    public void setRightPicture(String rightPicture) {
        this.rightPicture = rightPicture;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getSurveyTime() {
        return surveyTime;
    }

    public void setSurveyTime(long surveyTime) {
        this.surveyTime = surveyTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUseNature() {
        return useNature;
    }

    public void setUseNature(int useNature) {
        this.useNature = useNature;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
