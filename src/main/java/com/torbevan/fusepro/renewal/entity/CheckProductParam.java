/*
 * Holds the request fields for a product check. These are codes for the Fuse policy, product,
 * category, language and agent type, the coverage start and end as long values, and vehicle
 * details such as series, plate, year, usage, price and installation fee. It is a plain mutable
 * bean with one getter and one setter per field and no validation. Every field starts as null or
 * zero until it is set, and the class does nothing else.
 */
package com.torbevan.fusepro.renewal.entity;

public class CheckProductParam {

    /**
     * fuseCode, productCode and categoryCode are independent strings, and nothing here checks that
     * they agree with each other.
     */
    private String fuseCode;
    private long effectiveTime;
    private long expireTime;
    private String series;
    /**
     * requestType is free text, and no set of allowed values is enforced here.
     */
    private String requestType;
    private String productCode;
    private String categoryCode;
    private String languageCode;
    /**
     * autoPrice and installationFee are whole long numbers, so they cannot hold fractional
     * amounts.
     */
    private long autoPrice;
    private String plateCode;
    /**
     * year is kept as a String rather than a number, so it is passed on exactly as it was set.
     */
    private String year;
    private String agentTypeCode;
    private long installationFee;
    /**
     * applicableType and insuranceCoverage are ints that read as 0 when never set, which cannot be
     * told apart from an explicit 0.
     */
    private int applicableType;
    private String carUsage;
    private int insuranceCoverage;

    public String getFuseCode() {
        return fuseCode;
    }

    public void setFuseCode(String fuseCode) {
        this.fuseCode = fuseCode;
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

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public long getAutoPrice() {
        return autoPrice;
    }

    public void setAutoPrice(long autoPrice) {
        this.autoPrice = autoPrice;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public long getInstallationFee() {
        return installationFee;
    }

    public void setInstallationFee(long installationFee) {
        this.installationFee = installationFee;
    }

    public int getApplicableType() {
        return applicableType;
    }

    public void setApplicableType(int applicableType) {
        this.applicableType = applicableType;
    }

    public String getCarUsage() {
        return carUsage;
    }

    public void setCarUsage(String carUsage) {
        this.carUsage = carUsage;
    }

    public int getInsuranceCoverage() {
        return insuranceCoverage;
    }

    public void setInsuranceCoverage(int insuranceCoverage) {
        this.insuranceCoverage = insuranceCoverage;
    }
}
