/*
 * Holds one series record with its category, car id, current and earlier prices, and a write-only
 * old policy price. The static check classifies a series as commercial by its category name alone.
 */
package com.torbevan.fusepro.carstep.entity;

import java.io.Serializable;
import java.util.Locale;

/**
 * A car series (model) with its category, car id and price.
 */
public class Series implements Serializable {
    private String series;
    private int category;
    private String categoryName;
    private String carId;
    private long price;
    private long beforePrice;
    private long oldPolicyPrice;

    /**
     * Whether the series is of a commercial category (named "commercial", in Indonesian "niaga").
     */
    public static boolean isCommercialType(Series series) {
        // A null series or a null category name counts as not commercial.
        if (series == null || series.getCategoryName() == null) {
            return false;
        }
        // Lowercasing with Locale.ROOT keeps the match the same in every device language. Matching
        // is by substring, so "Niaga Pickup" counts, as would any name that merely contains either
        // word.
        String name = series.getCategoryName().toLowerCase(Locale.ROOT);
        return name.contains("commercial") || name.contains("niaga");
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getBeforePrice() {
        return beforePrice;
    }

    public void setBeforePrice(long beforePrice) {
        this.beforePrice = beforePrice;
    }

    public void setOldPolicyPrice(long oldPolicyPrice) {
        this.oldPolicyPrice = oldPolicyPrice;
    }
}
