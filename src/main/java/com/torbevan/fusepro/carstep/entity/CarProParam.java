/*
 * Carries the query fields as plain properties with no checks or derived values. Unset ints and
 * longs stay 0, queryCotFlag stays false, and the strings and filter stay null. Several int fields
 * are codes whose meanings are listed on the fields, and nothing here stops other values. Being
 * Serializable, a whole instance can be passed between components as one value.
 */
package com.torbevan.fusepro.carstep.entity;

import java.io.Serializable;

/**
 * Query of the car products (product/productList, other/autoProductList) and of one product's
 * price (query/autoProductDetail): the vehicle, its price, the cover asked for and the sort order.
 */
public class CarProParam implements Serializable {

    /**
     * 排序: by commission rate, ascending or descending
     */
    public enum Filter {
        /**
         * As a nested enum it is serialised by constant name together with the rest of the object.
         */
        RATE_ASC, RATE_DESC
    }

    /**
     * 车辆大类型 (vehicle category)
     */
    private int applicableType;
    /**
     * 车价
     */
    private long autoPrice;
    /**
     * 品牌
     */
    private String brandName;
    /**
     * 车型
     */
    private String brandTypeName;
    /**
     * 车辆用途 1 personal, 2 office
     */
    private int carUsage;
    /**
     * 商品种类
     */
    private String categoryCode;
    /**
     * 商品类型 3 car, 4 motorcycle
     */
    private int categoryType;
    /**
     * 投保时长 (years)
     */
    private int duration;
    /**
     * 投保生效日
     */
    private long effectiveTime;
    /**
     * 投保到期日
     */
    private long expireTime;
    /**
     * 排序
     */
    private Filter filter;
    /**
     * 续保的原保单号
     */
    private String fusePolicyCode;
    /**
     * 改装费
     */
    private long installationFee;
    /**
     * 保险类型 1 total loss only, 2 all risk
     */
    private int insuranceCoverage;
    /**
     * 1 new purchase, 2 renewal
     */
    private int isReview;
    /**
     * 语言
     */
    private String language;
    /**
     * 每页多少条数据
     */
    private int limit;
    /**
     * first row of the page
     */
    private int offset;
    /**
     * 车牌地区
     */
    private String plateCode;
    /**
     * 产品code
     */
    private String productCode;
    /**
     * 是否需要计算费率
     */
    private boolean queryCotFlag;
    /**
     * 车系
     */
    private String series;
    /**
     * 车辆年份
     */
    private int year;
    /**
     * agent type
     */
    private String agentTypeCode;

    public int getApplicableType() {
        return applicableType;
    }

    /**
     * Holds the vehicle category number; no range is checked.
     */
    public void setApplicableType(int applicableType) {
        this.applicableType = applicableType;
    }

    public long getAutoPrice() {
        return autoPrice;
    }

    /**
     * Holds the price as a whole long, with no currency or scale applied here.
     */
    public void setAutoPrice(long autoPrice) {
        this.autoPrice = autoPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandTypeName() {
        return brandTypeName;
    }

    public void setBrandTypeName(String brandTypeName) {
        this.brandTypeName = brandTypeName;
    }

    public int getCarUsage() {
        return carUsage;
    }

    public void setCarUsage(int carUsage) {
        this.carUsage = carUsage;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getCategoryType() {
        return categoryType;
    }

    /**
     * Uses 3 for car and 4 for motorcycle, as listed on the field; other numbers pass through
     * unchanged.
     */
    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Counts whole years; it is not used here to derive expireTime.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Start and end times are stored as given. Neither one is computed from the other or from
     * duration, so both must be set.
     */
    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    /**
     * Holds the earlier policy number, which belongs with a renewal (isReview 2).
     */
    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public long getInstallationFee() {
        return installationFee;
    }

    public void setInstallationFee(long installationFee) {
        this.installationFee = installationFee;
    }

    public int getInsuranceCoverage() {
        return insuranceCoverage;
    }

    /**
     * 1 means total loss only and 2 means all risk; 0 means the field was never set.
     */
    public void setInsuranceCoverage(int insuranceCoverage) {
        this.insuranceCoverage = insuranceCoverage;
    }

    public int getIsReview() {
        return isReview;
    }

    /**
     * Despite its name this is an int code, not a boolean: 1 new purchase, 2 renewal.
     */
    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Together with offset this pages the list: limit 10 and offset 20 ask for rows 20 to 29,
     * which is the third page.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * offset is the index of the first row, not a page number, so the next page adds limit to it.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public boolean isQueryCotFlag() {
        return queryCotFlag;
    }

    /**
     * A plain flag that stays false until set.
     */
    public void setQueryCotFlag(boolean queryCotFlag) {
        this.queryCotFlag = queryCotFlag;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    /**
     * Agent type code, a string sent as given.
     */
    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }
}
