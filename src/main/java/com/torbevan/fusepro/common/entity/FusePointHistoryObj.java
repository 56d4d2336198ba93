/*
 * Holds one page of point-history results: a total and a list of FusePointHistory rows, with
 * nothing here tying total to the list size. Each row stores transaction fields as set and adds
 * derived reads. isFromStaff and isBackDoor test a string field for exactly "1", isNewOther tests
 * policyType for 5, and the two point getters convert stored BigDecimal values to double and long.
 * Only the nested row class implements Serializable.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FusePointHistoryObj {

    /**
     * total : 9
     * rows : [{"adReason":"1","backDoor":"1","createTime":1561964184000,"operType":1,"transactionPoint":340,"transactionNumber":"","transactionType":0}]
     */

    private int total;
    private List<FusePointHistory> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<FusePointHistory> getRows() {
        return rows;
    }

    public void setRows(List<FusePointHistory> rows) {
        this.rows = rows;
    }



    /**
     * Static nested, so rows can be built without an outer page instance.
     */
    public static class FusePointHistory implements Serializable {

        /**
         * An int constant of the same type as isSpusa; nothing in this class compares them.
         */
        public static final int SEPULSA = 1;

        /**
         * adReason : 1
         * backDoor : 1
         * createTime : 1561964184000
         * operType : 1
         * transactionPoint : 340
         * transactionNumber :
         * transactionType : 0
         */
        private String newOther;
        private String campaignName;
        private int operType;
        private long createTime;
        /**
         * Kept as BigDecimal, but getTransactionPoint returns it as a double, so callers never see
         * the exact decimal.
         */
        private BigDecimal transactionPoint;
        private String adReason;
        private String backDoor;
        private String transactionNumber;
        private int transactionType;
        private String isStaff;//1-from staff
        private String transactionName;//名称
        private String companyCode;//公司代码
        private String productCode; // 产品代码
        private int policyType;//险种类型
        private String companyCode1; //公司代码，用于查看是否为筛选出来的公司；
        private String seller;
        /**
         * Read only through getTotalPoint, which truncates to long; the setter keeps the full
         * BigDecimal.
         */
        private BigDecimal totalPoint;
        private int isSpusa;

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

        /**
         * Null-safe because the literal is the receiver. Only exactly "1" counts, so " 1" or "01"
         * give false.
         */
        public boolean isFromStaff() {
            return "1".equals(isStaff);
        }

        public String getAdReason() {
            return adReason;
        }

        public void setAdReason(String adReason) {
            this.adReason = adReason;
        }

        /**
         * Same test as isFromStaff, applied to backDoor: true only for exactly "1", and false for
         * null.
         */
        public boolean isBackDoor() {
           return backDoor != null && backDoor.equals("1");
        }

        public String getBackDoor() {
            return backDoor;
        }

        public void setBackDoor(String backDoor) {
            this.backDoor = backDoor;
        }

        public String getTransactionName() {
            return transactionName;
        }

        public void setTransactionName(String transactionName) {
            this.transactionName = transactionName;
        }

        public String getSeller() {
            return seller;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public int getPolicyType() {
            return policyType;
        }

        public void setPolicyType(int policyType) {
            this.policyType = policyType;
        }

        public String getCompanyCode1() {
            return companyCode1;
        }

        public void setCompanyCode1(String companyCode1) {
            this.companyCode1 = companyCode1;
        }

        public int getIsSpusa() {
            return isSpusa;
        }

        public void setIsSpusa(int isSpusa) {
            this.isSpusa = isSpusa;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        /**
         * longValue drops any fraction, so 340.75 gives 340. A value outside the long range keeps
         * only its low 64 bits, and a null totalPoint throws NullPointerException.
         */
        public long getTotalPoint() {
            return totalPoint.longValue();
        }

        public void setTotalPoint(BigDecimal totalPoint) {
            this.totalPoint = totalPoint;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getOperType() {
            return operType;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }

        /**
         * doubleValue converts the stored BigDecimal, so 0.1 comes back as the nearest double. An
         * unset transactionPoint is null, and this call then throws NullPointerException.
         */
        public double getTransactionPoint() {
            return transactionPoint.doubleValue();
        }

        public void setTransactionPoint(BigDecimal transactionPoint) {
            this.transactionPoint = transactionPoint;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Reads policyType, not the newOther string field, so setNewOther has no effect here; a
         * row is new-other only when policyType is exactly 5.
         */
        public boolean isNewOther() {
            return policyType == 5 ;
        }
    }

}
