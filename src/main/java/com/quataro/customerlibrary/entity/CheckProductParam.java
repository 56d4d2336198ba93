/*
 * Carries one product-check request as plain mutable properties: callers fill it through the
 * setters and read it back through the getters, with nothing validated or derived in between.
 * String fields stay null and numeric fields stay 0 until set, so a consumer cannot tell an unset
 * amount or type from an explicit zero.
 */
package com.quataro.customerlibrary.entity;

public class CheckProductParam {
    private String requestType;
    private String productCode;
    private String categoryCode;
    private String languageCode;
    /**
     * Amount held as a long with no unit or range check; a negative or zero value is stored
     * exactly as given.
     */
    private long autoPrice;
    private String plateCode;
    /**
     * Year is kept as text, so a value with a leading zero or non-numeric characters passes
     * through untouched.
     */
    private String year;
    private String agentTypeCode;
    private long installationFee;
    /**
     * Plain int code with no allowed set enforced here; 0 is both the default and a possible real
     * value.
     */
    private int applicableType;
    private String carUsage;
    /**
     * Like the type code above, any int is accepted, and an unset coverage reads back as 0.
     */
    private int insuranceCoverage;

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
