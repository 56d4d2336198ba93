/*
 * Collects the inputs for one risk price edit: product code, applicability and usage codes,
 * coverage type, optional year and seat count, the combined additional code, the main risk id and
 * an additional amount. Every field is read and written through plain accessors with no checks, so
 * neither required nor optional inputs are enforced here.
 */
package com.torbevan.fusepro.carstep.entity;

public class EditRiskPriceParam {
    /**
     * A primitive int, so it reads 0 when unset, which matches none of the three listed codes.
     * carUsage likewise reads 0, outside its two listed codes.
     */
    private int applicableType; //适用类型： 1 基础险 2 附加险 3 都包含
    private String productCode; //对应产品的productCode
    /**
     * year and seatNumber are Strings and stay null when unset, unlike the int fields, which fall
     * back to 0. CarPolicyParam holds year as an int.
     */
    private String year; //选填购买年份
    private String seatNumber; //选填座位数
    private int carUsage; //必填，使用性质: 1：非营运，2：营运
    private int insuranceCoverage; //投保区域类型
    private String additionalCode; //保险方案 additional关联多个险种 additionId对应为产品的additionsId  组拼成此参数
    private String id; //主险标识符
    private String additionalAmount; //附加险-险种对应的价格
    /**
     * Shares its name and String type with the field in CarPolicyParam; duration below likewise
     * shares its name and int type.
     */
    private String createPolicyPriceDetailId;
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCreatePolicyPriceDetailId() {
        return createPolicyPriceDetailId;
    }

    public void setCreatePolicyPriceDetailId(String createPolicyPriceDetailId) {
        this.createPolicyPriceDetailId = createPolicyPriceDetailId;
    }

    public String getAdditionalCode() {
        return additionalCode;
    }

    public void setAdditionalCode(String additionalCode) {
        this.additionalCode = additionalCode;
    }

    public int getApplicableType() {
        return applicableType;
    }

    public void setApplicableType(int applicableType) {
        this.applicableType = applicableType;
    }

    public int getCarUsage() {
        return carUsage;
    }

    public void setCarUsage(int carUsage) {
        this.carUsage = carUsage;
    }

    public int getInsuranceCoverage() {
        return insuranceCoverage;
    }

    public void setInsuranceCoverage(int insuranceCoverage) {
        this.insuranceCoverage = insuranceCoverage;
    }

    public String getAdditionalAmount() {
        return additionalAmount;
    }

    public void setAdditionalAmount(String additionalAmount) {
        this.additionalAmount = additionalAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
