/*
 * Plain holder for a car's details, value, survey appointment and identifiers, filled by setters
 * and read through getters with no checks or conversion. Amounts come in two forms: carPrice and
 * modifyfee are Strings, while carvalue, originalCarPrice and modificationFee are longs, and
 * nothing here keeps the two forms in step. isNewCar is the only derived accessor; it reads the
 * int isNew.
 */
package com.example.baselibrary.enyity.policy;

public class CarInfo {
    private String brand;
    private String year;
    private String type;
    private String usage;
    private String modifyfee;
    private String series;
    private String plateNo;
    private String color;
    /**
     * Stored as text and never parsed here, so a non-numeric or empty value is kept as given, and
     * any arithmetic is left to the caller.
     */
    private String carPrice;
    private String totalSumInsuredFee;
    /**
     * Condition and its description are two independent strings; setting one does not clear or
     * change the other.
     */
    private String carConditon;
    private String carConditonDes;
    private String area;
    /**
     * Long values default to 0 when never set, which cannot be told apart from a real zero amount.
     */
    private long carvalue;
    /**
     * Survey date and time are separate strings with no format enforced, so callers must agree on
     * how to split and join them.
     */
    private String surDate;
    private String surTime;
    private String surAddress;
    private String surMobile;
    private String contactName;
    /**
     * Chassis and engine numbers are plain strings; no length or character rule is applied when
     * they are set.
     */
    private String chassisNumber;
    private String engineNumber;
    private String autoType;
    /**
     * Exposed as isIsuserInput and setIsuserInput, so the bean property name is isuserInput.
     */
    private boolean isuserInput;
    /**
     * Has a setter but no getter, so its value is visible only through isNewCar.
     */
    private int isNew;
    private long originalCarPrice;
    private long modificationFee;
    /**
     * Currency code is held on its own; none of the amount fields carry it or are checked against
     * it.
     */
    private String currency;

    public long getOriginalCarPrice() {
        return originalCarPrice;
    }

    public void setOriginalCarPrice(long originalCarPrice) {
        this.originalCarPrice = originalCarPrice;
    }

    public long getModificationFee() {
        return modificationFee;
    }

    public void setModificationFee(long modificationFee) {
        this.modificationFee = modificationFee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    /**
     * True only when isNew equals 1; the default 0, or any other code such as 2, gives false.
     */
    public boolean isNewCar() {
        return isNew == 1;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getAutoType() {
        return autoType;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public boolean isIsuserInput() {
        return isuserInput;
    }

    public void setIsuserInput(boolean isuserInput) {
        this.isuserInput = isuserInput;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public long getCarvalue() {
        return carvalue;
    }

    public void setCarvalue(long carvalue) {
        this.carvalue = carvalue;
    }

    public String getSurDate() {
        return surDate;
    }

    public void setSurDate(String surDate) {
        this.surDate = surDate;
    }

    public String getSurTime() {
        return surTime;
    }

    public void setSurTime(String surTime) {
        this.surTime = surTime;
    }

    public String getSurAddress() {
        return surAddress;
    }

    public void setSurAddress(String surAddress) {
        this.surAddress = surAddress;
    }

    public String getSurMobile() {
        return surMobile;
    }

    public void setSurMobile(String surMobile) {
        this.surMobile = surMobile;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getModifyfee() {
        return modifyfee;
    }

    public void setModifyfee(String modifyfee) {
        this.modifyfee = modifyfee;
    }

    public String getTotalSumInsuredFee() {
        return totalSumInsuredFee;
    }

    public void setTotalSumInsuredFee(String totalSumInsuredFee) {
        this.totalSumInsuredFee = totalSumInsuredFee;
    }

    public String getCarConditon() {
        return carConditon;
    }

    public void setCarConditon(String carConditon) {
        this.carConditon = carConditon;
    }

    public String getCarConditonDes() {
        return carConditonDes;
    }

    public void setCarConditonDes(String carConditonDes) {
        this.carConditonDes = carConditonDes;
    }
}
