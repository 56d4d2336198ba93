package com.torbevan.fusepro.carstep.entity;

/**
 * Body of the vehicle look-ups (auto|moto/brand, year, type, series): the brand, year and type
 * chosen so far; seriesName, categoryNo and oldPolicyPrice carry a stored policy's series so that
 * it can be matched against the series list.
 */
public class CarcheckParam {

    private int brand_code;
    private int year;
    private String type;
    private String seriesName;
    private String categoryNo;
    private long oldPolicyPrice;

    public int getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(int brand_code) {
        this.brand_code = brand_code;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public long getOldPolicyPrice() {
        return oldPolicyPrice;
    }

    public void setOldPolicyPrice(long oldPolicyPrice) {
        this.oldPolicyPrice = oldPolicyPrice;
    }
}
