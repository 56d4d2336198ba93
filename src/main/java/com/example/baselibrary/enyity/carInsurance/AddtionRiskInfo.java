/*
 * Describes one extra cover as a plain Serializable bean with its type, name, price, package and
 * commission marks. It also has a checked flag that only setChecked changes.
 */
package com.example.baselibrary.enyity.carInsurance;

import java.io.Serializable;

/**
 * An additional cover on a car policy as the policy detail returns it.
 */
public class AddtionRiskInfo implements Serializable {
    private int additionalType;
    private String name;
    /**
     * price is a long, so it holds whole numbers only; no currency or scaling is applied here.
     */
    private long price;
    private int isPackage;
    private int seatsNum;
    private int isCommission;
    private boolean checked;

    public int getAdditionalType() {
        return additionalType;
    }

    public void setAdditionalType(int additionalType) {
        this.additionalType = additionalType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public int getSeatsNum() {
        return seatsNum;
    }

    public void setSeatsNum(int seatsNum) {
        this.seatsNum = seatsNum;
    }

    public int getIsCommission() {
        return isCommission;
    }

    public void setIsCommission(int isCommission) {
        this.isCommission = isCommission;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

     /**
      * Returns true only when isCommission is exactly 1. Values such as 0, 2 or -1 all give false.
      */
     public boolean unCommission() {
        return isCommission == 1;
    }
}
