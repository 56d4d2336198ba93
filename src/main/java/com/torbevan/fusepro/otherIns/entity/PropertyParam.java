/*
 * Holds one request's property values as plain fields with getters and setters. It adds these
 * fields to the ones inherited from OherProParam. The second constructor fills two inherited
 * fields through their setters. No method here computes, checks or links one field to another, so
 * each value reads back exactly as it was set.
 */
package com.torbevan.fusepro.otherIns.entity;

public class PropertyParam extends OherProParam {
    private String bankerClause;
    /**
     * The amounts building, contents, machinery, stocks and totalSumInsured are whole-number
     * longs, so they hold no fractional part and start at 0 until set.
     */
    private long building;
    private long contents;
    /**
     * The text fields existingInsurance, lossRatioPastYears, buildingFunctions and haveFlood are
     * free Strings. They stay null until set, and the class applies no format or allowed values to
     * them.
     */
    private String existingInsurance;
    private String fusePolicyCode;
    private String locationBackSide;
    private String locationFrontSide;
    private String locationLeftSide;
    private String locationOfRisk;
    private String locationRightSide;
    private String lossRatioPastYears;
    private long machinery;
    private String occupationCode;
    private String occupationName;
    private long stocks;
    /**
     * totalSumInsured is stored on its own. It is never derived from building, contents, machinery
     * and stocks here, so a caller that changes a part must also set the total itself if the two
     * should agree.
     */
    private long totalSumInsured;
    private String buildingFunctions;
    private String haveFlood;

    public String getBuildingFunctions() {
        return buildingFunctions;
    }

    public void setBuildingFunctions(String buildingFunctions) {
        this.buildingFunctions = buildingFunctions;
    }

    public String getHaveFlood() {
        return haveFlood;
    }

    public void setHaveFlood(String haveFlood) {
        this.haveFlood = haveFlood;
    }

    /**
     * Leaves every field here at its default, null for Strings and 0 for longs. Inherited fields
     * are set up only as OherProParam does it.
     */
    public PropertyParam() {

    }

    /**
     * Passes the two arguments to the inherited setPolicyType and setProductName. Every field
     * declared in this class keeps its default, so callers still need the setters for the amounts
     * and locations.
     */
    public PropertyParam(String str_pro, String str_product) {
        setPolicyType(str_pro);
        setProductName(str_product);
    }

    public String getBankerClause() {
        return this.bankerClause;
    }

    public void setBankerClause(String bankerClause) {
        this.bankerClause = bankerClause;
    }

    public long getBuilding() {
        return this.building;
    }

    public void setBuilding(long building) {
        this.building = building;
    }

    public long getContents() {
        return this.contents;
    }

    public void setContents(long contents) {
        this.contents = contents;
    }

    public String getExistingInsurance() {
        return this.existingInsurance;
    }

    public void setExistingInsurance(String existingInsurance) {
        this.existingInsurance = existingInsurance;
    }

    public String getFusePolicyCode() {
        return this.fusePolicyCode;
    }

    public void setFusePolicyCode(String fusePolicyCode) {
        this.fusePolicyCode = fusePolicyCode;
    }

    public String getLocationBackSide() {
        return this.locationBackSide;
    }

    public void setLocationBackSide(String locationBackSide) {
        this.locationBackSide = locationBackSide;
    }

    public String getLocationFrontSide() {
        return this.locationFrontSide;
    }

    public void setLocationFrontSide(String locationFrontSide) {
        this.locationFrontSide = locationFrontSide;
    }

    public String getLocationLeftSide() {
        return this.locationLeftSide;
    }

    public void setLocationLeftSide(String locationLeftSide) {
        this.locationLeftSide = locationLeftSide;
    }

    public String getLocationOfRisk() {
        return this.locationOfRisk;
    }

    public void setLocationOfRisk(String locationOfRisk) {
        this.locationOfRisk = locationOfRisk;
    }

    public String getLocationRightSide() {
        return this.locationRightSide;
    }

    public void setLocationRightSide(String locationRightSide) {
        this.locationRightSide = locationRightSide;
    }

    public String getLossRatioPastYears() {
        return this.lossRatioPastYears;
    }

    public void setLossRatioPastYears(String lossRatioPastYears) {
        this.lossRatioPastYears = lossRatioPastYears;
    }

    public long getMachinery() {
        return this.machinery;
    }

    public void setMachinery(long machinery) {
        this.machinery = machinery;
    }

    public String getOccupationCode() {
        return this.occupationCode;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public String getOccupationName() {
        return this.occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public long getStocks() {
        return this.stocks;
    }

    public void setStocks(long stocks) {
        this.stocks = stocks;
    }

    public long getTotalSumInsured() {
        return this.totalSumInsured;
    }

    /**
     * The value is stored as given, with no check against the part amounts and no check for
     * negatives.
     */
    public void setTotalSumInsured(long totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }
}
