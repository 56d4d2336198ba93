/*
 * Holds one page of health products: a list of HealthProduct rows plus an int total that is stored
 * separately from the list. Each HealthProduct carries prices, fees, age bounds, texts and an
 * insured list through plain getters and setters. isExpress(), canUseCoupon() and canUseSpecial()
 * turn the isExpress and couponType codes into booleans. Both classes implement Serializable, so a
 * whole page can be written with Java serialization.
 */
package com.torbevan.fusepro.healthIns.entity;

import com.example.baselibrary.enyity.policy.HealthInsPerson;

import java.io.Serializable;
import java.util.List;

/**
 * A page of health products: the rows and the total count.
 */
public class HealthProductObj implements Serializable {
    /**
     * Null until setRows is called, so a page with no list must be checked for null separately
     * from one with an empty list.
     */
    private List<HealthProduct> rows;
    /**
     * Defaults to 0 and is never derived from rows, so it can differ from rows.size(), for example
     * a total of 45 while this page holds 10 rows.
     */
    private int total;

    public List<HealthProduct> getRows() {
        return rows;
    }

    public void setRows(List<HealthProduct> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

     /**
      * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
      * removing a field makes earlier serialized instances unreadable.
      */
     public static class HealthProduct implements Serializable {
        /**
         * adminFee, sellingPrice and serviceFee are whole longs, while epolicyRewards is a double
         * and overridingRatio is a String. Convert them before combining them in one calculation.
         */
        private long adminFee;
        private String caseStudy;
        private String claimDescription;
        private String claimerContent;
        private String companyCode;
        private String companyName;
        private String couponType;
        private int epolicyConfig;
        private double epolicyRewards;
        private String faq;
        /**
         * Java serialization of a product also writes this list, so it succeeds only if the list
         * and its elements are serializable.
         */
        private List<HealthInsPerson> insuredList;
        /**
         * The raw code is kept beside the boolean check. getIsExpress() returns the number, and
         * isExpress() only tells whether that number equals 2.
         */
        private int isExpress;
        /**
         * All four age bounds are ints that stay 0 when never set, so a bound of 0 cannot be told
         * apart from a missing one.
         */
        private int maxAdultAge;
        private int maxChildAge;
        private int minAdultAge;
        private int minChildAge;
        private String overridingRatio;
        private String prodcutName;
        private String productCode;
        private String productDescription;
        private String productGroup;
        private String productIntroduction;
        private String productLogo;
        private String productPicture;
        private String productTerms;
        private String purchaseTips;
        private long sellingPrice;
        private long serviceFee;
        private int starRate;
        private String summaryUrl;
        /**
         * Both flags default to false when never set.
         */
        private boolean newHealthProduct;
        private boolean showClaimer;

        /**
         * 2 marks a product sold with express issuing.
         */
        public boolean isExpress() {
            // Exact match only: 0, 1, 3 or any other code gives false.
            return isExpress == 2;
        }

        /** couponType "1" takes coupons, "2" the special price. */
        public boolean canUseCoupon() {
            // Calling equals on the literal makes a null couponType give false instead of
            // throwing.
            return "1".equals(couponType);
        }

        /**
         * Never true together with canUseCoupon(), since couponType cannot equal both strings. Any
         * other value, null included, makes both checks false.
         */
        public boolean canUseSpecial() {
            return "2".equals(couponType);
        }

        /**
         * Each accessor below only reads or stores its field. setInsuredList keeps the caller's
         * own list, so later changes to that list show through getInsuredList.
         */
        public long getAdminFee() { return adminFee; }
        public void setAdminFee(long adminFee) { this.adminFee = adminFee; }
        public String getCaseStudy() { return caseStudy; }
        public void setCaseStudy(String caseStudy) { this.caseStudy = caseStudy; }
        public String getClaimDescription() { return claimDescription; }
        public void setClaimDescription(String claimDescription) { this.claimDescription = claimDescription; }
        public String getClaimerContent() { return claimerContent; }
        public void setClaimerContent(String claimerContent) { this.claimerContent = claimerContent; }
        public String getCompanyCode() { return companyCode; }
        public void setCompanyCode(String companyCode) { this.companyCode = companyCode; }
        public String getCompanyName() { return companyName; }
        public void setCompanyName(String companyName) { this.companyName = companyName; }
        public String getCouponType() { return couponType; }
        public void setCouponType(String couponType) { this.couponType = couponType; }
        public int getEpolicyConfig() { return epolicyConfig; }
        public void setEpolicyConfig(int epolicyConfig) { this.epolicyConfig = epolicyConfig; }
        public double getEpolicyRewards() { return epolicyRewards; }
        public void setEpolicyRewards(double epolicyRewards) { this.epolicyRewards = epolicyRewards; }
        public String getFaq() { return faq; }
        public void setFaq(String faq) { this.faq = faq; }
        public List<HealthInsPerson> getInsuredList() { return insuredList; }
        public void setInsuredList(List<HealthInsPerson> insuredList) { this.insuredList = insuredList; }
        public int getIsExpress() { return isExpress; }
        public void setIsExpress(int isExpress) { this.isExpress = isExpress; }
        public int getMaxAdultAge() { return maxAdultAge; }
        public void setMaxAdultAge(int maxAdultAge) { this.maxAdultAge = maxAdultAge; }
        public int getMaxChildAge() { return maxChildAge; }
        public void setMaxChildAge(int maxChildAge) { this.maxChildAge = maxChildAge; }
        public int getMinAdultAge() { return minAdultAge; }
        public void setMinAdultAge(int minAdultAge) { this.minAdultAge = minAdultAge; }
        public int getMinChildAge() { return minChildAge; }
        public void setMinChildAge(int minChildAge) { this.minChildAge = minChildAge; }
        public String getOverridingRatio() { return overridingRatio; }
        public void setOverridingRatio(String overridingRatio) { this.overridingRatio = overridingRatio; }
        public String getProdcutName() { return prodcutName; }
        public void setProdcutName(String prodcutName) { this.prodcutName = prodcutName; }
        public String getProductCode() { return productCode; }
        public void setProductCode(String productCode) { this.productCode = productCode; }
        public String getProductDescription() { return productDescription; }
        public void setProductDescription(String productDescription) { this.productDescription = productDescription; }
        public String getProductGroup() { return productGroup; }
        public void setProductGroup(String productGroup) { this.productGroup = productGroup; }
        public String getProductIntroduction() { return productIntroduction; }
        public void setProductIntroduction(String productIntroduction) { this.productIntroduction = productIntroduction; }
        public String getProductLogo() { return productLogo; }
        public void setProductLogo(String productLogo) { this.productLogo = productLogo; }
        public String getProductPicture() { return productPicture; }
        public void setProductPicture(String productPicture) { this.productPicture = productPicture; }
        public String getProductTerms() { return productTerms; }
        public void setProductTerms(String productTerms) { this.productTerms = productTerms; }
        public String getPurchaseTips() { return purchaseTips; }
        public void setPurchaseTips(String purchaseTips) { this.purchaseTips = purchaseTips; }
        public long getSellingPrice() { return sellingPrice; }
        public void setSellingPrice(long sellingPrice) { this.sellingPrice = sellingPrice; }
        public long getServiceFee() { return serviceFee; }
        public void setServiceFee(long serviceFee) { this.serviceFee = serviceFee; }
        public int getStarRate() { return starRate; }
        public void setStarRate(int starRate) { this.starRate = starRate; }
        public String getSummaryUrl() { return summaryUrl; }
        public void setSummaryUrl(String summaryUrl) { this.summaryUrl = summaryUrl; }
        public boolean isNewHealthProduct() { return newHealthProduct; }
        public void setNewHealthProduct(boolean newHealthProduct) { this.newHealthProduct = newHealthProduct; }
        public boolean isShowClaimer() { return showClaimer; }
        public void setShowClaimer(boolean showClaimer) { this.showClaimer = showClaimer; }
    }
}
