/*
 * Carries one optional vehicle service offered with a car insurance product, as a serializable
 * bean that fastjson can read and write. Most members are plain accessors for codes, names,
 * descriptions, provider, points and a price. Three fields hold screen state (checked, desShow,
 * desHeight) and are left out when fastjson writes JSON, while defaultSelect arrives as an int
 * flag that isDefaultSelect turns into a boolean.
 */
package com.example.baselibrary.enyity.carInsurance;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class VipServiceInfo implements Serializable {

    private String carServiceTitle;
    private String carRentalCode;
    private String carRentalServiceCode;
    private String description;

    private String productCode;
    private String productName;

    /**
     * Stored as an int; nothing in this class scales or checks the rate.
     */
    private int commissionRate;
    private String descriptionID;
    /**
     * The ID and US suffixed fields are separate copies of the description and name, stored as
     * received; no method here picks between them.
     */
    private String descriptionUS;
    private String nameID;
    private String nameUS;
    private String serviceProvider;

    /**
     * An int flag rather than a boolean; isDefaultSelect treats only the value 1 as selected.
     */
    private int defaultSelect;
    private String point;
    private String fusePoint;

    /**
     * serialize = false only stops fastjson from writing these three fields to JSON; they stay
     * non-transient, so Java serialization still includes them.
     */
    @JSONField(serialize = false)
    private boolean checked;
    @JSONField(serialize = false)
    private boolean desShow;
    @JSONField(serialize = false)
    private int desHeight;

    private String name;
    /**
     * Held as a long with no unit conversion in this class.
     */
    private long price;

    public boolean isDefaultSelect() {
        // Any value other than 1, including the default 0, gives false.
        return defaultSelect == 1 ? true : false;
    }

    public int getDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(int defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCarServiceTitle() {
        return carServiceTitle;
    }

    public void setCarServiceTitle(String carServiceTitle) {
        this.carServiceTitle = carServiceTitle;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getFusePoint() {
        return fusePoint;
    }

    public void setFusePoint(String fusePoint) {
        this.fusePoint = fusePoint;
    }

    /**
     * Declared after its accessors; Java field order does not affect access, so the getter and
     * setter above still work.
     */
    private String relationName;

    public String getDescriptionID() {
        return descriptionID;
    }

    public void setDescriptionID(String descriptionID) {
        this.descriptionID = descriptionID;
    }

    public String getNameUS() {
        return nameUS;
    }

    public void setNameUS(String nameUS) {
        this.nameUS = nameUS;
    }

    public String getNameID() {
        return nameID;
    }

    public void setNameID(String nameID) {
        this.nameID = nameID;
    }

    public String getDescriptionUS() {
        return descriptionUS;
    }

    public void setDescriptionUS(String descriptionUS) {
        this.descriptionUS = descriptionUS;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(int commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCarRentalCode() {
        return carRentalCode;
    }

    public void setCarRentalCode(String carRentalCode) {
        this.carRentalCode = carRentalCode;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getCarRentalServiceCode() {
        return carRentalServiceCode;
    }

    public void setCarRentalServiceCode(String carRentalServiceCode) {
        this.carRentalServiceCode = carRentalServiceCode;
    }

    public int getDesHeight() {
        return desHeight;
    }

    public void setDesHeight(int desHeight) {
        this.desHeight = desHeight;
    }

    public boolean isDesShow() {
        return desShow;
    }

    public void setDesShow(boolean desShow) {
        this.desShow = desShow;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
