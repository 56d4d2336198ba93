/*
 * Holds the summary of a main policy order: codes, currency, amounts, contact mobile and order
 * time. The two money fields stored as double are exposed as longs through
 * TextUtil.getRoundHalfUpValue. All other fields are plain accessors.
 */
package com.example.baselibrary.enyity.policy;

import com.example.baselibrary.utils.TextUtil;

public class MainPolicyInfo {

    private String companyPolicyCode;
    private String currency;
    private long mainPolicyAmount;
    private String main_policy_code;
    private String mobile;
    private long orderTime;

    /**
     * Stored as a double but only read through getPayAmount, which converts it to a long.
     */
    private double payAmount;//实际支付

    private double policyDiscountedAmount;

    public void setPolicyDiscountedAmount(double policyDiscountedAmount) {
        this.policyDiscountedAmount = policyDiscountedAmount;
    }

    /**
     * Reads the double field through TextUtil.getRoundHalfUpValue, so callers always get a long
     * and never the raw fractional value.
     */
    public long getPolicyDiscountedAmount() {
        return TextUtil.getRoundHalfUpValue(policyDiscountedAmount);
    }

    public long getPayAmount() {
        return TextUtil.getRoundHalfUpValue(payAmount);
    }

    /**
     * Takes a long while the field is a double. A value set here is therefore always whole before
     * the getter converts it.
     */
    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getMainPolicyAmount() {
        return mainPolicyAmount;
    }

    public void setMainPolicyAmount(long mainPolicyAmount) {
        this.mainPolicyAmount = mainPolicyAmount;
    }

    public String getMain_policy_code() {
        return main_policy_code;
    }

    public void setMain_policy_code(String main_policy_code) {
        this.main_policy_code = main_policy_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }
}
