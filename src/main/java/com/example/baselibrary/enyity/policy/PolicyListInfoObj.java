/*
 * Carries a page of policy list results: a total count plus a list of PolicyListInfo rows, each a
 * serializable bean for one policy. Most row members store server values as given. A few getters
 * interpret codes: coupon, freeze and staff flags, endorsement completion, and amounts that are
 * converted through TextUtil into longs. The getter therefore does not always return the stored
 * value in the type the setter accepted.
 */
package com.example.baselibrary.enyity.policy;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PolicyListInfoObj implements Serializable {

    /**
     * Held separately from rows, and nothing here keeps it equal to rows.size(). rows may also be
     * null if it was never set.
     */
    private int total;
    private List<PolicyListInfo> rows;

    public List<PolicyListInfo> getRows() {
        return rows;
    }

    public void setRows(List<PolicyListInfo> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * One row of the policy list. Amount getters return long values derived through TextUtil
     * rather than the stored BigDecimal or double.
     */
    public static class PolicyListInfo implements Serializable {
        private int policyType;
        private String associatedPolicyCode;
        private String companyPolicyCode;

        private boolean canCopy;

        private long quoteTime;
        private String insuranceCompanyLogo;
        private String categoryIconPath;
        private String currency;
        private String staffAccount;
        private String productCode;

        private int endorsementStatus;

        private String freeze;

        public String getFreeze() {
            return freeze;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }

        /**
         * Starts as true, so every new row counts as chosen until setChoosed(false) is called.
         */
        private boolean isChoosed = true;

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        private String mark;

        private String showCouponIcon;

        public String getShowCouponIcon() {
            return showCouponIcon;
        }

        public void setShowCouponIcon(String showCouponIcon) {
            this.showCouponIcon = showCouponIcon;
        }

        /**
         * Compares with the literal on the left so a null showCouponIcon gives false instead of
         * throwing. Only the exact string "1" gives true.
         */
        public boolean hasCouponBind(){
            return "1".equals(showCouponIcon);
        }

        public long getPaymentValidityTime() {
            return paymentValidityTime;
        }

        public void setPaymentValidityTime(long paymentValidityTime) {
            this.paymentValidityTime = paymentValidityTime;
        }

        private long paymentValidityTime;


        private int payTimeType;
        public int getPayTimeType() {
            return payTimeType;
        }

        public void setPayTimeType(int payTimeType) {
            this.payTimeType = payTimeType;
        }

        /**
         * A null or empty staffAccount gives false. Any non-empty value, even a single space,
         * gives true.
         */
        public boolean isFromStaff() {
            return staffAccount != null && staffAccount.length() > 0;
        }

        public String getStaffAccount() {
            return staffAccount;
        }

        public void setStaffAccount(String staffAccount) {
            this.staffAccount = staffAccount;
        }

        public boolean isCanCopy() {
            return canCopy;
        }

        public void setCanCopy(boolean canCopy) {
            this.canCopy = canCopy;
        }

        /**
         * Only the status codes 104 and 107 count as done. Every other code, including the default
         * 0, gives false.
         */
        public boolean isEndorseDone(){
            return this.endorsementStatus==104 || this.endorsementStatus==107;
        }

        public int getEndorsementStatus() {
            return endorsementStatus;
        }

        public void setEndorsementStatus(int endorsementStatus) {
            this.endorsementStatus = endorsementStatus;
        }

        /**
         * True only for the exact string "2". null, "1" or " 2" give false.
         */
        public boolean isFreeze() {
            return freeze != null && freeze.equals("2");
        }

        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public long getQuoteTime() {
            return quoteTime;
        }

        public void setQuoteTime(long quoteTime) {
            this.quoteTime = quoteTime;
        }

        /**
         * Stored as BigDecimal but read back through getReceivableAmount as a long. A value set
         * here therefore cannot be retrieved unchanged through the getter.
         */
        private BigDecimal receivableAmount;

        /**
         * Delegates the BigDecimal-to-long conversion, including whatever it does with null, to
         * TextUtil.getFormateLong.
         */
        public long getReceivableAmount() {
            return TextUtil.getFormateLong(receivableAmount);
        }

        public void setReceivableAmount(BigDecimal receivableAmount) {
            this.receivableAmount = receivableAmount;
        }

        public String getCompanyPolicyCode() {
            return companyPolicyCode;
        }

        public void setCompanyPolicyCode(String companyPolicyCode) {
            this.companyPolicyCode = companyPolicyCode;
        }


        private BigDecimal discountedAmount;

        /**
         * Same conversion as getReceivableAmount, applied to discountedAmount.
         */
        public long getDiscountedAmount() {
            return TextUtil.getFormateLong(discountedAmount);
        }

        public void setDiscountedAmount(BigDecimal discountedAmount) {
            this.discountedAmount = discountedAmount;
        }

        public String getInsuredPersonName() {
            return insuredPersonName;
        }

        public void setInsuredPersonName(String insuredPersonName) {
            this.insuredPersonName = insuredPersonName;
        }

        private String insuredPersonName;

        /**
         * Stored as a double, returned as a long through TextUtil.getRoundHalfUpValue. Callers get
         * a whole number, not the raw fractional amount.
         */
        public long getPolicySystemAdjustedAmount() {
            return TextUtil.getRoundHalfUpValue(policySystemAdjustedAmount);
        }

        public void setPolicySystemAdjustedAmount(double policySystemAdjustedAmount) {
            this.policySystemAdjustedAmount = policySystemAdjustedAmount;
        }

        private double policySystemAdjustedAmount;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getCategoryIconPath() {
            return categoryIconPath;
        }

        public void setCategoryIconPath(String categoryIconPath) {
            this.categoryIconPath = categoryIconPath;
        }

        public String getInsuranceCompanyLogo() {
            return insuranceCompanyLogo;
        }

        public void setInsuranceCompanyLogo(String insuranceCompanyLogo) {
            this.insuranceCompanyLogo = insuranceCompanyLogo;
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

        private String productName;

        public int getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(int policyStatus) {
            this.policyStatus = policyStatus;
        }

        private int policyStatus;

        /**
         * Converts the double policy amount to a long the same way as
         * getPolicySystemAdjustedAmount.
         */
        public long getPolicAmount() {
            return TextUtil.getRoundHalfUpValue(policAmount);
        }

        public void setPolicAmount(double policAmount) {
            this.policAmount = policAmount;
        }

        private double policAmount;

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        private int payStatus;
        private String fusePolicyCode;

        public String getFusePolicyCode() {
            return fusePolicyCode;
        }

        public void setFusePolicyCode(String fusePolicyCode) {
            this.fusePolicyCode = fusePolicyCode;
        }

        private long effectiveTime;

        public String getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public void setInsuranceCompanyName(String insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }

        private String insuranceCompanyName;

        public String getInsuranceCompanyCode() {
            return insuranceCompanyCode;
        }

        public void setInsuranceCompanyCode(String insuranceCompanyCode) {
            this.insuranceCompanyCode = insuranceCompanyCode;
        }

        private String insuranceCompanyCode;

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

        private String mainPolicyCode;
        private String mobileName;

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

        private long expireTime;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }

}
