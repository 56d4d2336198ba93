/*
 * Models one page of bonus and point transaction history: total is the server's full record count
 * and rows holds this page's entries. Each BonusHistoryItem carries the raw transaction fields
 * plus small checks that turn string or int codes into booleans, such as isFromStaff, isBackDoor,
 * isOthers, isNewOther and isSepulsaType. getTransaction_amount converts the stored double into a
 * whole long.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;

public class BonusHistoryObj implements Serializable {

    /**
     * total counts all matching records across pages, not the size of rows.
     */
    private int total;
    private List<BonusHistoryItem> rows;

    public List<BonusHistoryItem> getRows() {
        return rows;
    }

    public void setRows(List<BonusHistoryItem> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The class is static nested, so instances exist without any enclosing BonusHistoryObj.
     */
    public static class BonusHistoryItem implements Serializable{
        private int id;
        /**
         * transaction_amount is public, so code can read or write it directly and skip the
         * rounding done in getTransaction_amount.
         */
        public double transaction_amount;
        private String productCode;
        private String seller;
        private String policyType;
        private long create_time;
        private String fuse_policy_code;
        private String fuseCode;
        /**
         * 1 Bonus  0 fuse point
         */
        private int bonus_type;
        private String isStaff;
        private String adReason;
        private String externalTableName;
        private int isOthers;  //是否为others到账
        private int transaction_type;
        private String transaction_number; //交易单号
        private String transactionName; //用户名
        private int policyTypeNew; // 2 保单分享 ，5 others到账
        private int policyStatus; //HCE保单状态 0:保单失败，1：未完成支付，2：生成中，3：已生成
        private String backDoor;
        private String newOther;
        private String campaignName;
        private int isSpusa;

        public void setIsSpusa(int isSpusa) {
            this.isSpusa = isSpusa;
        }

        public int getIsSpusa() {
            return isSpusa;
        }

        public String getNewOther() {
            return newOther;
        }

        public void setNewOther(String newOther) {
            this.newOther = newOther;
        }

        public String getCampaignName() {
            return campaignName;
        }

        public void setCampaignName(String campaignName) {
            this.campaignName = campaignName;
        }

        public String getIsStaff() {
            return isStaff;
        }



        public void setIsStaff(String isStaff) {
            this.isStaff = isStaff;
        }

        public boolean isFromStaff(){
            // Only the exact string "1" counts as staff; null, "0" or " 1" give false. Calling
            // equals on the literal keeps a null field from throwing.
            return "1".equals(isStaff);
        }

        public String getAdReason() {
            return adReason;
        }

        public void setAdReason(String adReason) {
            this.adReason = adReason;
        }

        public String getTransactionName() {
            return transactionName;
        }

        public void setTransactionName(String transactionName) {
            this.transactionName = transactionName;
        }

        public boolean isBackDoor(){
            // This performs the same test as isFromStaff, written with an explicit null check:
            // only "1" returns true.
            return backDoor != null && backDoor.equals("1");
        }
        public String getBackDoor() {
            return backDoor;
        }

        public void setBackDoor(String backDoor) {
            this.backDoor = backDoor;
        }

        public int getPolicyTypeNew() {
            return policyTypeNew;
        }

        public void setPolicyTypeNew(int policyTypeNew) {
            this.policyTypeNew = policyTypeNew;
        }

        public int getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(int policyStatus) {
            this.policyStatus = policyStatus;
        }

        public String getTransaction_number() {
            // A null transaction number comes back as an empty string, so callers can show or
            // compare it without a null check.
            return transaction_number == null ? "" : transaction_number;
        }

        public void setTransaction_number(String transaction_number) {
            this.transaction_number = transaction_number;
        }

        public String getExternalTableName() {
            return externalTableName;
        }

        public void setExternalTableName(String externalTableName) {
            this.externalTableName = externalTableName;
        }

        public boolean isOthers() {
            // Per the field's comment, 1 marks an others-type arrival. Every other value,
            // including an unset 0, returns false.
            return isOthers == 1;
        }

        public int getIsOthers() {
            return isOthers;
        }

        public void setIsOthers(int isOthers) {
            this.isOthers = isOthers;
        }

        public int getTransaction_type() {
            return transaction_type;
        }

        public void setTransaction_type(int transaction_type) {
            this.transaction_type = transaction_type;
        }

        public String getFuseCode() {
            return fuseCode;
        }

        public void setFuseCode(String fuseCode) {
            this.fuseCode = fuseCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getSeller() {
            return seller;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public String getPolicyType() {
            return policyType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getFuse_policy_code() {
            return fuse_policy_code;
        }

        public void setFuse_policy_code(String fuse_policy_code) {
            this.fuse_policy_code = fuse_policy_code;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getTransaction_amount() {
            // The MathContext precision is the character length of the double's string form. For
            // 1234.5 the string is "1234.5", which gives 6 digits.
            String value = String.valueOf(transaction_amount);
            // new BigDecimal(double, mc) rounds the exact binary value half-up to that many
            // significant digits. For 1234.5 this gives 1234.5, and for 1.0E10 (length 6) it gives
            // 1.00000E+10.
            BigDecimal amount = new BigDecimal(transaction_amount, new MathContext(value.length(), RoundingMode.HALF_UP));
            // longValue then truncates toward zero, so 1234.5 becomes 1234, -7.9 becomes -7 and
            // 1.0E10 becomes 10000000000.
            return amount.longValue();
        }

        public void setTransaction_amount(double transaction_amount) {
            this.transaction_amount = transaction_amount;
        }

        public int getBonus_type() {
            return bonus_type;
        }

        public void setBonus_type(int bonus_type) {
            this.bonus_type = bonus_type;
        }

        /**判断是否可以跳转到详情页*/
        public boolean cantCheckDetail(){
            // Returns true only when policyStatus is -1, which is not among the codes listed on
            // the field. Statuses 0 to 3 all return false.
            return policyStatus == -1;
        }

        /**是否已生成policy Code*/
        public boolean hasPolicyCode(){
            // A null or empty fuseCode means no code has been generated. A string of spaces still
            // counts as having a code.
            return fuseCode != null && !fuseCode.isEmpty();
        }

        public boolean isSepulsaType(){
            // Gives the same answer as getIsSpusa() == 1. Every other value, including an unset 0,
            // returns false.
            return this.isSpusa == 1;
        }

        public boolean isNewOther() {
            // Per the field's comment, 5 marks an others arrival. The policy-share value 2 and
            // every other value return false.
            return policyTypeNew == 5;
        }
    }
}
