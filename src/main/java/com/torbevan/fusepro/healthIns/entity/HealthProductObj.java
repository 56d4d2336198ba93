package com.torbevan.fusepro.healthIns.entity;

import com.example.baselibrary.enyity.policy.HealthInsPerson;

import java.util.List;

/**
 * One page of health/productList: the products that cover the people asked for, each with the
 * price of every insured person.
 */
public class HealthProductObj {
    private List<HealthProduct> rows;

    public List<HealthProduct> getRows() {
        return rows;
    }

    public void setRows(List<HealthProduct> rows) {
        this.rows = rows;
    }

    /**
     * A health product. couponType "1" allows coupons, "2" the special price; isExpress 2 marks an
     * express product; a new health product (newHealthProduct) has its own age limits and summary.
     */
    public static class HealthProduct {
        private String productCode;
        private String prodcutName;
        private String companyName;
        private String companyCode;
        private String productLogo;
        private String productPicture;
        private String productGroup;
        private long sellingPrice;
        private long adminFee;
        private long serviceFee;
        private String couponType;
        private String overridingRatio;
        private int starRate;
        private int isExpress;
        private boolean newHealthProduct;
        private boolean showClaimer;
        private String claimerContent;
        private int epolicyConfig;
        private double epolicyRewards;
        private int minAdultAge;
        private int maxAdultAge;
        private int minChildAge;
        private int maxChildAge;
        private List<HealthInsPerson> insuredList;
        private String summaryUrl;
        private String productIntroduction;
        private String productDescription;
        private String caseStudy;
        private String productTerms;
        private String faq;
        private String purchaseTips;
        private String claimDescription;

        public boolean canUseCoupon() {
            return "1".equals(couponType);
        }

        public boolean canUseSpecial() {
            return "2".equals(couponType);
        }

        public boolean isExpress() {
            return isExpress == 2;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProdcutName() {
            return prodcutName;
        }

        public void setProdcutName(String prodcutName) {
            this.prodcutName = prodcutName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getProductLogo() {
            return productLogo;
        }

        public void setProductLogo(String productLogo) {
            this.productLogo = productLogo;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public void setProductPicture(String productPicture) {
            this.productPicture = productPicture;
        }

        public String getProductGroup() {
            return productGroup;
        }

        public void setProductGroup(String productGroup) {
            this.productGroup = productGroup;
        }

        public long getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(long sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public long getAdminFee() {
            return adminFee;
        }

        public void setAdminFee(long adminFee) {
            this.adminFee = adminFee;
        }

        public long getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(long serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getOverridingRatio() {
            return overridingRatio;
        }

        public void setOverridingRatio(String overridingRatio) {
            this.overridingRatio = overridingRatio;
        }

        public int getStarRate() {
            return starRate;
        }

        public void setStarRate(int starRate) {
            this.starRate = starRate;
        }

        public int getIsExpress() {
            return isExpress;
        }

        public void setIsExpress(int isExpress) {
            this.isExpress = isExpress;
        }

        public boolean isNewHealthProduct() {
            return newHealthProduct;
        }

        public void setNewHealthProduct(boolean newHealthProduct) {
            this.newHealthProduct = newHealthProduct;
        }

        public boolean isShowClaimer() {
            return showClaimer;
        }

        public void setShowClaimer(boolean showClaimer) {
            this.showClaimer = showClaimer;
        }

        public String getClaimerContent() {
            return claimerContent;
        }

        public void setClaimerContent(String claimerContent) {
            this.claimerContent = claimerContent;
        }

        public int getEpolicyConfig() {
            return epolicyConfig;
        }

        public void setEpolicyConfig(int epolicyConfig) {
            this.epolicyConfig = epolicyConfig;
        }

        public double getEpolicyRewards() {
            return epolicyRewards;
        }

        public void setEpolicyRewards(double epolicyRewards) {
            this.epolicyRewards = epolicyRewards;
        }

        public int getMinAdultAge() {
            return minAdultAge;
        }

        public void setMinAdultAge(int minAdultAge) {
            this.minAdultAge = minAdultAge;
        }

        public int getMaxAdultAge() {
            return maxAdultAge;
        }

        public void setMaxAdultAge(int maxAdultAge) {
            this.maxAdultAge = maxAdultAge;
        }

        public int getMinChildAge() {
            return minChildAge;
        }

        public void setMinChildAge(int minChildAge) {
            this.minChildAge = minChildAge;
        }

        public int getMaxChildAge() {
            return maxChildAge;
        }

        public void setMaxChildAge(int maxChildAge) {
            this.maxChildAge = maxChildAge;
        }

        public List<HealthInsPerson> getInsuredList() {
            return insuredList;
        }

        public void setInsuredList(List<HealthInsPerson> insuredList) {
            this.insuredList = insuredList;
        }

        public String getSummaryUrl() {
            return summaryUrl;
        }

        public void setSummaryUrl(String summaryUrl) {
            this.summaryUrl = summaryUrl;
        }

        public String getProductIntroduction() {
            return productIntroduction;
        }

        public void setProductIntroduction(String productIntroduction) {
            this.productIntroduction = productIntroduction;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public void setProductDescription(String productDescription) {
            this.productDescription = productDescription;
        }

        public String getCaseStudy() {
            return caseStudy;
        }

        public void setCaseStudy(String caseStudy) {
            this.caseStudy = caseStudy;
        }

        public String getProductTerms() {
            return productTerms;
        }

        public void setProductTerms(String productTerms) {
            this.productTerms = productTerms;
        }

        public String getFaq() {
            return faq;
        }

        public void setFaq(String faq) {
            this.faq = faq;
        }

        public String getPurchaseTips() {
            return purchaseTips;
        }

        public void setPurchaseTips(String purchaseTips) {
            this.purchaseTips = purchaseTips;
        }

        public String getClaimDescription() {
            return claimDescription;
        }

        public void setClaimDescription(String claimDescription) {
            this.claimDescription = claimDescription;
        }
    }
}
