/*
 * Holds the query as a mutable bean. It inherits offset, limit, sort, order and language from
 * ListDataParam, so one object carries both the filters and the paging. Every setter stores its
 * value as given except setChildInsuredNum, which takes text and parses it to an int. Dates appear
 * both as longs and as strings, and this class keeps no link between the two forms.
 */
package com.example.baselibrary.enyity.policy;

import com.example.baselibrary.enyity.ListDataParam;

import java.io.Serializable;

/**
 * The product query of the general, travel, life and health buy steps: who is insured (age, gender, size,
 * adults / children), where and when (area, schengen, dates and their range, time type) and the cover, with
 * the list paging of ListDataParam.
 */
public class GeneralProParam extends ListDataParam implements Serializable {
    private int adultInsuredNum;
    /**
     * The child count is set from text while the adult count is set from an int. Callers therefore
     * supply the two counts in different forms.
     */
    private int childInsuredNum;
    private int age;
    private String alias;
    private String areaName;
    private int areaType;
    private String birthDateStr;
    /**
     * birthdate and dateRange are longs, while birthDateStr, startDateStr and endDateStr are
     * strings. Setting one form never updates the other.
     */
    private long birthdate;
    private String categoryCode;
    private int categoryType;
    private int coverageType;
    private long dateRange;
    private String startDateStr;
    private String endDateStr;
    private String forwardParams;
    private int gender;
    private boolean hasShowedAgreeDialog;
    /**
     * height and weight are kept as strings, so no unit or numeric check is applied here.
     */
    private String height;
    private String weight;
    private int isExpress;
    /**
     * schengen, isExpress, areaType, timeType, coverageType, categoryType and wnType are int codes
     * that default to 0. This class neither checks their range nor gives the values any meaning.
     */
    private int schengen;
    private int timeType;
    private int versionCode;
    private int wnType;

    public int getAdultInsuredNum() {
        return adultInsuredNum;
    }

    public void setAdultInsuredNum(int adultInsuredNum) {
        this.adultInsuredNum = adultInsuredNum;
    }

    public int getChildInsuredNum() {
        return childInsuredNum;
    }

    public void setChildInsuredNum(String childInsuredNum) {
        // Trims the text before both the empty test and the parse. Examples: null or "  " gives 0,
        // and " 2 " gives 2. "two" or "1.5" makes Integer.parseInt throw NumberFormatException,
        // and the field keeps its old value.
        this.childInsuredNum = childInsuredNum == null || childInsuredNum.trim().isEmpty() ? 0 : Integer.parseInt(childInsuredNum.trim());
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public String getBirthDateStr() {
        return birthDateStr;
    }

    public void setBirthDateStr(String birthDateStr) {
        this.birthDateStr = birthDateStr;
    }

    public long getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(long birthdate) {
        this.birthdate = birthdate;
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

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public int getCoverageType() {
        return coverageType;
    }

    public void setCoverageType(int coverageType) {
        this.coverageType = coverageType;
    }

    public long getDateRange() {
        return dateRange;
    }

    public void setDateRange(long dateRange) {
        this.dateRange = dateRange;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getForwardParams() {
        return forwardParams;
    }

    public void setForwardParams(String forwardParams) {
        this.forwardParams = forwardParams;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isHasShowedAgreeDialog() {
        return hasShowedAgreeDialog;
    }

    public void setHasShowedAgreeDialog(boolean hasShowedAgreeDialog) {
        this.hasShowedAgreeDialog = hasShowedAgreeDialog;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getIsExpress() {
        return isExpress;
    }

    public void setIsExpress(int isExpress) {
        this.isExpress = isExpress;
    }

    public int getSchengen() {
        return schengen;
    }

    public void setSchengen(int schengen) {
        this.schengen = schengen;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getWnType() {
        return wnType;
    }

    public void setWnType(int wnType) {
        this.wnType = wnType;
    }
}
