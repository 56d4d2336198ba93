/*
 * Carries a batch of endorsement results: an error message, an SQL text, a total count and a list
 * of rows. Each row describes one endorsement against a policy, with its codes, parties, dates,
 * premium and fee amounts and status codes. Neither the outer bean nor the nested row class adds
 * logic beyond getters and setters, and both implement Serializable. Money in a row is mostly
 * BigDecimal, with basicPremium as a double, and dates are long numbers.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Fields default to null and 0, so an instance with no setters called has a null rows list and a
 * total of 0; code that loops over rows has to check for null first.
 */
public class BackdoorEndorsementBeans implements Serializable{

    private String errorMsg;
    private String sql;
    /**
     * Stored independently of rows, and setRows does not update it, so total can differ from
     * rows.size(), for example a total of 120 while rows holds 20 entries.
     */
    private int total;
    private List<BackdoorEndorsementRow> rows;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BackdoorEndorsementRow> getRows() {
        return rows;
    }

    public void setRows(List<BackdoorEndorsementRow> rows) {
        this.rows = rows;
    }

    /**
     * A static nested class, so a row has no hidden reference to a BackdoorEndorsementBeans
     * instance and can be created, stored or serialized on its own.
     */
    public static class BackdoorEndorsementRow implements Serializable {

        /**
         * Declared as Object, so the getter returns whatever was set, possibly null; a reader has
         * to check the runtime type with instanceof before casting.
         */
        private Object otherLableType;
        private String fusePolicyCode;
        private String endorseCompanyPolicyCode;
        private String policyType;
        private String agentName;
        private long effectiveDate;
        private String insuredPersonName;
        private long expiredDate;
        private String agentType;
        private String insuredName;
        /**
         * BigDecimal amounts stay null until set, unlike the primitive basicPremium, which reads
         * 0.0 when never set. BigDecimal.equals also counts scale, so 10.0 and 10.00 are unequal,
         * while compareTo returns 0 for them.
         */
        private BigDecimal nettPremium;
        /**
         * Held as a double while endorseBasicPremium is a BigDecimal; comparing the two needs a
         * conversion such as BigDecimal.valueOf(basicPremium), and a double like 0.1 is stored
         * only approximately.
         */
        private double basicPremium;
        private BigDecimal adminFee;
        private String productName;
        private BigDecimal changedAmount;
        private String endorsementNo;
        private BigDecimal serviceFee;
        /**
         * Dates in a row are long values that default to 0 when never set, so a missing date reads
         * as 0.
         */
        private long endorseOrderDate;
        /**
         * The status codes and needToPay are raw ints; this class gives their values no names or
         * helpers, and a field never set reads 0.
         */
        private int endorseOperationStatus;
        private int needToPay;


        /**
         *保险责任服务费
         */
        private BigDecimal endorseServiceFee;
        private BigDecimal endorseBasicPremium;

        private BigDecimal endorseAdminFee;
        private BigDecimal endorseDiscount;

        private int endorsePayStatus;


        public long getEndorseOrderDate() {
            return endorseOrderDate;
        }

        public void setEndorseOrderDate(long endorseOrderDate) {
            this.endorseOrderDate = endorseOrderDate;
        }

        public String getAgentType() {
            return agentType;
        }

        public void setAgentType(String agentType) {
            this.agentType = agentType;
        }

        public double getBasicPremium() {
            return basicPremium;
        }

        public void setBasicPremium(double basicPremium) {
            this.basicPremium = basicPremium;
        }

        public String getInsuredPersonName() {
            return insuredPersonName;
        }

        public void setInsuredPersonName(String insuredPersonName) {
            this.insuredPersonName = insuredPersonName;
        }

        public long getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(long expiredDate) {
            this.expiredDate = expiredDate;
        }

        public BigDecimal getAdminFee() {
            return adminFee;
        }

        public void setAdminFee(BigDecimal adminFee) {
            this.adminFee = adminFee;
        }

        public String getEndorseCompanyPolicyCode() {
            return endorseCompanyPolicyCode;
        }

        public void setEndorseCompanyPolicyCode(String endorseCompanyPolicyCode) {
            this.endorseCompanyPolicyCode = endorseCompanyPolicyCode;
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

        public BigDecimal getChangedAmount() {
            return changedAmount;
        }

        public void setChangedAmount(BigDecimal changedAmount) {
            this.changedAmount = changedAmount;
        }

        public BigDecimal getEndorseAdminFee() {
            return endorseAdminFee;
        }

        public void setEndorseAdminFee(BigDecimal endorseAdminFee) {
            this.endorseAdminFee = endorseAdminFee;
        }

        public Object getOtherLableType() {
            return otherLableType;
        }

        public void setOtherLableType(Object otherLableType) {
            this.otherLableType = otherLableType;
        }


        public int getEndorsePayStatus() {
            return endorsePayStatus;
        }

        public void setEndorsePayStatus(int endorsePayStatus) {
            this.endorsePayStatus = endorsePayStatus;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public BigDecimal getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(BigDecimal serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getCompanyPolicyCode() {
            return companyPolicyCode;
        }

        public void setCompanyPolicyCode(String companyPolicyCode) {
            this.companyPolicyCode = companyPolicyCode;
        }

        /**
         * Declared after its accessors, as are insuranceCompanyName and agentMobile below; Java
         * allows fields anywhere in the class body, so each is still an instance field of the row.
         */
        private String companyPolicyCode;

        public String getEndorsementNo() {
            return endorsementNo;
        }

        public void setEndorsementNo(String endorsementNo) {
            this.endorsementNo = endorsementNo;
        }

        public BigDecimal getNettPremium() {
            return nettPremium;
        }

        public void setNettPremium(BigDecimal nettPremium) {
            this.nettPremium = nettPremium;
        }

        public BigDecimal getEndorseBasicPremium() {
            return endorseBasicPremium;
        }

        public void setEndorseBasicPremium(BigDecimal endorseBasicPremium) {
            this.endorseBasicPremium = endorseBasicPremium;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public void setInsuranceCompanyName(String insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }

        private String insuranceCompanyName;

        public String getAgentMobile() {
            return agentMobile;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        private String agentMobile;

        public String getPolicyType() {
            return policyType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public BigDecimal getEndorseServiceFee() {
            return endorseServiceFee;
        }

        public void setEndorseServiceFee(BigDecimal endorseServiceFee) {
            this.endorseServiceFee = endorseServiceFee;
        }


        public BigDecimal getEndorseDiscount() {
            return endorseDiscount;
        }

        /**
         * Stored as given; no method in the row derives changedAmount or nettPremium from the
         * endorse amounts, so setting a discount leaves those values unchanged.
         */
        public void setEndorseDiscount(BigDecimal endorseDiscount) {
            this.endorseDiscount = endorseDiscount;
        }

        public int getNeedToPay() {
            return needToPay;
        }

        public void setNeedToPay(int needToPay) {
            this.needToPay = needToPay;
        }

        public int getEndorseOperationStatus() {
            return endorseOperationStatus;
        }

        public void setEndorseOperationStatus(int endorseOperationStatus) {
            this.endorseOperationStatus = endorseOperationStatus;
        }

        public long getEffectiveDate() {
            return effectiveDate;
        }

        /**
         * Nothing checks effectiveDate against expiredDate, so a row can hold an expiry earlier
         * than its start.
         */
        public void setEffectiveDate(long effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }
}
