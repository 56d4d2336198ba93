/*
 * Holds three policy code strings for a travel order, each set and read independently with no
 * checks. TravelMakePolicyParam keeps one of these in its policyCodeInfo field.
 */
package com.torbevan.fusepro.normalstep.entity;

/**
 * All three codes read null until their setters are called.
 */
public class TravelPolicyCodeInfo {

    private String companyPolicyCode;
    private String fusePolicyCode;
    private String mainPolicyCode;

    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getMainPolicyCode() {
        return mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }
}
