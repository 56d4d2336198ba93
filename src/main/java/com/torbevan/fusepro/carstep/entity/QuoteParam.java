/*
 * Holds one car insurance quote's data as a plain mutable bean: vehicle details, the insured
 * person's contact fields, product and company codes, a list of additional Risk entries, an
 * optional VipServiceInfo, and amounts, rates, fees and times. Each field is read and written only
 * through its own getter and setter. No method computes, checks or links one field from another,
 * so whoever fills the object must keep related values such as rates, amounts, discounts and start
 * and end times consistent. Because it implements Serializable, an instance can go through Java
 * serialization as long as every object it references can too.
 */
package com.torbevan.fusepro.carstep.entity;

import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that id, and data serialized from the earlier shape then
 * fails to deserialize with InvalidClassException. Serialization also walks carRentalService and
 * every element of additional, so those objects must be serializable whenever they are non-null.
 */
public class QuoteParam implements Serializable {
    private String carId;
    private String createPolicyPriceDetailId;
    /**
     * Numeric fields start at 0 until a setter runs, so a stored 0 cannot be told apart from a
     * value never assigned; String, List and VipServiceInfo fields start as null.
     */
    private int duration;
    private long discount;
    private VipServiceInfo carRentalService;
    /**
     * loading_year keeps its underscore in both the field and its accessor names, so anything that
     * matches properties by name must use that spelling as written.
     */
    private String loading_year;
    private int coverageType;
    /**
     * discountRate is a double while discount and discountAmount are longs; all three are stored
     * independently and nothing here recomputes one from another.
     */
    private double discountRate;
    private String modifiedInfo;
    private int isOutPolicy;
    private String categoryName;
    private int categoryNo;
    /**
     * isRenewPolicy is a String while isOutPolicy, isHandwriting and isNewCar are ints, so these
     * flag-style fields do not share one type, and any int or any string is accepted unchecked.
     */
    private String isRenewPolicy;
    private String oldPolicyNo;
    /**
     * The base loading values are doubles while basePolicyAmount is a long. Moving a double into a
     * long field needs an explicit cast, which truncates: 12.7 becomes 12.
     */
    private double baseAfterLoadingAmount;
    private int isHandwriting;
    private long modifiedFee;
    private int isNewCar;
    private String link;
    private String sendType;
    private double baseLoadingRate;
    private double baseLoadingAmount;
    private long productId;
    private String areaCode;
    /**
     * Held by reference, so the same list object is shared with whoever set or fetched it.
     */
    private List<Risk> additional;
    private long adminFee;
    private String agentTypeCode;
    private long basePolicyAmount;
    private double basePolicyRate;
    private String brand;
    private int buyPlatform;
    private String channelCompanyCode;
    private String currency;
    private long discountAmount;
    /**
     * Both times are raw longs; nothing checks that expireTime comes after effectiveTime, and both
     * stay 0 when unset.
     */
    private long effectiveTime;
    private long expireTime;
    private String insuranceCompanyCode;
    private String insuredEmail;
    private String insuredGender;
    private String insuredMobile;
    private String insuredName;
    private String plateNo;
    private long policyAmount;
    private int policyAutoType;
    private long price;
    private String productCategoryCode;
    private String productCode;
    private String productName;
    private String series;
    private long serviceFee;
    private String type;
    private int useNature;
    private String year;

    /**
     * Every accessor is a direct read or write with no validation, null check, range check or
     * defensive copy.
     */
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

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    /**
     * Returns the stored object itself, or null if setCarRentalService was never called or was
     * given null.
     */
    public VipServiceInfo getCarRentalService() {
        return carRentalService;
    }

    public void setCarRentalService(VipServiceInfo carRentalService) {
        this.carRentalService = carRentalService;
    }

    public String getLoading_year() {
        return loading_year;
    }

    public void setLoading_year(String loading_year) {
        this.loading_year = loading_year;
    }

    public int getCoverageType() {
        return coverageType;
    }

    public void setCoverageType(int coverageType) {
        this.coverageType = coverageType;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public String getModifiedInfo() {
        return modifiedInfo;
    }

    public void setModifiedInfo(String modifiedInfo) {
        this.modifiedInfo = modifiedInfo;
    }

    public int getIsOutPolicy() {
        return isOutPolicy;
    }

    public void setIsOutPolicy(int isOutPolicy) {
        this.isOutPolicy = isOutPolicy;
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

    public String getIsRenewPolicy() {
        return isRenewPolicy;
    }

    public void setIsRenewPolicy(String isRenewPolicy) {
        this.isRenewPolicy = isRenewPolicy;
    }

    public String getOldPolicyNo() {
        return oldPolicyNo;
    }

    public void setOldPolicyNo(String oldPolicyNo) {
        this.oldPolicyNo = oldPolicyNo;
    }

    public int getIsHandwriting() {
        return isHandwriting;
    }

    public void setIsHandwriting(int isHandwriting) {
        this.isHandwriting = isHandwriting;
    }

    public long getModifiedFee() {
        return modifiedFee;
    }

    public void setModifiedFee(long modifiedFee) {
        this.modifiedFee = modifiedFee;
    }

    public double getBaseAfterLoadingAmount() {
        return baseAfterLoadingAmount;
    }

    public void setBaseAfterLoadingAmount(double baseAfterLoadingAmount) {
        this.baseAfterLoadingAmount = baseAfterLoadingAmount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getSendType() {
        return sendType;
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(int isNewCar) {
        this.isNewCar = isNewCar;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * Returns the exact list passed to setAdditional, or null if none was set. Changes made to it
     * through this reference change the quote's contents too.
     */
    public List<Risk> getAdditional() {
        return additional;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list are
     * seen through getAdditional.
     */
    public void setAdditional(List<Risk> additional) {
        this.additional = additional;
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

    /**
     * basePolicyAmount, policyAmount, price, adminFee, serviceFee and discountAmount are separate
     * longs; nothing in this class checks or enforces any arithmetic relation among them.
     */
    public long getBasePolicyAmount() {
        return basePolicyAmount;
    }

    public void setBasePolicyAmount(long basePolicyAmount) {
        this.basePolicyAmount = basePolicyAmount;
    }

    public double getBasePolicyRate() {
        return basePolicyRate;
    }

    public void setBasePolicyRate(double basePolicyRate) {
        this.basePolicyRate = basePolicyRate;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * buyPlatform is a plain int with no fixed set of allowed values in this class, so any number
     * is stored as given.
     */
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

    public String getInsuredGender() {
        return insuredGender;
    }

    public void setInsuredGender(String insuredGender) {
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

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * policyAmount is kept apart from basePolicyAmount and price; setting one never updates the
     * others.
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    /**
     * type is a free String; this class defines no allowed values for it.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * useNature, like coverageType and policyAutoType, is an unconstrained int.
     */
    public int getUseNature() {
        return useNature;
    }

    public void setUseNature(int useNature) {
        this.useNature = useNature;
    }

    public String getYear() {
        return year;
    }

    /**
     * year and loading_year are separate String fields; setting one leaves the other unchanged.
     */
    public void setYear(String year) {
        this.year = year;
    }

}
