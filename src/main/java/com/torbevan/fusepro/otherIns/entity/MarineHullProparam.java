/*
 * Holds hull-cover inputs on top of OherProParam fields: total sum insured, existing insurance and
 * loss record. The two-argument constructor fills policy type and product name through inherited
 * setters. Getters return the fields as stored.
 */
package com.torbevan.fusepro.otherIns.entity;

public class MarineHullProparam extends OherProParam
{
    private String existingInsurance;
    private String lossRecord;
    /**
     * A whole-number long that reads 0 when never set.
     */
    private long totalSumInsured;

    public MarineHullProparam() {
    }

    public MarineHullProparam(String policyType, String productName) {
        setPolicyType(policyType);
        setProductName(productName);
    }

    public long getTotalSumInsured() {
        return this.totalSumInsured;
    }

    public void setTotalSumInsured(long totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public String getExistingInsurance() {
        return this.existingInsurance;
    }

    public void setExistingInsurance(String existingInsurance) {
        this.existingInsurance = existingInsurance;
    }

    public String getLossRecord() {
        return this.lossRecord;
    }

    public void setLossRecord(String lossRecord) {
        this.lossRecord = lossRecord;
    }
}
