/*
 * Models a list response made of a total count and two item lists, rows of OtherPolicyListInfo and
 * data of OtherPolicyListInfos, whose getters return the stored lists as they are, null included.
 * The two nested item types carry overlapping policy fields in different shapes.
 * OtherPolicyListInfos keeps times and several codes as strings and converts or defaults them in
 * its getters. OtherPolicyListInfo stores times as primitive longs and returns most strings
 * unchanged. Both decide whether a record comes from staff by checking for a non-empty string.
 */
package com.torbevan.fusepro.otherIns.entity;

import java.io.Serializable;
import java.util.List;

public class OtherPolicyListInfoObj {
    /**
     * Plain int, so 0 when the response gives none; nothing checks it against the sizes of rows or
     * data.
     */
    private int total;
    private List<OtherPolicyListInfo> rows;
    private List<OtherPolicyListInfos> data;

    /**
     * Returns null when data was never set; callers must check before iterating.
     */
    public List<OtherPolicyListInfos> getData() {
        return data;
    }

    public void setData(List<OtherPolicyListInfos> data) {
        this.data = data;
    }

    /**
     * Like getData, returns null when rows was never set.
     */
    public List<OtherPolicyListInfo> getRows() {
        return rows;
    }

    public void setRows(List<OtherPolicyListInfo> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serializable, unlike the outer class and OtherPolicyListInfo, so only these items can be
     * passed where Serializable is required.
     */
    public static class OtherPolicyListInfos implements Serializable {

        String corporateStaff;
        /**
         * Held as text; getEffectiveTime and getExpiredTime turn these strings into longs on each
         * call.
         */
        String effectiveTime;
        String expiredTime;
        String externalTableName;
        String fuseCode;
        String insuranceCompanyCode;
        String insuredName;
        /**
         * Status codes are ints, so a missing value reads as 0.
         */
        int operationStatus;
        int paymentStatus;
        int policyStatus;
        String productName;
        String policyVersion;
        // 填充后的保单编号
        String insuranceNumber;

        private int quotationStatus;
        private int isCampaign;
        // 保单状态
        String policyCondition;

        public int getIsCampaign() {
            return isCampaign;
        }

        public void setIsCampaign(int isCampaign) {
            this.isCampaign = isCampaign;
        }

        public int getQuotationStatus() {
            return quotationStatus;
        }

        public void setQuotationStatus(int quotationStatus) {
            this.quotationStatus = quotationStatus;
        }

        public String getInsuranceNumber() {
            // Maps null to "", while getPolicyVersion and getPolicyCondition use "0" as their
            // default.
            return insuranceNumber == null ? "" : insuranceNumber;
        }

        public void setInsuranceNumber(String insuranceNumber) {
            this.insuranceNumber = insuranceNumber;
        }

        public String getPolicyVersion() {
            // Defaults to "0" rather than "" when unset, so callers that parse the version always
            // get a numeric string when none was stored.
            return policyVersion == null ? "0" : policyVersion;
        }

        public void setPolicyVersion(String policyVersion) {
            this.policyVersion = policyVersion;
        }

        public boolean isFromStaff() {
            // True only for a non-null, non-empty value; no trimming is done, so a single space
            // counts as staff.
            return corporateStaff != null && corporateStaff.length() > 0;
        }

        public String getCorporateStaff() {
            return corporateStaff == null ? "" : corporateStaff;
        }

        public void setCorporateStaff(String corporateStaff) {
            this.corporateStaff = corporateStaff;
        }

        public long getEffectiveTime() {
            // Null or empty yields 0; any other text goes through Long.valueOf, which throws
            // NumberFormatException for non-digits, so "1500" gives 1500 but "15a0" throws. The
            // boxed result is unboxed to the long return type.
            if (effectiveTime != null && effectiveTime.length() > 0) {
                return Long.valueOf(effectiveTime);
            }
            return 0;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public long getExpiredTime() {
            // Same rule as getEffectiveTime: null or "" gives 0, digits such as "42" give 42, and
            // other text throws NumberFormatException.
            if (expiredTime != null && expiredTime.length() > 0) {
                return Long.valueOf(expiredTime);
            }
            return 0;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        public String getExternalTableName() {
            return externalTableName == null ? "" : externalTableName;
        }

        public void setExternalTableName(String externalTableName) {
            this.externalTableName = externalTableName;
        }

        public String getFuseCode() {
            return fuseCode == null ? "" : fuseCode;
        }

        public void setFuseCode(String fuseCode) {
            this.fuseCode = fuseCode;
        }

        public String getInsuranceCompanyCode() {
            return insuranceCompanyCode == null ? "" : insuranceCompanyCode;
        }

        public void setInsuranceCompanyCode(String insuranceCompanyCode) {
            this.insuranceCompanyCode = insuranceCompanyCode;
        }

        public String getInsuredName() {
            return insuredName == null ? "" : insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public int getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(int operationStatus) {
            this.operationStatus = operationStatus;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getPolicyCondition() {
            // Defaults to "0" when unset, like getPolicyVersion; OtherPolicyListInfo holds the
            // same field as an int instead.
            return policyCondition == null ? "0" : policyCondition;
        }

        public void setPolicyCondition(String policyCondition) {
            this.policyCondition = policyCondition;
        }

        public int getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(int policyStatus) {
            this.policyStatus = policyStatus;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }


    }

    /**
     * Times are primitive longs, so a missing value is 0 rather than null, and most string getters
     * return null unchanged instead of "".
     */
    public static class OtherPolicyListInfo {
        private String operateStatus;
        private String companyPolicyCode;
        private String agentTypeCode;
        private String agentTypeName;
        private String createAccount;
        private String createPerson;
        private long createTime;
        private long effectiveTime;
        private long expireTime;
        private String externalTableName;
        private String fusePolicyCode;
        private String insuranceCompany;
        private String insuranceCompanyOrder;
        private String insuredAddress;
        private String insuredName;
        /**
         * Held as a double with default 0.0 when the response gives no amount.
         */
        private double payAmount;
        private int payStatus;
        private int period;
        private int policyStatus;
        private String productName;
        private String staffAccount;
        private int policyCondition;// 保单状态
        private int quotationStatus;

        public int getQuotationStatus() {
            return quotationStatus;
        }

        public void setQuotationStatus(int quotationStatus) {
            this.quotationStatus = quotationStatus;
        }

        public int getPolicyCondition() {
            return policyCondition;
        }

        public void setPolicyCondition(int policyCondition) {
            this.policyCondition = policyCondition;
        }

        public boolean isFromStaff() {
            // Same non-empty rule as OtherPolicyListInfos.isFromStaff, but reads staffAccount;
            // getStaffAccount itself can still return null.
            return staffAccount != null && staffAccount.length() > 0;
        }

        public String getStaffAccount() {
            return staffAccount;
        }

        public void setStaffAccount(String staffAccount) {
            this.staffAccount = staffAccount;
        }

        public String getOperateStatus() {
            // The only string getter in this class that maps null to "".
            return operateStatus == null ? "" : operateStatus;
        }

        public void setOperateStatus(String operateStatus) {
            this.operateStatus = operateStatus;
        }

        public String getCompanyPolicyCode() {
            return companyPolicyCode;
        }

        public void setCompanyPolicyCode(String companyPolicyCode) {
            this.companyPolicyCode = companyPolicyCode;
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

        public String getCreateAccount() {
            return createAccount;
        }

        public void setCreateAccount(String createAccount) {
            this.createAccount = createAccount;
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

        public long getEffectiveTime() {
            // Returned as stored, 0 when never set, with no parsing step as in
            // OtherPolicyListInfos.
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

        public String getExternalTableName() {
            return externalTableName;
        }

        public void setExternalTableName(String externalTableName) {
            this.externalTableName = externalTableName;
        }

        public String getFusePolicyCode() {
            return fusePolicyCode;
        }

        public void setFusePolicyCode(String fusePolicyCode) {
            this.fusePolicyCode = fusePolicyCode;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public void setInsuranceCompany(String insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public String getInsuranceCompanyOrder() {
            return insuranceCompanyOrder;
        }

        public void setInsuranceCompanyOrder(String insuranceCompanyOrder) {
            this.insuranceCompanyOrder = insuranceCompanyOrder;
        }

        public String getInsuredAddress() {
            return insuredAddress;
        }

        public void setInsuredAddress(String insuredAddress) {
            this.insuredAddress = insuredAddress;
        }

        public String getInsuredName() {
            // Unlike OtherPolicyListInfos.getInsuredName, can return null.
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public int getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(int policyStatus) {
            this.policyStatus = policyStatus;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
