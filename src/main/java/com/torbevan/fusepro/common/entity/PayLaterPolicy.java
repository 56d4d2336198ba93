/*
 * Serializable record of one pay-later insurance policy. It covers the agent, the insurer, the
 * product, amounts, timestamps, and a selection flag. Monetary amounts are stored as double but
 * returned as long through TextUtil. getClientActualAmount uses getRoundDownValue, and the other
 * amount getters use getRoundHalfUpValue. adminFee and serviceFee are stored as long and returned
 * unchanged, and the time fields are raw long values with no unit fixed here.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;

public class PayLaterPolicy implements Serializable {

    /**
     * Whole-number fee kept as long, with no rounding step in its getter, unlike the double
     * amounts below.
     */
    private long adminFee;
    private String associatedPolicyCode;
    private String agentMobile;
    private String agentName;
    private String agentTypeCode;
    private String agentTypeName;
    /**
     * Stored as double, but getAmount returns a long rounded through TextUtil.
     */
    private double amount;
    private String categoryIconPath;
    private double clientActualAmount;
    private String companyPolicyCode;
    /**
     * Time values are stored and returned as raw longs, with no conversion here.
     */
    private long createTime;
    private long deadlineTime;
    private double discountedAmount;
    private long effectiveTime;
    private long expireTime;
    private String currency;
    private String fusePolicyCode;
    private String id;
    private String insuranceCompanyCode;
    private String insuranceCompanyLogo;
    private String insuranceCompanyName;
    private String insuredPersonCode;
    private String insuredPersonName;
    private String mainPolicyCode;
    private String mobileName;
    /**
     * The spelling policAmount is used as-is by its getter and setter.
     */
    private double policAmount;
    private double policySystemAdjustedAmount;
    private String productCategoryCode;
    private String productCode;
    private String productCategoryName;
    private long quoteTime;
    private double receivableAmount;
    private long serviceFee;
    private int settlementPeriod;
    private int payStatus;
    private String productName;
    private int policyStatus;
    private int policyType;
    /**
     * Defaults to true, so a newly constructed policy counts as chosen until setChoosed(false) is
     * called.
     */
    private boolean isChoosed=true;

    /**
     * Uses getRoundDownValue, where the other amount getters round half up. Going by those names,
     * 99.7 would give 99 here but 100 from getAmount.
     */
    public long getClientActualAmount() {
        return TextUtil.getRoundDownValue(clientActualAmount);
    }

    public void setClientActualAmount(double clientActualAmount) {
        this.clientActualAmount = clientActualAmount;
    }

    public String getAssociatedPolicyCode() {
        return associatedPolicyCode;
    }

    public void setAssociatedPolicyCode(String associatedPolicyCode) {
        this.associatedPolicyCode = associatedPolicyCode;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }

    /**
     * Rounds the stored double half up through TextUtil.getRoundHalfUpValue.
     * getPolicySystemAdjustedAmount, getDiscountedAmount, getReceivableAmount and getAmount follow
     * the same path.
     */
    public long getPolicAmount() {
        return TextUtil.getRoundHalfUpValue(policAmount);
    }

    public void setPolicAmount(double policAmount) {
        this.policAmount = policAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }


    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    public String getMainPolicyCode() {
        return mainPolicyCode;
    }

    public void setMainPolicyCode(String mainPolicyCode) {
        this.mainPolicyCode = mainPolicyCode;
    }

    public String getMobileName() {
        return mobileName;
    }

    public void setMobileName(String mobileName) {
        this.mobileName = mobileName;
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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getInsuranceCompanyLogo() {
        return insuranceCompanyLogo;
    }

    public void setInsuranceCompanyLogo(String insuranceCompanyLogo) {
        this.insuranceCompanyLogo = insuranceCompanyLogo;
    }

    public String getCategoryIconPath() {
        return categoryIconPath;
    }

    public void setCategoryIconPath(String categoryIconPath) {
        this.categoryIconPath = categoryIconPath;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Same half-up rounding as getPolicAmount. The setter still takes the unrounded double.
     */
    public long getPolicySystemAdjustedAmount() {
        return TextUtil.getRoundHalfUpValue(policySystemAdjustedAmount);
    }

    public void setPolicySystemAdjustedAmount(double policySystemAdjustedAmount) {
        this.policySystemAdjustedAmount = policySystemAdjustedAmount;
    }

    public String getInsuredPersonName() {
        return insuredPersonName;
    }

    public void setInsuredPersonName(String insuredPersonName) {
        this.insuredPersonName = insuredPersonName;
    }

    public long getDiscountedAmount() {
        return TextUtil.getRoundHalfUpValue(discountedAmount);
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public long getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(long quoteTime) {
        this.quoteTime = quoteTime;
    }

    /**
     * Rounded half up like the other amounts, so the sum of several rounded receivables can differ
     * from the rounded sum of the raw doubles.
     */
    public long getReceivableAmount() {
        return TextUtil.getRoundHalfUpValue(receivableAmount);
    }

    public void setReceivableAmount(double receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    /**
     * The is-prefix accessor together with setChoosed forms a boolean bean property named choosed.
     */
    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    /**
     * Returned exactly as stored, since it is already a whole long.
     */
    public long getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(long adminFee) {
        this.adminFee = adminFee;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getAgentTypeName() {
        return agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }

    public long getAmount() {
        return TextUtil.getRoundHalfUpValue(amount);
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsuredPersonCode() {
        return insuredPersonCode;
    }

    public void setInsuredPersonCode(String insuredPersonCode) {
        this.insuredPersonCode = insuredPersonCode;
    }

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Settlement period as a plain int. Its unit is not fixed by this code.
     */
    public int getSettlementPeriod() {
        return settlementPeriod;
    }

    public void setSettlementPeriod(int settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
    }
}
