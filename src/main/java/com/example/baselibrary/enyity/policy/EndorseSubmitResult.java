/*
 * Holds the one value returned by an endorsement submit, newFusePolicyCode, as a plain string.
 */
package com.example.baselibrary.enyity.policy;

public class EndorseSubmitResult {

    private String newFusePolicyCode;

    public String getNewFusePolicyCode() {
        return newFusePolicyCode;
    }

    public void setNewFusePolicyCode(String newFusePolicyCode) {
        this.newFusePolicyCode = newFusePolicyCode;
    }
}
