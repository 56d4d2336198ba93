/*
 * Holds one page of product list results: the row list plus a total count sent alongside it. The
 * total is stored separately and never taken from rows.size(), so the two can differ, for example
 * when the total counts every match while rows holds only one page. Each NormalProduct row carries
 * display fields and flag codes, and small helpers read those codes as booleans.
 */
package com.torbevan.fusepro.normalstep.entity;

import java.util.List;

public class NormalProductObj {
    /**
     * Returned by getRows as the same list object, and null when the source had no rows.
     */
    private List<NormalProduct> rows;
    private int total;

    public List<NormalProduct> getRows() {
        return rows;
    }

    public void setRows(List<NormalProduct> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so each row holds a reference to an enclosing NormalProductObj; it
     * is not Serializable, unlike GeneralProDetail.
     */
    public class NormalProduct {
        public int getLifeProductType() {
            return lifeProductType;
        }

        public void setLifeProductType(int lifeProductType) {
            this.lifeProductType = lifeProductType;
        }

        private int lifeProductType;

        private String productCode;
        public boolean isActivityProduct() {
            return (isActivity==1);
        }
        public int getIsActivity() {
            return isActivity;
        }



        public boolean canUseCoupon(){
            // The null check comes before equals to avoid a NullPointerException; only the exact
            // string "1" counts, so " 1" or "01" answer false.
            return couponType!=null&& couponType.equals("1");
        }
        /**
         * Same null-safe test with "2"; since one string can't equal both codes, coupon and
         * special use never both answer true.
         */
        public boolean canUseSpecial(){
            return couponType!=null&& couponType.equals("2");
        }
        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        private String couponType;

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        private int isActivity;
        /**
         * Only 1 marks a price error, so a row whose priceError was never set reads as priced
         * correctly.
         */
        public boolean isPriceError(){
            return (priceError==1);
        }
        public int getPriceError() {
            return priceError;
        }

        public void setPriceError(int priceError) {
            this.priceError = priceError;
        }

        private int priceError;//产品状态 1：产品报价错误

        public boolean needCalculation(){
            return calculationType==2;
        }

        public int getCalculationType() {
            return calculationType;
        }

        public void setCalculationType(int calculationType) {
            this.calculationType = calculationType;
        }

        private int calculationType;//计算方式，2：实时计算

        /**
         * Express means code 2 here, matching GeneralProDetail.isExpress, so 1 answers false.
         */
        public boolean isExpress() {
            return (isExpress == 2);
        }

        public int getIsExpress() {
            return isExpress;
        }

        public void setIsExpress(int isExpress) {
            this.isExpress = isExpress;
        }

        private int isExpress;

        public String getOverridingRatio() {
            return overridingRatio;
        }

        public void setOverridingRatio(String overridingRatio) {
            this.overridingRatio = overridingRatio;
        }

        /**
         * Kept as the raw string from the source; nothing here parses it into a number.
         */
        private String overridingRatio; //返点


        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public long getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(long sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        private long sellingPrice;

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

        public String getProdcutName() {
            return prodcutName;
        }

        public void setProdcutName(String prodcutName) {
            this.prodcutName = prodcutName;
        }

        private String companyLogo;
        private String companyName;
        private String prodcutName;
    }
}
