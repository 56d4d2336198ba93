/*
 * Models a list of endorsement records. total is a count held alongside rows, the list of
 * EndorsementListInfo entries, and the two are set separately, so nothing here keeps total equal
 * to rows.size(). Each entry is a non-static inner class holding policy codes, company and product
 * details, status codes and money amounts. The six money fields are stored as double, but their
 * getters pass the value through TextUtil.getRoundHalfUpValue and return long, so a caller reads
 * back a different type from the one it set. isFromStaff derives a flag from staffAccount. Apart
 * from these, every accessor stores or returns its field unchanged.
 */
package com.example.baselibrary.enyity.policy;

import com.example.baselibrary.utils.TextUtil;

import java.util.List;

public class EndorsementListInfoObj {

    /**
     * Set independently of rows, so it is not derived from the list's size.
     */
    private int total;
    /**
     * Null until setRows is called, so code that iterates it must handle null.
     */
    private List<EndorsementListInfo> rows;

    public List<EndorsementListInfo> getRows() {
        return rows;
    }

    public void setRows(List<EndorsementListInfo> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing EndorsementListInfoObj, as in
     * outer.new EndorsementListInfo().
     */
    public class EndorsementListInfo {

        /**
         * The six double amounts (adminFee, discountamount, discountedAmount, receivableAmount,
         * rudeAmount, serviceFee) keep their full stored value. Only their getters convert it to
         * long.
         */
        private double adminFee;
        /**
         * The int fields agentPay, isNewCar, originalOperationStatus, payStatus and policyStatus
         * default to 0 when never set, so 0 reads the same as an unset value.
         */
        private int agentPay;
        private String agentTypeCode;
        private String agentTypeName;
        private String categoryCode;
        private String categoryIconPath;
        private String companyCode;
        private String companyName;
        private String companyPolicyCode;
        private String createPerson;
        /**
         * createTime, effectiveTime and expireTime are primitive longs that default to 0. This
         * class does not fix their unit.
         */
        private long createTime;
        private double discountamount;
        private double discountedAmount;
        private long effectiveTime;
        private String endorsementStatus;
        private long expireTime;
        private String freeze;
        private String insuranceCompanyCode;
        private String insuranceCompanyLogo;
        private String insuranceCompanyName;
        private String insuredPersonName;
        private int isNewCar;
        private String newFusePolicyCode;
        private String newMainPolicyCode;
        private String oldFusePolicyCode;
        private int originalOperationStatus;
        private int payStatus;
        private String personCode;
        /**
         * Kept as a String, unlike the other amounts, so it gets no rounding and no numeric
         * conversion here.
         */
        private String policyAmount;
        private String policyAutoId;
        private int policyStatus;
        private String productCode;
        private String productName;
        private String protectionPeriod;
        private double receivableAmount;
        private double rudeAmount;
        private double serviceFee;
        private String staffAccount;

        /**
         * A String, while payStatus is an int. The two are separate fields, and nothing here
         * relates them.
         */
        private String newPayStatus;
        private String oldMainPolicyCode;

        /**
         * Returns true only when staffAccount is non-null and has at least one character. null
         * gives false, "" gives false, and a single space " " gives true because nothing is
         * trimmed.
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

        public String getEndorsementPolicyCode() {
            return endorsementPolicyCode;
        }

        public void setEndorsementPolicyCode(String endorsementPolicyCode) {
            this.endorsementPolicyCode = endorsementPolicyCode;
        }

        /**
         * 批单id
         */
        private String endorsementPolicyCode;

        public int getOriginalOperationStatus() {
            return originalOperationStatus;
        }

        public void setOriginalOperationStatus(int originalOperationStatus) {
            this.originalOperationStatus = originalOperationStatus;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * Returns long, not double, because the stored value goes through
         * TextUtil.getRoundHalfUpValue. So calling setAdminFee(getAdminFee()) writes back a whole
         * number, and any fraction originally set is lost. The other five amount getters behave
         * the same way.
         */
        public long getAdminFee() {
            return TextUtil.getRoundHalfUpValue(adminFee);
        }

        public void setAdminFee(double adminFee) {
            this.adminFee = adminFee;
        }

        public int getAgentPay() {
            return agentPay;
        }

        public void setAgentPay(int agentPay) {
            this.agentPay = agentPay;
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

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryIconPath() {
            return categoryIconPath;
        }

        public void setCategoryIconPath(String categoryIconPath) {
            this.categoryIconPath = categoryIconPath;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyPolicyCode() {
            return companyPolicyCode;
        }

        public void setCompanyPolicyCode(String companyPolicyCode) {
            this.companyPolicyCode = companyPolicyCode;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * discountamount and discountedAmount are two separate fields with similar names, each
         * with its own setter and its own long conversion.
         */
        public long getDiscountamount() {
            return TextUtil.getRoundHalfUpValue(discountamount);
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public long getDiscountedAmount() {
            return TextUtil.getRoundHalfUpValue(discountedAmount);
        }

        public void setDiscountedAmount(double discountedAmount) {
            this.discountedAmount = discountedAmount;
        }

        public long getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(long effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getEndorsementStatus() {
            return endorsementStatus;
        }

        public void setEndorsementStatus(String endorsementStatus) {
            this.endorsementStatus = endorsementStatus;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getFreeze() {
            return freeze;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }

        public String getInsuranceCompanyCode() {
            return insuranceCompanyCode;
        }

        public void setInsuranceCompanyCode(String insuranceCompanyCode) {
            this.insuranceCompanyCode = insuranceCompanyCode;
        }

        public String getInsuranceCompanyLogo() {
            return insuranceCompanyLogo;
        }

        public void setInsuranceCompanyLogo(String insuranceCompanyLogo) {
            this.insuranceCompanyLogo = insuranceCompanyLogo;
        }

        public String getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public void setInsuranceCompanyName(String insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }

        public String getInsuredPersonName() {
            return insuredPersonName;
        }

        public void setInsuredPersonName(String insuredPersonName) {
            this.insuredPersonName = insuredPersonName;
        }

        /**
         * Returns the raw int as stored; no boolean conversion is applied.
         */
        public int getIsNewCar() {
            return isNewCar;
        }

        public void setIsNewCar(int isNewCar) {
            this.isNewCar = isNewCar;
        }

        public String getNewFusePolicyCode() {
            return newFusePolicyCode;
        }

        public void setNewFusePolicyCode(String newFusePolicyCode) {
            this.newFusePolicyCode = newFusePolicyCode;
        }

        public String getNewMainPolicyCode() {
            return newMainPolicyCode;
        }

        public void setNewMainPolicyCode(String newMainPolicyCode) {
            this.newMainPolicyCode = newMainPolicyCode;
        }

        public String getNewPayStatus() {
            return newPayStatus;
        }

        public void setNewPayStatus(String newPayStatus) {
            this.newPayStatus = newPayStatus;
        }

        public String getOldFusePolicyCode() {
            return oldFusePolicyCode;
        }

        public void setOldFusePolicyCode(String oldFusePolicyCode) {
            this.oldFusePolicyCode = oldFusePolicyCode;
        }

        public String getOldMainPolicyCode() {
            return oldMainPolicyCode;
        }

        public void setOldMainPolicyCode(String oldMainPolicyCode) {
            this.oldMainPolicyCode = oldMainPolicyCode;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getPersonCode() {
            return personCode;
        }

        public void setPersonCode(String personCode) {
            this.personCode = personCode;
        }

        public String getPolicyAmount() {
            return policyAmount;
        }

        public void setPolicyAmount(String policyAmount) {
            this.policyAmount = policyAmount;
        }

        public String getPolicyAutoId() {
            return policyAutoId;
        }

        public void setPolicyAutoId(String policyAutoId) {
            this.policyAutoId = policyAutoId;
        }

        public int getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(int policyStatus) {
            this.policyStatus = policyStatus;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProtectionPeriod() {
            return protectionPeriod;
        }

        public void setProtectionPeriod(String protectionPeriod) {
            this.protectionPeriod = protectionPeriod;
        }

        /**
         * Converted to long through TextUtil.getRoundHalfUpValue, like the other amount getters,
         * while setReceivableAmount takes a double.
         */
        public long getReceivableAmount() {
            return TextUtil.getRoundHalfUpValue(receivableAmount);
        }

        public void setReceivableAmount(double receivableAmount) {
            this.receivableAmount = receivableAmount;
        }

        /**
         * Converted to long the same way; setRudeAmount keeps the full double.
         */
        public long getRudeAmount() {
            return TextUtil.getRoundHalfUpValue(rudeAmount);
        }

        public void setRudeAmount(double rudeAmount) {
            this.rudeAmount = rudeAmount;
        }

        /**
         * Converted to long the same way; setServiceFee keeps the full double.
         */
        public long getServiceFee() {
            return TextUtil.getRoundHalfUpValue(serviceFee);
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

    }
}
