/*
 * Holds the company, fuse and main policy code strings of a life order; each is stored and
 * returned as given and reads null until set. It has the same fields as TravelPolicyCodeInfo but
 * is a separate type, with no conversion between them here.
 */
package com.torbevan.fusepro.normalstep.entity.lifeorder;

public class PolicyCodeInfo {

    private String companyPolicyCode;
    private String fusePolicyCode;
    private String mainPolicyCode;

    public void setCompanyPolicyCode(String companyPolicyCode){
        this.companyPolicyCode = companyPolicyCode;
    }
    public String getCompanyPolicyCode(){
        return this.companyPolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode){
        this.fusePolicyCode = fusePolicyCode;
    }
    public String getFusePolicyCode(){
        return this.fusePolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode){
        this.mainPolicyCode = mainPolicyCode;
    }
    public String getMainPolicyCode(){
        return this.mainPolicyCode;
    }
}
