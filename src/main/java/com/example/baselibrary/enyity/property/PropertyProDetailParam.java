/*
 * Plain mutable holder for the details of one property being quoted: where it is (province, city,
 * district, urban), what it is (building functions, construction type, gt9floor, occupation), its
 * flood zone, and the policy terms (product code, renewal flag, upper-rate choice, total sum
 * insured and period). Every field is private and is read and written only through a matching
 * getter and setter that does no checking, so unset strings stay null and unset numbers stay 0.
 */
package com.example.baselibrary.enyity.property;

public class PropertyProDetailParam {

    private String buildingFunctions;
    private String floodZone;
    private String productCode;
    private String province;
    private String city;
    private String typeOfConstruction;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Declared below its accessors, which makes no difference in Java; like the other strings it
     * defaults to null.
     */
    private String district;

    /**
     * Kept as an int flag rather than a boolean, so callers pass a numeric code; the code values
     * are not defined in this class and an unset flag reads as 0.
     */
    private int isRenew;
    private String useUpperRate;
    private String urban;
    /**
     * Stored as text rather than a boolean, and passed through unchanged.
     */
    private String gt9floor;
    /**
     * A long, so the sum insured holds whole amounts only, with no fractional part.
     */
    private long totalSumInsured;
    /**
     * No unit is attached here, and any int is accepted, including 0 or a negative value.
     */
    private int period;
    private String occupation;

    public String getUrban() {
        return urban;
    }

    public void setUrban(String urban) {
        this.urban = urban;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getGt9floor() {
        return gt9floor;
    }

    public void setGt9floor(String gt9floor) {
        this.gt9floor = gt9floor;
    }

    public String getUseUpperRate() {
        return useUpperRate;
    }

    public void setUseUpperRate(String useUpperRate) {
        this.useUpperRate = useUpperRate;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getIsRenew() {
        return isRenew;
    }

    public void setIsRenew(int isRenew) {
        this.isRenew = isRenew;
    }

    public String getBuildingFunctions() {
        return buildingFunctions;
    }

    public void setBuildingFunctions(String buildingFunctions) {
        this.buildingFunctions = buildingFunctions;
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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getTotalSumInsured() {
        return totalSumInsured;
    }

    public void setTotalSumInsured(long totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public String getTypeOfConstruction() {
        return typeOfConstruction;
    }

    public void setTypeOfConstruction(String typeOfConstruction) {
        this.typeOfConstruction = typeOfConstruction;
    }
}
