/*
 * Holds the serializable data for one product category: numeric type and mark type, name, category
 * type, count, logo and background image. String getters return "" for null, and int fields read 0
 * until set.
 */
package com.torbevan.fusepro.microShop.bean;

import java.io.Serializable;

/**
 * 产品种类信息
 */
public class ProductCategorysBean implements Serializable {
    //产品类别id=id
    private int type;

//    1，商品类，2，比价信息，3，活动公告

    //    标记类别
    private int markType;

    private String categoryName;
    private String categoryType;

    /**
     * The field is declared further down, but the null-to-"" rule applies here as it does for the
     * other strings.
     */
    public String getStoreBackImage() {
        return storeBackImage==null?"":storeBackImage;
    }

    public void setStoreBackImage(String storeBackImage) {
        this.storeBackImage = storeBackImage;
    }

    //小店背景
    private String storeBackImage;

    public String getCategoryType() {
        return categoryType==null?"":categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * An unset markType reads 0, which matches none of the values 1 to 3 listed above.
     */
    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    private int count;

    /**
     * Reads 0 until set, just like type and markType.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private String logo;

    public String getLogo() {
        return logo==null?"":logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCategoryName() {
        return categoryName==null?"":categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
