/*
 * Carries the data for creating a health insurance policy: product and company codes, amounts and
 * fees, cover period, location, insured people, payment and bank details, tracking values and
 * mailing info. It is Serializable, so it can be passed whole, and it is turned into JSON with
 * fastjson, which leaves out the four string fields marked serialize = false. Getters and setters
 * only store and return values; no field is derived from another.
 */
package com.torbevan.fusepro.healthIns.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of this object also requires the HealthinsuredinfoParam elements, the maps in
 * additionalInfo and the HCPInfo to be serializable, since none of these fields is transient.
 */
public class HealthMakePolicyParam implements Serializable {
    private String currency;
    private String productCode;
    /**
     * Money values are whole numbers held as long. No total of amount and fees is computed here,
     * so each one must be set separately.
     */
    private long policyAmount;
    private long adminFee;
    private long serviceFee;
    private long buyPlatform;
    /**
     * Defaults to 1, so a request for one unit needs no setter call.
     */
    private int buyCount = 1;
    /**
     * Held as long values. The matching strings in efficttimeStr and expiretimeStr are set
     * independently and are not kept in step with these.
     */
    private long effectiveTime;
    private long expireTime;
    private long coverage;
    private String coverageTypes;
    private String productCategoryCode;
    private String insuranceCompanyCode;
    private String agentTypeCode;
    private String trackAddress;
    private String province;
    private String city;
    /**
     * Latitude and longitude are kept as strings, so any number formatting is up to the caller.
     */
    private String latitude;
    private String longitude;
    private List<HealthinsuredinfoParam> insuredList;
    private int paymentType;
    private String bankAccountName;
    private String bankAccountNumber;
    private String bankName;
    /**
     * Defaults to 2 unless setTracking changes it.
     */
    private long tracking = 2L;
    /**
     * The only floating point value in the class, unlike the long amounts above.
     */
    private double trackRewards;
    /**
     * The JSONField annotation keeps this field and familyShowCotent out of fastjson output. Java
     * serialization still keeps them, because they are not transient.
     */
    @JSONField(serialize = false)
    private String familyShowPath;
    @JSONField(serialize = false)
    private String familyShowCotent;
    /**
     * Each map holds one set of string keys and values; the list is null until set.
     */
    private List<Map<String, String>> additionalInfo;
    private HCPInfo mailingInfo;
    /**
     * Defaults to 0 until setWnType is called.
     */
    private int wnType;

    public int getWnType() {
        return wnType;
    }

    public void setWnType(int wnType) {
        this.wnType = wnType;
    }

    public HCPInfo getMailingInfo() {
        return mailingInfo;
    }

    public void setMailingInfo(HCPInfo mailingInfo) {
        this.mailingInfo = mailingInfo;
    }

    public String getFamilyShowPath() {
        return familyShowPath;
    }

    public void setFamilyShowPath(String familyShowPath) {
        this.familyShowPath = familyShowPath;
    }

    public String getFamilyShowCotent() {
        return familyShowCotent;
    }

    public void setFamilyShowCotent(String familyShowCotent) {
        this.familyShowCotent = familyShowCotent;
    }

    public double getTrackRewards() {
        return trackRewards;
    }

    public void setTrackRewards(double trackRewards) {
        this.trackRewards = trackRewards;
    }

    public List<Map<String, String>> getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(List<Map<String, String>> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Excluded from fastjson output like the family fields. These fields are declared here among
     * the methods, and their getters are at the end of the class.
     */
    @JSONField(serialize = false)
    private String expiretimeStr;
    @JSONField(serialize = false)
    private String efficttimeStr;

    /**
     * Setting a string form leaves effectiveTime and expireTime unchanged.
     */
    public void setExpiretimeStr(String expiretimeStr) {
        this.expiretimeStr = expiretimeStr;
    }

    public void setEfficttimeStr(String efficttimeStr) {
        this.efficttimeStr = efficttimeStr;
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

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public long getBuyPlatform() {
        return buyPlatform;
    }

    public void setBuyPlatform(long buyPlatform) {
        this.buyPlatform = buyPlatform;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCoverage() {
        return coverage;
    }

    public void setCoverage(long coverage) {
        this.coverage = coverage;
    }

    public String getCoverageTypes() {
        return coverageTypes;
    }

    public void setCoverageTypes(String coverageTypes) {
        this.coverageTypes = coverageTypes;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    public List<HealthinsuredinfoParam> getInsuredList() {
        return insuredList;
    }

    public void setInsuredList(List<HealthinsuredinfoParam> insuredList) {
        this.insuredList = insuredList;
    }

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

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public long getPolicyAmount() {
        return policyAmount;
    }

    public void setPolicyAmount(long policyAmount) {
        this.policyAmount = policyAmount;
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

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public long getTracking() {
        return tracking;
    }

    public void setTracking(long tracking) {
        this.tracking = tracking;
    }

    public String getEfficttimeStr() {
        return efficttimeStr;
    }

    public String getExpiretimeStr() {
        return expiretimeStr;
    }
}
