/*
 * Mutable holder for one life order: add-on entries, purchase count and platform, category, cover
 * period, currency, start and end dates, location, mailing details, order type, payment type,
 * beneficiary, policy codes, holder and insured parts, product id, selling price and tracking
 * values. Each field has only a getter and setter that store and return the value as given, so
 * calls can come in any order and nothing is validated. Its nested parts are same-package types,
 * such as AdditionalInfo, MailingInfo and PolicyCodeInfo.
 */
package com.torbevan.fusepro.normalstep.entity.lifeorder;

import java.util.List;

public class LifeOrderParam {

    private List<AdditionalInfo> additionalInfo;
    private int buyCount;
    /**
     * buyPlatform is an int here, while TravelMakePolicyParam keeps buyPlatform as a String, so a
     * value cannot move between the two without conversion.
     */
    private int buyPlatform;
    private int categoryType;
    private int coverPeriod;
    private String currency;
    private String effectiveTime;
    private String expireTime;
    private String latitude;
    private String longitude;
    private MailingInfo mailingInfo;
    private String orderType;
    private int paymentType;
    private PolicyBeneficiary policyBeneficiary;
    private PolicyCodeInfo policyCodeInfo;
    private PolicyHolderInfo policyHolderInfo;
    private PolicyInsured policyInsured;
    private int productGeneralId;
    /**
     * sellingPrice is a long, so it holds whole numbers only; this class attaches no unit to it.
     */
    private long sellingPrice;
    private int tracking;
    private String trackAddress;
    private double trackRewards;

    /**
     * The add-on list is stored by reference, not copied, so later edits to that list are seen
     * through this object.
     */
    public void setAdditionalInfo(List<AdditionalInfo> additionalInfo){
        this.additionalInfo = additionalInfo;
    }
    public List<AdditionalInfo> getAdditionalInfo(){
        return this.additionalInfo;
    }

    public void setBuyPlatform(int buyPlatform){
        this.buyPlatform = buyPlatform;
    }
    public int getBuyPlatform(){
        return this.buyPlatform;
    }

    /**
     * Any int is accepted as buyCount, including 0 or a negative number; it reads 0 when never
     * set.
     */
    public void setBuyCount(int buyCount){
        this.buyCount = buyCount;
    }
    public int getBuyCount(){
        return this.buyCount;
    }

    public void setCurrency(String currency){
        this.currency = currency;
    }
    public String getCurrency(){
        return this.currency;
    }

    public void setEffectiveTime(String effectiveTime){
        this.effectiveTime = effectiveTime;
    }
    public String getEffectiveTime(){
        return this.effectiveTime;
    }

    public void setExpireTime(String expireTime){
        this.expireTime = expireTime;
    }
    public String getExpireTime(){
        return this.expireTime;
    }

    public void setProductGeneralId(int productGeneralId){
        this.productGeneralId = productGeneralId;
    }
    public int getProductGeneralId(){
        return this.productGeneralId;
    }

    /**
     * Coordinates are strings and are stored without parsing or range checks.
     */
    public void setLatitude(String latitude){
        this.latitude = latitude;
    }
    public String getLatitude(){
        return this.latitude;
    }

    public void setLongitude(String longitude){
        this.longitude = longitude;
    }
    public String getLongitude(){
        return this.longitude;
    }

    public void setPaymentType(int paymentType){
        this.paymentType = paymentType;
    }
    public int getPaymentType(){
        return this.paymentType;
    }

    public void setSellingPrice(long sellingPrice){
        this.sellingPrice = sellingPrice;
    }
    public long getSellingPrice(){
        return this.sellingPrice;
    }

    public void setTracking(int tracking){
        this.tracking = tracking;
    }
    public int getTracking(){
        return this.tracking;
    }

    public void setTrackAddress(String trackAddress){
        this.trackAddress = trackAddress;
    }
    public String getTrackAddress(){
        return this.trackAddress;
    }

    /**
     * trackRewards is a double that reads 0.0 until set.
     */
    public void setTrackRewards(double trackRewards){
        this.trackRewards = trackRewards;
    }
    public double getTrackRewards(){
        return this.trackRewards;
    }

    public void setOrderType(String orderType){
        this.orderType = orderType;
    }
    public String getOrderType(){
        return this.orderType;
    }

    public void setCoverPeriod(int coverPeriod){
        this.coverPeriod = coverPeriod;
    }
    public int getCoverPeriod(){
        return this.coverPeriod;
    }

    public void setCategoryType(int categoryType){
        this.categoryType = categoryType;
    }
    public int getCategoryType(){
        return this.categoryType;
    }

    /**
     * The holder, insured and beneficiary are each a single object, not a list; this differs from
     * TravelMakePolicyParam, which keeps its insured persons as a list.
     */
    public void setPolicyHolderInfo(PolicyHolderInfo policyHolderInfo){
        this.policyHolderInfo = policyHolderInfo;
    }
    public PolicyHolderInfo getPolicyHolderInfo(){
        return this.policyHolderInfo;
    }

    public void setPolicyInsured(PolicyInsured policyInsured){
        this.policyInsured = policyInsured;
    }
    public PolicyInsured getPolicyInsured(){
        return this.policyInsured;
    }

    public void setPolicyBeneficiary(PolicyBeneficiary policyBeneficiary){
        this.policyBeneficiary = policyBeneficiary;
    }
    public PolicyBeneficiary getPolicyBeneficiary(){
        return this.policyBeneficiary;
    }

    public void setPolicyCodeInfo(PolicyCodeInfo policyCodeInfo){
        this.policyCodeInfo = policyCodeInfo;
    }
    public PolicyCodeInfo getPolicyCodeInfo(){
        return this.policyCodeInfo;
    }

    public void setMailingInfo(MailingInfo mailingInfo){
        this.mailingInfo = mailingInfo;
    }
    public MailingInfo getMailingInfo(){
        return this.mailingInfo;
    }
}
