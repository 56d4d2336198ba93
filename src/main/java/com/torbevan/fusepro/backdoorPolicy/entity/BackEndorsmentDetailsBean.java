/*
 * Groups the details of one endorsement into a serializable bean. The parts are a PolicyInfoBean
 * with policy, agent, insured and beneficiary data, an untyped affix list, and a list of
 * EndorseChangeListBean rows that each hold one column's before and after values. Many
 * PolicyInfoBean getters swap null for a default, so callers get "-", "0" or a zero amount instead
 * of null. The setters store whatever they receive, null included, and the fields keep it, so the
 * defaults exist only on the read side. Both nested classes are static, so each can be built and
 * serialized without an outer instance.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BackEndorsmentDetailsBean implements Serializable {

    private PolicyInfoBean policyInfo;
    /**
     * Declared as List<?>, so elements can only be read as Object and callers must cast them.
     * Nothing here checks what the elements are.
     */
    private List<?> affixList;
    /**
     * One entry per changed column, in the order the setter's list gives them.
     */
    private List<EndorseChangeListBean> endorseChangeList;

    public PolicyInfoBean getPolicyInfo() {
        return policyInfo;
    }

    public void setPolicyInfo(PolicyInfoBean policyInfo) {
        this.policyInfo = policyInfo;
    }

    public List<?> getAffixList() {
        return affixList;
    }

    public void setAffixList(List<?> affixList) {
        this.affixList = affixList;
    }

    public List<EndorseChangeListBean> getEndorseChangeList() {
        return endorseChangeList;
    }

    public void setEndorseChangeList(List<EndorseChangeListBean> endorseChangeList) {
        this.endorseChangeList = endorseChangeList;
    }

    /**
     * Policy-level data for the endorsement. String getters here fall into two groups: insured,
     * beneficiary, product, company and policy-type fields replace null with a placeholder, while
     * agent fields, endorsementNo and fusePolicyCode return null as stored.
     */
    public static class PolicyInfoBean implements Serializable {
        /**
         * canPay is an int, not a boolean. It reads 0 when never set, and the setter accepts any
         * value without a range check.
         */
        private int canPay;
        private BigDecimal changedAmount;

        private BigDecimal agentPayAmount;

        /**
         * The four timestamps are primitive longs, so a date never set reads as 0, never null, and
         * cannot be told apart from an explicit 0.
         */
        private long effectiveDate;
        private long expiredDate;
        private long endorseOrderDate;
        private long payTime;

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public int getCanPay() {
            return canPay;
        }

        public void setCanPay(int canPay) {
            this.canPay = canPay;
        }

        public BigDecimal getAgentPayAmount() {
            // On a null field this builds a new zero BigDecimal on each call and leaves the field
            // null. Callers can therefore do arithmetic without a null check: with the field never
            // set, getAgentPayAmount().add(BigDecimal.TEN) yields 10.
            if (this.agentPayAmount==null){
                return new BigDecimal(0);
            }
            return agentPayAmount;
        }

        public void setAgentPayAmount(BigDecimal agentPayAmount) {
            this.agentPayAmount = agentPayAmount;
        }

        /**
         * Same zero default as getAgentPayAmount. The if has no braces, so only the return just
         * below is guarded.
         */
        public BigDecimal getChangedAmount() {
            if (this.changedAmount==null)
                return new BigDecimal(0);
            return changedAmount;
        }

        public void setChangedAmount(BigDecimal changedAmount) {
            this.changedAmount = changedAmount;
        }

        /**
         * The two status values are primitive ints that default to 0. Their meaning is not defined
         * by this class, and the setters store any value.
         */
        private int endorsePayStatus;

        private int endorseOperationStatus;
        /**
         * The agent getters below return these fields unchanged, so a missing agent name or mobile
         * reaches the caller as null, unlike the insured fields.
         */
        private String agentMobile;
        private String agentName;
        private String agentType;
        private String beneficiaryName;
        private String beneficiaryPhone;
        private String endorsementNo;
        private String fusePolicyCode;
        private String insuranceCompanyName;
        private String insuredBirthday;
        private String insuredCardNo;
        private String insuredEmail;
        private String insuredGender;
        private String insuredName;
        private String insuredPhone;
        private String policyType;
        private String relation;

        private String productName;

        /**
         * Only null is replaced by "-". An empty string passes through unchanged, so after
         * setProductName("") this returns "", not "-".
         */
        public String getProductName() {
            if (this.productName==null){
                return "-";
            }
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        private String companyPolicyCode;

        /**
         * Same null-to-"-" rule as getProductName; an empty or blank code is returned as is.
         */
        public String getCompanyPolicyCode() {
            if (this.companyPolicyCode==null){
                return "-";
            }
            return companyPolicyCode;
        }

        public void setCompanyPolicyCode(String companyPolicyCode) {
            this.companyPolicyCode = companyPolicyCode;
        }

        public long getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(long effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public int getEndorseOperationStatus() {
            return endorseOperationStatus;
        }

        public void setEndorseOperationStatus(int endorseOperationStatus) {
            this.endorseOperationStatus = endorseOperationStatus;
        }

        public long getEndorseOrderDate() {
            return endorseOrderDate;
        }

        public void setEndorseOrderDate(long endorseOrderDate) {
            this.endorseOrderDate = endorseOrderDate;
        }

        public int getEndorsePayStatus() {
            return endorsePayStatus;
        }

        public void setEndorsePayStatus(int endorsePayStatus) {
            this.endorsePayStatus = endorsePayStatus;
        }

        public String getEndorsementNo() {
            return endorsementNo;
        }

        public void setEndorsementNo(String endorsementNo) {
            this.endorsementNo = endorsementNo;
        }

        public long getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(long expiredDate) {
            this.expiredDate = expiredDate;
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

        public String getAgentType() {
            return agentType;
        }

        public void setAgentType(String agentType) {
            this.agentType = agentType;
        }

        /**
         * Beneficiary name and phone both fall back to "-", so a caller cannot tell a missing
         * value from one literally stored as "-".
         */
        public String getBeneficiaryName() {
            if (this.beneficiaryName==null){
                return "-";
            }
            return beneficiaryName;
        }

        public void setBeneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
        }

        public String getBeneficiaryPhone() {
            if (this.beneficiaryPhone==null){
                return "-";
            }
            return beneficiaryPhone;
        }

        public void setBeneficiaryPhone(String beneficiaryPhone) {
            this.beneficiaryPhone = beneficiaryPhone;
        }

        public String getFusePolicyCode() {
            return fusePolicyCode;
        }

        public void setFusePolicyCode(String fusePolicyCode) {
            this.fusePolicyCode = fusePolicyCode;
        }

        /**
         * The insured-company, birthday, card-number and email getters below all use the same
         * null-to-"-" fallback.
         */
        public String getInsuranceCompanyName() {
            if(this.insuranceCompanyName==null){
                return "-";
            }
            return insuranceCompanyName;
        }

        public void setInsuranceCompanyName(String insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }

        public String getInsuredBirthday() {
            if(this.insuredBirthday==null){
                return "-";
            }
            return insuredBirthday;
        }

        public void setInsuredBirthday(String insuredBirthday) {
            this.insuredBirthday = insuredBirthday;
        }

        public String getInsuredCardNo() {
            if(this.insuredCardNo==null){
                return "-";
            }
            return insuredCardNo;
        }

        public void setInsuredCardNo(String insuredCardNo) {
            this.insuredCardNo = insuredCardNo;
        }

        public String getInsuredEmail() {
            if(this.insuredEmail==null){
                return "-";
            }
            return insuredEmail;
        }

        public void setInsuredEmail(String insuredEmail) {
            this.insuredEmail = insuredEmail;
        }

        /**
         * Unlike the other insured fields, this falls back to "0", not "-". A null gender and an
         * explicit "0" therefore read the same.
         */
        public String getInsuredGender() {
            if(this.insuredGender==null){
                return "0";
            }
            return insuredGender;
        }

        public void setInsuredGender(String insuredGender) {
            this.insuredGender = insuredGender;
        }

        public String getInsuredName() {
            if(this.insuredName==null){
                return "-";
            }
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getInsuredPhone() {
            if(this.insuredPhone==null){
                return "-";
            }
            return insuredPhone;
        }

        public void setInsuredPhone(String insuredPhone) {
            this.insuredPhone = insuredPhone;
        }

        /**
         * policyType and relation both fall back to "-" on null and pass any other value through
         * unchanged.
         */
        public String getPolicyType() {
            if(this.policyType==null){
                return "-";
            }
            return policyType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public String getRelation() {
            if(this.relation==null){
                return "-";
            }
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }

    /**
     * One changed column inside an endorsement: the table and column it belongs to, its alias, and
     * its values before and after. Every getter returns the raw field, null included, with no
     * placeholder defaults.
     */
    public static class EndorseChangeListBean implements Serializable{

        private String columnAfterValue;
        private String columnAlias;
        private String columnBeforeValue;
        private String columnName;
        /**
         * different is an int that defaults to 0. No code here ties it to whether
         * columnBeforeValue and columnAfterValue actually differ, so it holds only what the setter
         * was given.
         */
        private int different;
        private String endorsementCode;
        /**
         * id is a primitive int here, while AffixInfo keeps its id as a string; an unset id reads
         * as 0.
         */
        private int id;
        private String tableName;

        public String getColumnAfterValue() {
            return columnAfterValue;
        }

        public void setColumnAfterValue(String columnAfterValue) {
            this.columnAfterValue = columnAfterValue;
        }

        public String getColumnAlias() {
            return columnAlias;
        }

        public void setColumnAlias(String columnAlias) {
            this.columnAlias = columnAlias;
        }

        public String getColumnBeforeValue() {
            return columnBeforeValue;
        }

        public void setColumnBeforeValue(String columnBeforeValue) {
            this.columnBeforeValue = columnBeforeValue;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public int getDifferent() {
            return different;
        }

        public void setDifferent(int different) {
            this.different = different;
        }

        public String getEndorsementCode() {
            return endorsementCode;
        }

        public void setEndorsementCode(String endorsementCode) {
            this.endorsementCode = endorsementCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }
    }
}
