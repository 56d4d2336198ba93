/*
 * Holds equipment details on top of OherProParam fields: brand, type, production year, project
 * location, insured price, past loss ratio and existing policy. The two-argument constructor fills
 * policy type and product name through inherited setters. The no-argument constructor leaves them
 * to later setter calls. Getters return fields as stored, null for unset strings and 0 for an
 * unset price.
 */
package com.torbevan.fusepro.otherIns.entity;

public class HeavyEqProparam extends OherProParam {
    private String brand;
    private String existingPolicy;
    /**
     * A whole-number long, so only whole units are held, and it reads 0 until set.
     */
    private long insurancePrice;
    /**
     * Kept as free text rather than a number, so no range or format is checked here.
     */
    private String lossRatioPastYears;
    private String productionYear;
    private String projectLocation;
    private String type;

    public HeavyEqProparam() {
    }

    public HeavyEqProparam(String policyType, String productName) {
        setPolicyType(policyType);
        setProductName(productName);
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getExistingPolicy() {
        return this.existingPolicy;
    }

    public void setExistingPolicy(String existingPolicy) {
        this.existingPolicy = existingPolicy;
    }

    public long getInsurancePrice() {
        return this.insurancePrice;
    }

    public void setInsurancePrice(long insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public String getLossRatioPastYears() {
        return this.lossRatioPastYears;
    }

    public void setLossRatioPastYears(String lossRatioPastYears) {
        this.lossRatioPastYears = lossRatioPastYears;
    }

    public String getProductionYear() {
        return this.productionYear;
    }

    public void setProductionYear(String productionYear) {
        this.productionYear = productionYear;
    }

    public String getProjectLocation() {
        return this.projectLocation;
    }

    public void setProjectLocation(String projectLocation) {
        this.projectLocation = projectLocation;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
