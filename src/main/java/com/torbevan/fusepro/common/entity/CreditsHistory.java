/*
 * Models one page of growth-value history: total is the overall record count and rows holds this
 * page's entries. Each CreditsHistoryItem records one change, with its values before and after,
 * its amount and an expType code. The constants POLICY_SETTLED through POLICY_CANCELED name codes
 * 1 to 5 of expType, so callers compare getExpType() against them. Codes 0 and 6 to 9, listed in
 * the comments, have no constant.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.util.List;

public class CreditsHistory implements Serializable {

    private int total;
    private List<CreditsHistoryItem> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CreditsHistoryItem> getRows() {
        return rows;
    }

    public void setRows(List<CreditsHistoryItem> rows) {
        this.rows = rows;
    }

    /**
     * CreditsHistoryItem is an inner, non-static class. Each instance holds a reference to an
     * enclosing CreditsHistory and can only be created through one, as in history.new
     * CreditsHistoryItem().
     */
    public class CreditsHistoryItem implements Serializable {

        /**
         * 交易类型 0:初始,1:保单结算,2:每日成长值扣除,3:新人任务奖励，4:手工调整
         5:保单取消  (6 到账 7 配置  8 默认  9 每年降级)
         */
        public static final int POLICY_SETTLED = 1;
        /**
         * Code 2 is the daily growth-value deduction.
         */
        public static final int DAILY_DEDUCTION = 2;
        /**
         * Code 3 is the newcomer-task reward.
         */
        public static final int ACHIEVEMENTS = 3;
        /**
         * Code 4 is a manual adjustment.
         */
        public static final int SYSTEM_ADJUSTMENT = 4;
        /**
         * Code 5 is a policy cancellation.
         */
        public static final int POLICY_CANCELED = 5;

        private String insuranceNumber;

        private String accountId;
        /**
         * afterExp and beforeExp are the totals after and before this entry. Nothing here checks
         * that their difference matches transactionExp.
         */
        private int afterExp;
        private int beforeExp;
        /**
         * createTime and flowDate are longs with no unit stated here, and both are returned
         * exactly as received.
         */
        private long createTime;
        /**
         * 交易类型 0初始化 1新政策结算 2每日成长值扣除 3新人任务奖励 4手工调整 5 取消 6到账 7配置  8默认  9每年降级
         */
        private int expType;

        /**
         * 政策日期
         */
        private long flowDate;
        /**
         * Fuse政策编码
         */
        private String fusePolicyCode;
        private int id;
        /**
         * 保险代码
         */
        private String memberFlowCode;
        /**
         * 政策类型： 1.HCE政策 2.非HCE政策（5 On Smile保险）
         */
        private int memberFlowType;
        /**
         * 政策类型： 1.HCE政策 2.非HCE政策 （4 Poin 5 On Smile policy）
         */
        private int policyType;

        /**
         * 交易值
         */
        private int transactionExp;

        public String getInsuranceNumber() {
            return insuranceNumber;
        }

        public void setInsuranceNumber(String insuranceNumber) {
            this.insuranceNumber = insuranceNumber;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public int getAfterExp() {
            return afterExp;
        }

        public void setAfterExp(int afterExp) {
            this.afterExp = afterExp;
        }

        public int getBeforeExp() {
            return beforeExp;
        }

        public void setBeforeExp(int beforeExp) {
            this.beforeExp = beforeExp;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Compare the result with the constants above. Values 0 and 6 to 9 have no named constant.
         */
        public int getExpType() {
            return expType;
        }

        public void setExpType(int expType) {
            this.expType = expType;
        }

        public long getFlowDate() {
            return flowDate;
        }

        public void setFlowDate(long flowDate) {
            this.flowDate = flowDate;
        }

        public String getFusePolicyCode() {
            return fusePolicyCode;
        }

        public void setFusePolicyCode(String fusePolicyCode) {
            this.fusePolicyCode = fusePolicyCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMemberFlowCode() {
            return memberFlowCode;
        }

        public void setMemberFlowCode(String memberFlowCode) {
            this.memberFlowCode = memberFlowCode;
        }

        public int getMemberFlowType() {
            return memberFlowType;
        }

        public void setMemberFlowType(int memberFlowType) {
            this.memberFlowType = memberFlowType;
        }

        /**
         * policyType and memberFlowType use overlapping code lists: both use 1 and 2, and 4
         * appears only in policyType's comment.
         */
        public int getPolicyType() {
            return policyType;
        }

        public void setPolicyType(int policyType) {
            this.policyType = policyType;
        }

        public int getTransactionExp() {
            return transactionExp;
        }

        public void setTransactionExp(int transactionExp) {
            this.transactionExp = transactionExp;
        }
    }
}
