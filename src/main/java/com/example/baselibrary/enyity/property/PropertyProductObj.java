/*
 * Carries one page of property products: a total count and a list of rows, each a PropertyProduct
 * holding a code, names, a price range, premiums, insurer and agent fields, and a coupon type
 * code. PropertyProduct stores its basic premium and selling price as doubles but returns them as
 * longs through TextUtil.getRoundUpValue, while min and max prices stay as raw doubles.
 * canUseCoupon and canUseSpecial decode the couponType text, so at most one of them is true for a
 * given product.
 */
package com.example.baselibrary.enyity.property;

import com.example.baselibrary.utils.TextUtil;

import java.util.List;

public class PropertyProductObj {
    /**
     * Set separately from rows; nothing here ties it to rows.size(), so it can describe a larger
     * result than the rows held.
     */
    private int total;
    /**
     * Null until setRows is called; the getter returns the stored list itself.
     */
    private List<PropertyProduct> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PropertyProduct> getRows() {
        return rows;
    }

    public void setRows(List<PropertyProduct> rows) {
        this.rows = rows;
    }

    /**
     * Static, so rows can be created without an enclosing PropertyProductObj instance.
     */
    public static class PropertyProduct{
        private String productCode;
        private String prodcutName;
        /**
         * The max and min prices are returned as stored doubles, with no conversion to long as the
         * premium getters do.
         */
        private double maxPrice;
        private double minPrice;
        private double basicPremium;
        private double sellingPrice;
        private String prodcutAlias;
        private String companyName;
        private String companyLogo;
        private int starRate;
        /**
         * Raw integer code passed through unchanged; no decoding helper exists for it in this
         * class.
         */
        private int isExpress;

        //业务员处理
        private String channelCode;
        private String agentTypeCode;
        /**
         * Kept as text and never parsed here.
         */
        private String overridingRatio;

        /**
         * Needs an exact match with "1": null, "2", "3" or " 1" with spaces all give false.
         */
        public boolean canUseCoupon() {
            return couponType!=null&&couponType .equals("1");
        }

        /**
         * True only for the exact string "2", so for any one couponType value this and
         * canUseCoupon are never both true.
         */
        public boolean canUseSpecial() {
            return couponType!=null&&couponType .equals("2");
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        /**
         * Code "3", like null or any other text, makes both canUseCoupon and canUseSpecial false.
         */
        private String couponType; //1 表示优惠券  2 特价 3 不行

        public String getOverridingRatio() {
            return overridingRatio;
        }

        public void setOverridingRatio(String overridingRatio) {
            this.overridingRatio = overridingRatio;
        }



        /**
         * Stored as a double but read as a long through TextUtil.getRoundUpValue, so the setter
         * and getter differ in type.
         */
        public long getBasicPremium() {
            return TextUtil.getRoundUpValue(basicPremium);
        }

        public void setBasicPremium(double basicPremium) {
            this.basicPremium = basicPremium;
        }

        public String getAgentTypeCode() {
            return agentTypeCode;
        }

        public void setAgentTypeCode(String agentTypeCode) {
            this.agentTypeCode = agentTypeCode;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }


        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getIsExpress() {
            return isExpress;
        }

        public void setIsExpress(int isExpress) {
            this.isExpress = isExpress;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public String getProdcutAlias() {
            return prodcutAlias;
        }

        public void setProdcutAlias(String prodcutAlias) {
            this.prodcutAlias = prodcutAlias;
        }

        public String getProdcutName() {
            return prodcutName;
        }

        public void setProdcutName(String prodcutName) {
            this.prodcutName = prodcutName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        /**
         * Same conversion as getBasicPremium: the double selling price goes through
         * TextUtil.getRoundUpValue to give a long.
         */
        public long getSellingPrice() {
            return TextUtil.getRoundUpValue(sellingPrice);
        }

        public void setSellingPrice(double sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public int getStarRate() {
            return starRate;
        }

        public void setStarRate(int starRate) {
            this.starRate = starRate;
        }

    }
}
