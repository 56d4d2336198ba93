/*
 * Holds what the server returns after a claim is created: two policy codes and two integer
 * statuses. It is Serializable, so it can be put in a Bundle or Intent.
 */
package com.torbevan.fusepro.claim.bean;

import java.io.Serializable;

/**
 * 创建理赔返回
 */

public class CreateClaimResultBean implements Serializable {

    /**
     * fusePolicyCode : string
     * mainPolicyCode : string
     * payStatus : 0
     * policyStatus : 0
     */

    private String fusePolicyCode;
    private String mainPolicyCode;
    private int    payStatus;
    private int    policyStatus;

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getMainPolicyCode() {
        // A null code is returned as an empty string, so callers can show or compare it without a
        // null check; getFusePolicyCode has no such fallback and can return null.
        return mainPolicyCode == null? "":mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }
}
