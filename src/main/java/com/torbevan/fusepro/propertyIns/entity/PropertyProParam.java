/*
 * Holds the values sent for a property product query: level, period, region fields, flood zone,
 * building function, construction type, sum insured, and the renewal and upper-rate choices. It
 * extends ListDataParam, so it also carries whatever fields that class defines. Each field is a
 * plain value with a getter and a setter, and nothing is validated here.
 */
package com.torbevan.fusepro.propertyIns.entity;

import com.example.baselibrary.enyity.ListDataParam;

public class PropertyProParam extends ListDataParam {
    private int level;
    /**
     * A String here, while PropertyMakPolicyParam keeps isRenew as an int. Callers copying between
     * them must convert the value.
     */
    private String isRenewal;
    private int period;
    /**
     * An int with 0 as the unset value.
     */
    private int showAllValue;
    private String useUpperRate;
    private String occupation;
    private String city;
    private String floodZone;
    private String province;
    private String fusePolicyCode;
    private String categoryCode;
    private String district;
    private String urban;
    private String gt9floor;

    public String getUseUpperRate() {
        return useUpperRate;
    }

    public void setUseUpperRate(String useUpperRate) {
        this.useUpperRate = useUpperRate;
    }

    public String getIsRenewal() {
        return isRenewal;
    }

    public void setIsRenewal(String isRenewal) {
        this.isRenewal = isRenewal;
    }

    public String getFusePolicyCode() {
        return fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getUrban() {
        return urban;
    }

    public void setUrban(String urban) {
        this.urban = urban;
    }

    public String getGt9floor() {
        return gt9floor;
    }

    public void setGt9floor(String gt9floor) {
        this.gt9floor = gt9floor;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getShowAllValue() {
        return showAllValue;
    }

    public void setShowAllValue(int showAllValue) {
        this.showAllValue = showAllValue;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFloodZone() {
        return floodZone;
    }

    public void setFloodZone(String floodZone) {
        this.floodZone = floodZone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Declared above the field it reads, which sits at the bottom of the class. Java resolves
     * fields at class level, so the late declaration works.
     */
    public String getBuildingFunctions() {
        return buildingFunctions;
    }

    public void setBuildingFunctions(String buildingFunctions) {
        this.buildingFunctions = buildingFunctions;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public long getTotalSumInsured() {
        return totalSumInsured;
    }

    public void setTotalSumInsured(long totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    /**
     * Named typeOfConstruction, while PropertyMakPolicyParam calls the matching value
     * constructionType. Copying between the two needs the names mapped by hand.
     */
    public String getTypeOfConstruction() {
        return typeOfConstruction;
    }

    public void setTypeOfConstruction(String typeOfConstruction) {
        this.typeOfConstruction = typeOfConstruction;
    }

    //参考页面上选项-建筑功能
    private String buildingFunctions;

    //参考页面上的选项-建筑结构
    private String typeOfConstruction;
    /**
     * A single long here, unlike the separate value fields in PropertyMakPolicyParam. The caller
     * sets it directly, and it reads 0 until set.
     */
    private long totalSumInsured;
}
