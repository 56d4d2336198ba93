/*
 * Serializable holders for one page of bonus history: a list of rows plus a total count. Each row
 * carries transaction, policy and campaign fields. Several fields hold their flags as "1" strings
 * or 1 ints, and small boolean helpers read those flags. The amount getter also turns the stored
 * double into a whole number.
 */
package com.torbevan.fusepro.common.activity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;

public class BonusHistoryObj implements Serializable {
    private List<BonusHistoryItem> rows;
    private int total;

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
     * One history row. The boolean helpers below compare against literals rather than calling
     * equals on the field, so a null flag reads as false.
     */
    public static class BonusHistoryItem implements Serializable {
        private int id;
        private int transaction_type;
        /**
         * Unlike the other fields this is public, so the raw double can be read without going
         * through the rounding getter.
         */
        public double transaction_amount;
        private int bonus_type;


        private String productCode;
        private String fuse_policy_code;
        private long create_time;

        private String fuseCode;
        private String seller;
        private String policyType;
        private String transaction_number;
        private String externalTableName;
        private int isOthers;
        private int policyStatus;
        private int policyTypeNew;

        /**
         * Read as a flag by isBackDoor, which is true only for exactly "1".
         */
        private String backDoor;

        private String transactionName;//推广奖励的交易类型
        private String adReason;//人员变化提示信息
        private String isStaff;//人员的角色标记
        private String campaignName;//推广活动的活动名称
        private String newOther;//是否新的其他类型险种
        private int isSpusa;//是否是sepulsa产品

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

        public boolean isFromStaff() {
            // Written as "1".equals so that a null isStaff gives false.
            return "1".equals(this.isStaff);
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

        public boolean isBackDoor() {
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
            // Null is turned into "", so callers can show or compare the number without a null
            // check.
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
            // Only the value 1 counts. Any other value, including 0, is false.
            return this.isOthers == 1;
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
            // The precision is the length of the double's string form, which is at least its
            // number of significant digits. So the rounding only trims binary noise, and longValue
            // then drops the fraction. Example: 1234.56 becomes "1234.56", 7 digits, then
            // 1234.560, and then 1234. Likewise 99.99 becomes 99, not 100.
            String string =String.valueOf(transaction_amount);
            return new BigDecimal(transaction_amount, new MathContext(string.length(), RoundingMode.HALF_UP)).longValue();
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

        /*policyStatus为-1时不能查看详情*/
        public boolean cantCheckDetail() {


            // A status of -1 marks a row whose detail cannot be opened. Every other status,
            // including 0, allows it.
            return this.policyStatus == -1;
        }

        /**
         * 是否有保单号
         */
        public boolean hasPolicyCode() {


            // Only fuseCode is checked here, not fuse_policy_code. Both null and empty count as
            // having no policy code.
            return this.fuseCode != null && !this.fuseCode.isEmpty();
        }

        public boolean isSepulsaType() {
            // True only when isSpusa is 1.
            return isSpusa == 1;
        }

        //新的是否是其他险种
        public boolean isNewOther() {
            // As with isStaff, a null newOther gives false.
            return ("1".equals(this.newOther));
        }
    }
}
