/*
 * Holds one policy offered for renewal: insurer and Fuse policy codes, company, product and
 * insured names, start and expiry timestamps, days due, plate number, e-policy path, comments,
 * category type and renewal amount. RenewalPolicyRcvAdapter reads it to fill each row. It picks
 * the company policy code over the Fuse code and hides the plate, due and e-policy sections when
 * those values are empty or not positive. Unset strings stay null and numbers stay zero.
 */
package com.torbevan.fusepro.renewal.entity;

public class RenewalPolicyInfo {

    /**
     * toFuseCode, policySource, productCode, categoryType and renewAmount are not read by
     * RenewalPolicyRcvAdapter.
     */
    private String toFuseCode;
    /**
     * This code is shown in the list when it is non-empty, and fusePolicyCode is shown otherwise.
     */
    private String companyPolicyCode;
    private String companyName;
    /**
     * The adapter formats this and expireTime with FormatUtils.millis2Str as the two ends of the
     * displayed date range.
     */
    private long effectiveTime;
    private long expireTime;
    private String fusePolicyCode;
    private String productName;
    private String productCode;
    private String insuredName;
    private String policySource;
    /**
     * The adapter passes this to onNoteClick unchanged when the note is tapped, including when it
     * is null.
     */
    private String comments;
    /**
     * The adapter shows this count only when it is above zero, and 0 or a negative value hides
     * both due views.
     */
    private int due;
    /**
     * A null or empty value hides the plate row in the list.
     */
    private String plateNo;
    /**
     * The e-policy link appears only when this is non-empty, and the value goes to onViewEClick
     * unchanged.
     */
    private String epolicyPath;
    private int categoryType;
    private long renewAmount;
    public String getToFuseCode() {
        return toFuseCode;
    }

    public void setToFuseCode(String toFuseCode) {
        this.toFuseCode = toFuseCode;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }


    public int getDue() {
        return due;
    }

    public void setDue(int due) {
        this.due = due;
    }

    public String getPolicySource() {
        return policySource;
    }

    public void setPolicySource(String policySource) {
        this.policySource = policySource;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getEpolicyPath() {
        return epolicyPath;
    }

    public void setEpolicyPath(String epolicyPath) {
        this.epolicyPath = epolicyPath;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getCompanyPolicyCode() {
        return companyPolicyCode;
    }

    public void setCompanyPolicyCode(String companyPolicyCode) {
        this.companyPolicyCode = companyPolicyCode;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getRenewAmount() {
        return renewAmount;
    }

    public void setRenewAmount(long renewAmount) {
        this.renewAmount = renewAmount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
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
}
