/*
 * Holds one policy record as a plain mutable bean: each private field is read and written through
 * its own getter and setter, with no validation and no defaults beyond Java's 0, false and null.
 * Money-like fields are kept as double, but their getters return long by passing the value through
 * TextUtil.getRoundHalfUpValue. As a result, what a setter receives is not what the getter hands
 * back. The one derived value is isFromStaff, which is worked out from staffAccount on every call
 * rather than stored.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import com.example.baselibrary.utils.TextUtil;

public class BackdoorPolicyInfo{
    /**
     * Both policy codes are free strings kept as given; nothing here checks that they are set or
     * that they differ.
     */
    private String companyPolicyCode;
    private String fusePolicyCode;
    /**
     * Status fields such as this one, payStatus and clientShowStatus are raw ints; the class gives
     * no names for their values, and an unset field reads as 0.
     */
    private int policyStatus;
    private String insuranceCompanyName;
    private String productName;

    private String agentMobile;
    private String agentName;
    private String agentType;

    /**
     * Stored as double so that a value passed to the setter keeps its fraction; only the getter
     * turns it into a long.
     */
    private double basicPremium;
    private double totalPremium;
    /**
     * These timestamps are longs returned exactly as stored, reading 0 when never set; the class
     * applies no unit or time-zone conversion.
     */
    private long effectiveDate;
    private long expiredDate;
    private long createTime;
    private double tsi;

    private String insuredPersonName;
    private String productCategory;
    private String rmName;
    private double discount;
    private int payStatus;
    private long orderDate;
    private int clientShowStatus;
    private double subTotalPremium;
    /**
     * 管理费
     */
    private long adminFee;
    /**
     * 政策类别
     */
    private String policyType;
    /**员工购买的用户此字段不为空  判断参考：{@link com.torbevan.fusepro.backdoorPolicy.entity.BackdoorPolicyInfo#isFromStaff()}*/
    private String staffAccount;
    /**
     * from staff
     */
    public boolean isFromStaff(){
        // Treats any non-null, non-empty string as a staff account, so null and "" give false
        // while a value of only spaces such as " " gives true, since no trimming is done.
        return staffAccount!=null && staffAccount.length()>0;
    }

    public String getStaffAccount() {
        return staffAccount;
    }

    public void setStaffAccount(String staffAccount) {
        this.staffAccount = staffAccount;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public int getClientShowStatus() {
        return clientShowStatus;
    }

    public void setClientShowStatus(int clientShowStatus) {
        this.clientShowStatus = clientShowStatus;
    }

    public String getInsuredPersonName() {
        return insuredPersonName;
    }

    public void setInsuredPersonName(String insuredPersonName) {
        this.insuredPersonName = insuredPersonName;
    }

    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public String getAgentType() {
        return agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    /**
     * Returns long although the field and setter are double, so copying between instances loses
     * the original value: passing getBasicPremium() into setBasicPremium stores the widened
     * converted long, not the original double.
     */
    public long getBasicPremium() {
        return TextUtil.getRoundHalfUpValue(basicPremium);
    }

    public void setBasicPremium(double basicPremium) {
        this.basicPremium = basicPremium;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(long expiredDate) {
        this.expiredDate = expiredDate;
    }

    /**
     * Uses the same double-to-long conversion as the other premium getters; the sub-total is
     * stored on its own and is not computed here from basic premium, discount or admin fee.
     */
    public long getSubTotalPremium() {
        return TextUtil.getRoundHalfUpValue(subTotalPremium);
    }

    public void setSubTotalPremium(double subTotalPremium) {
        this.subTotalPremium = subTotalPremium;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    /**
     * The discount goes through the same TextUtil conversion as the premiums, so any comparison
     * between these getters works on the converted long values.
     */
    public long getDiscount() {
        return TextUtil.getRoundHalfUpValue(discount);
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public long getTotalPremium() {
        return TextUtil.getRoundHalfUpValue(totalPremium);
    }

    public void setTotalPremium(double totalPremium) {
        this.totalPremium = totalPremium;
    }

    /**
     * Unlike the premium and discount getters, the admin fee is already held as long and is
     * returned without any TextUtil conversion.
     */
    public long getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(long adminFee) {
        this.adminFee = adminFee;
    }

    public String getRmName() {
        return rmName;
    }

    public void setRmName(String rmName) {
        this.rmName = rmName;
    }

    /**
     * Follows the premium pattern: double in through the setter, long out through
     * TextUtil.getRoundHalfUpValue.
     */
    public long getTsi() {
        return TextUtil.getRoundHalfUpValue(tsi);
    }

    public void setTsi(double tsi) {
        this.tsi = tsi;
    }

    public int getPolicyStatus() {
        return policyStatus;
    }

    public void setPolicyStatus(int policyStatus) {
        this.policyStatus = policyStatus;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getInsuranceCompanyName() {
        return insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
