/*
 * Query parameters for fetching a list of health products. It adds category, coverage, location,
 * insured people and a version to the fields inherited from ListDataParam. All members are plain
 * getters and setters with no checks.
 */
package com.torbevan.fusepro.healthIns.entity;

import com.example.baselibrary.enyity.ListDataParam;
import com.example.baselibrary.enyity.policy.HealthInsPerson;

import java.util.List;

public class HealthProParam extends ListDataParam {
    /**
     * INDIVIDUAL and FAMILY are declared for callers; no field in this class is checked against
     * them.
     */
    public static final int INDIVIDUAL=1;
    public static final int FAMILY =2;
    private String version;
    private String categoryCode;
    /**
     * coverageTypes is a string, while coverageTypeForList holds a separate int; setting one does
     * not change the other.
     */
    private String coverageTypes;
    private String province;
    private String city;
    /**
     * An int here, unlike the long coverage in HealthMakePolicyParam. Copying it there widens it
     * to long, while copying back needs a cast.
     */
    private int coverage;
    private int coverageTypeForList;
    /**
     * Null until set.
     */
    private List<HealthInsPerson> insuredList;
    private int wnType;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getWnType() {
        return wnType;
    }

    public void setWnType(int wnType) {
        this.wnType = wnType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCoverageTypeForList() {
        return coverageTypeForList;
    }

    public void setCoverageTypeForList(int coverageTypeForList) {
        this.coverageTypeForList = coverageTypeForList;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCoverage() {
        return coverage;
    }

    public void setCoverage(int coverage) {
        this.coverage = coverage;
    }

    public String getCoverageTypes() {
        return coverageTypes;
    }

    public void setCoverageTypes(String coverageTypes) {
        this.coverageTypes = coverageTypes;
    }

    public List<HealthInsPerson> getInsuredList() {
        return insuredList;
    }

    public void setInsuredList(List<HealthInsPerson> insuredList) {
        this.insuredList = insuredList;
    }
}
