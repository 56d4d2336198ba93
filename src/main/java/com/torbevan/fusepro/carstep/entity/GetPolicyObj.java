/*
 * Holds policy codes, a currency and two long amounts. The expiry flag is kept as a String and
 * exposed both as the raw String and as a parsed boolean. getFuseCode returns fusePolicyCode when
 * it is set and falls back to fuseCode otherwise, so both setters feed one read path.
 */
package com.torbevan.fusepro.carstep.entity;

public class GetPolicyObj {
    private String fusePolicyCode;
    private String currency;
    private long payAmount;
    private long policyReceivableAmount;
    private String mainPolicyCode;
    private String isExpired;
    private String fuseCode;

    public String getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    /**
     * Lowercases the String and compares it to "true", so "TRUE" or "True" give true, while null,
     * "yes" or any other text give false. Under bean naming this method describes a boolean
     * property called expired, separate from the String property behind getIsExpired.
     */
    public boolean isExpired() {
        if (isExpired != null && isExpired.toLowerCase().equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public long getPolicyReceivableAmount() {
        return policyReceivableAmount;
    }

    public void setPolicyReceivableAmount(long policyReceivableAmount) {
        this.policyReceivableAmount = policyReceivableAmount;
    }

    public String getMainPolicyCode() {
        return mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    /**
     * Returns fusePolicyCode whenever it is non-null, even if blank, and returns fuseCode only
     * otherwise. With fusePolicyCode "A" and fuseCode "B" it returns "A"; with fusePolicyCode null
     * it returns "B".
     */
    public String getFuseCode() {
        return fusePolicyCode == null ? fuseCode : fusePolicyCode;
    }

    public void setFuseCode(String fuseCode) {
        this.fuseCode = fuseCode;
    }
}
