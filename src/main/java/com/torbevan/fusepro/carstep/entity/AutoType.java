package com.torbevan.fusepro.carstep.entity;

import java.io.Serializable;

/**
 * 车辆类别: one vehicle category of the query/autoCategory list (its number and name), used when
 * the vehicle is entered by hand.
 */
public class AutoType implements Serializable {

    private int categoryNo;
    private String categoryName;

    public int getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(int categoryNo) {
        this.categoryNo = categoryNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
