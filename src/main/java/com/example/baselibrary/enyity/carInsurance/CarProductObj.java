/*
 * Holds a list of car insurance quotes: a total and rows of CarProduct. Each row pairs pricing
 * figures with the CarProInfo it was priced for and a list of additional Risk entries. Money
 * fields are stored as BigDecimal or double and returned as long. The BigDecimals go through
 * TextUtil.getFormateLong and allPrice goes through TextUtil.getRoundDownValue. getProductListInfo
 * never returns null, but isEmpty and needReCalAdmFee read the raw field, so they still see a
 * missing product as null.
 */
package com.example.baselibrary.enyity.carInsurance;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 车险报价对象
 */
public class CarProductObj implements Serializable {

    private List<CarProduct> rows;
    private long total;

    public List<CarProduct> getRows() {
        return rows;
    }

    public void setRows(List<CarProduct> rows) {
        this.rows = rows;
    }

    /**
     * 产品对象
     */
    public static class CarProduct implements Serializable {

        private String loading_year;
        private String overridingRatio;

        private double baseLoadingRate;

        private double baseLoadingAmount;

        private double baseAfterLoadingAmount;

        private int workShopCount;

        private double basePolicyRate;

        private BigDecimal agentTypeProfitRate;

        private BigDecimal adminFee;

        private BigDecimal serviceFee;

        private double allPrice;

        private List<Risk> additionals;

        private CarProInfo productListInfo;

        private BigDecimal renewAutoPrice;

        private String createPolicyPriceDetailId;


        public String getCreatePolicyPriceDetailId() {
            return createPolicyPriceDetailId;
        }

        public void setCreatePolicyPriceDetailId(String createPolicyPriceDetailId) {
            this.createPolicyPriceDetailId = createPolicyPriceDetailId;
        }

        /**
         * Converts the BigDecimal to a long through TextUtil.getFormateLong; getAdminFee and
         * getServiceFee below do the same.
         */
        public long getRenewAutoPrice() {
            return TextUtil.getFormateLong(renewAutoPrice);
        }

        public void setRenewAutoPrice(BigDecimal renewAutoPrice) {
            this.renewAutoPrice = renewAutoPrice;
        }

        /**
         * 是否需要重新计算Admn Fee
         */
        public boolean needReCalAdmFee() {
            // Reads the field rather than getProductListInfo, so a missing product gives false
            // without building an empty CarProInfo. adminFeeType 1 gives true, and 0 or 2 give
            // false.
            boolean result = false;
            if (productListInfo != null) {
                if (productListInfo.getAdminFeeType() == 1) {
                    result = true;
                } else {
                    result = false;
                }
            }
            return result;
        }

        public boolean isEmpty() {
            // True only when overridingRatio, loading_year, productListInfo and additionals are
            // all null. An empty additionals list already counts as not empty. The numeric and fee
            // fields are ignored, so a row with only allPrice set still counts as empty.
            boolean result = true;
            if (overridingRatio == null &&
                    loading_year == null
                    && productListInfo == null && additionals == null) {
                result = true;
            } else {
                result = false;
            }
            return result;
        }

        public String getLoading_year() {
            return loading_year;
        }

        public void setLoading_year(String loading_year) {
            this.loading_year = loading_year;
        }

        public void setOverridingRatio(String overridingRatio) {
            this.overridingRatio = overridingRatio;
        }

        public String getOverridingRatio() {
            return overridingRatio;
        }

        public double getBaseLoadingRate() {
            return baseLoadingRate;
        }

        public void setBaseLoadingRate(double baseLoadingRate) {
            this.baseLoadingRate = baseLoadingRate;
        }

        public double getBaseLoadingAmount() {
            return baseLoadingAmount;
        }

        public void setBaseLoadingAmount(double baseLoadingAmount) {
            this.baseLoadingAmount = baseLoadingAmount;
        }

        public double getBaseAfterLoadingAmount() {
            return baseAfterLoadingAmount;
        }

        public void setBaseAfterLoadingAmount(double baseAfterLoadingAmount) {
            this.baseAfterLoadingAmount = baseAfterLoadingAmount;
        }

        public int getWorkShopCount() {
            return workShopCount;
        }

        public void setWorkShopCount(int workShopCount) {
            this.workShopCount = workShopCount;
        }

        public double getBasePolicyRate() {
            return basePolicyRate;
        }

        public void setBasePolicyRate(double basePolicyRate) {
            this.basePolicyRate = basePolicyRate;
        }

        public BigDecimal getAgentTypeProfitRate() {
            // Substitutes BigDecimal.ZERO for null so callers can do arithmetic on the result
            // without a null check.
            return agentTypeProfitRate == null ? BigDecimal.ZERO : agentTypeProfitRate;
        }

        public void setAgentTypeProfitRate(BigDecimal agentTypeProfitRate) {
            this.agentTypeProfitRate = agentTypeProfitRate;
        }

        public long getAdminFee() {
            return TextUtil.getFormateLong(adminFee);
        }

        public void setAdminFee(BigDecimal adminFee) {
            this.adminFee = adminFee;
        }

        /**
         * Overload for whole amounts: wraps the long in a new BigDecimal, so 150000 is stored as
         * BigDecimal 150000 and then read through getAdminFee like any other value.
         */
        public void setAdminFee(long fee) {
            this.adminFee = new BigDecimal(fee);
        }

        public long getServiceFee() {
            return TextUtil.getFormateLong(serviceFee);
        }

        public void setServiceFee(BigDecimal serviceFee) {
            this.serviceFee = serviceFee;

        }

        /**
         * allPrice is kept as a double and turned into a long by TextUtil.getRoundDownValue,
         * unlike the BigDecimal fees.
         */
        public long getAllPrice() {
            return TextUtil.getRoundDownValue(allPrice);
        }

        public void setAllPrice(double allPrice) {
            this.allPrice = allPrice;
        }

        public List<Risk> getAdditionals() {
            return additionals;
        }

        public void setAdditionals(List<Risk> additionals) {
            this.additionals = additionals;
        }

        public CarProInfo getProductListInfo() {
            // Returns a new empty CarProInfo for null without storing it. Each call therefore gets
            // a fresh object and any values set on it are lost; use setProductListInfo to attach
            // one.
            return productListInfo == null ? new CarProInfo() : productListInfo;
        }

        public void setProductListInfo(CarProInfo productListInfo) {
            this.productListInfo = productListInfo;
        }
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
