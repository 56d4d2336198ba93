/*
 * Describes one paid service offer: names and descriptions in a base form and in separately stored
 * US and ID variants, codes, price, points, commission rate and provider. Three fields are marked
 * with fastjson's JSONField so that they are left out when the object is serialized to JSON. No
 * getter falls back or converts; each returns exactly what was set, including null.
 */
package com.quataro.customerlibrary.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class VipServiceInfo implements Serializable {
    private String name;
    private String description;
    private String carRentalCode;
    /**
     * Stored as a long, unlike point and fusePoint, which are kept as text.
     */
    private long price;
    private String point;
    private String serviceProvider;
    private String productName;
    private String carServiceTitle;
    private String productCode;
    private String relationName;
    /**
     * Text like point; neither is parsed or checked here.
     */
    private String fusePoint;
    // 服务说明（英文）
    private String descriptionUS;
    // 产品名称（印尼文）
    private String nameID;
    // 服务说明（印尼文）
    private String descriptionID;


    // 产品名称（英文）
    private String nameUS;

    /**
     * Stored alongside carRentalCode; the two are set and read separately.
     */
    private String carRentalServiceCode;

    /**
     * serialize = false drops this from JSON output only; the annotation leaves deserialization at
     * its default, so incoming JSON with this key can still set it.
     */
    @JSONField(serialize = false)
    private int desHeight;

    /**
     * Also kept out of JSON output; defaults to false until setDesShow is called.
     */
    @JSONField(serialize = false)
    private boolean desShow;

    /**
     * Excluded from serialized JSON like the two fields above; starts false.
     */
    @JSONField(serialize = false)
    private boolean checked;

    public String getDescriptionUS() {
        return descriptionUS;
    }

    public void setDescriptionUS(String descriptionUS) {
        this.descriptionUS = descriptionUS;
    }

    /**
     * Declared between methods but is an ordinary instance field; it defaults to 0 and is
     * serialized like the rest.
     */
    private int commissionRate;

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

    /**
     * The ID and US variants are independent of name and description; nothing here picks one by
     * language.
     */
    public String getNameID() {
        return nameID;
    }

    public void setNameID(String nameID) {
        this.nameID = nameID;
    }

    public String getNameUS() {
        return nameUS;
    }

    public void setNameUS(String nameUS) {
        this.nameUS = nameUS;
    }

    public String getDescriptionID() {
        return descriptionID;
    }

    public void setDescriptionID(String descriptionID) {
        this.descriptionID = descriptionID;
    }


    public String getFusePoint() {
        return fusePoint;
    }

    public void setFusePoint(String fusePoint) {
        this.fusePoint = fusePoint;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCarServiceTitle() {
        return carServiceTitle;
    }

    public void setCarServiceTitle(String carServiceTitle) {
        this.carServiceTitle = carServiceTitle;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
