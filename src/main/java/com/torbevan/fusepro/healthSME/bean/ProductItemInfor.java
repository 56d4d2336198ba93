/*
 * Carries one insurance product plan: identity codes, restriction and age limits, fees and the
 * display fields the list adapter shows. Most String getters turn null into "", and BigDecimal
 * getters turn null into zero. The getters for the overriding ratio and coupon type return the raw
 * field, which may be null. The plan-gap sequence getter returns "0" when unset. int fields
 * default to 0, so a getter cannot tell a missing value from a real zero.
 */
package com.torbevan.fusepro.healthSME.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductItemInfor implements Serializable{
    private String insuranceDescriptionId;  //ID
    /**
     * Like the other int fields, this is 0 until set.
     */
    private int coveragType;
    private int maxRestrictionTypeNum;
    /**
     * Its getter reports "0", not "", when this is null.
     */
    private String planGapSequence;
    private String insuranceDescriptionEn;
    /**
     * A separate field from planGapSequence; its getter returns "" when null.
     */
    private String planGapAequence;
    private int minParmaternity ;
    private String productCode;//整个产品固定code
    private String productPlanDetailCode;
    private int minRestrictionTypeNum;
    private String city;
    private String benefitType;
    private int  restrictionType;
    private String groupName;
    private  int gender;
    /**
     * Returned raw and possibly null; the adapter shows its block only when this is non-empty.
     */
    private String overridingRatio;
    private String province;
    private int childNumber;
    /**
     * Also returned raw, with no null replacement.
     */
    private String couponType;


    public String getProductPicture() {
        // "" when unset; the adapter parses this into the row image Uri.
        return productPicture == null ? "" : productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    /**
     * Declared after its accessors; field order in the class does not change behaviour.
     */
    private String productPicture;
    private String productLogo ;

    public String getProductLogo() {
        return productLogo == null ? "" : productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public String getOverridingRatio() {
        return overridingRatio;
    }

    public void setOverridingRatio(String overridingRatio) {
        this.overridingRatio = overridingRatio;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * Set to 0 explicitly, the same as the default; the adapter passes it to NumStar.setNum.
     */
    private  int starRate=0;

    public int getStarRate() {
        return starRate;
    }

    public void setStarRate(int starRate) {
        this.starRate = starRate;
    }

    public int getChildNumber() {
        return  childNumber;
    }

    public void setChildNumber(int childNumber) {
        this.childNumber = childNumber;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCity() {
        // "" when unset.
        return city==null ? "":city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 投保最小年龄
     */
    private int minAdultAge;
    /**
     * 投保最大年龄
     */
    private int maxAdultAge;
    /**
     * 最小子女年龄
     */
    private int minChildAge;
    /**
     * 最大子女年龄
     */
    private int maxChildAge;
    /**
     * 投保人数最小数量
     */
    private int minQuantityOrders;

    private String groupCode;
    /**
     * 产品计划
     */
    private String productPlan;
    /**
     * Read through a getter that yields zero when null.
     */
    private BigDecimal adminFee;
    /**
     * 售价
     */
    private BigDecimal sellingPrice;
    /**
     * 服务费
     */
    private BigDecimal serviceFee;
    /**
     * 险种描述
     */
    private String coverage;
    private String companyLogo;
    //额外字段，显示在列表上的
    private String productAmount;
    private String productName;
    private String companyName;

    public int getMinParmaternity() {
        return minParmaternity;
    }

    public void setMinParmaternity(int minParmaternity) {
        this.minParmaternity = minParmaternity;
    }

    public int getMinRestrictionTypeNum() {
        return minRestrictionTypeNum;
    }

    public void setMinRestrictionTypeNum(int minRestrictionTypeNum) {
        this.minRestrictionTypeNum = minRestrictionTypeNum;
    }

    public String getGroupName() {
        // "" when unset.
        return groupName==null ? "":groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getRestrictionType() {
        return restrictionType;
    }

    public void setRestrictionType(int restrictionType) {
        this.restrictionType = restrictionType;
    }

    /**
     * 保险计划
     */
    public String getProductPlan() {
        return productPlan==null ? "":productPlan;
    }

    public void setProductPlan(String productPlan) {
        this.productPlan = productPlan;
    }

    /**
     * 当前产品价格
     */
    public String getProductAmount() {
        return productAmount==null ? "":productAmount;
    }

    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }

    public int getCoveragType() {
        return coveragType;
    }

    public void setCoveragType(int coveragType) {
        this.coveragType = coveragType;
    }

    public int getMaxRestrictionTypeNum() {
        return maxRestrictionTypeNum;
    }

    public void setMaxRestrictionTypeNum(int maxRestrictionTypeNum) {
        this.maxRestrictionTypeNum = maxRestrictionTypeNum;
    }

    public int getGapCondition() {
        return gapCondition;
    }

    public void setGapCondition(int gapCondition) {
        this.gapCondition = gapCondition;
    }

    /**
     * Declared after its accessors and 0 until set.
     */
    private int gapCondition;

    /**
     *  获取配置等待期
     */
    public String getPlanGapSequence() {

        // Unlike the other String getters here, an unset sequence reads as "0", not "".
        return planGapSequence==null?"0":planGapSequence;
    }

    public void setPlanGapSequence(String planGapSequence) {
        this.planGapSequence = planGapSequence;
    }

    /**
     * 投保产品编码
     */
    public String getProductCode() {
        return productCode==null?"":productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCompanyLogo() {
        return companyLogo==null?"":companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public BigDecimal getServiceFee() {
        // Each call builds a new zero BigDecimal when unset, so two zero results are equal but not
        // the same object.
        return serviceFee==null?new BigDecimal(0):serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getCoverage() {
        // "" when unset.
        return coverage==null?"":coverage;

    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getGroupCode() {
        return groupCode==null?"":groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getProvince() {
        return province==null?"":province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPlanGapAequence() {
        return planGapAequence==null ? "":planGapAequence;
    }

    public void setPlanGapAequence(String planGapAequence) {
        this.planGapAequence = planGapAequence;
    }

    public BigDecimal getAdminFee() {
        // Zero when unset.
        return adminFee==null?new BigDecimal(0):adminFee;
    }

    public void setAdminFee(BigDecimal adminFee) {
        this.adminFee = adminFee;
    }

    public String getProductPlanDetailCode() {
        return productPlanDetailCode ==null ? "":productPlanDetailCode;
    }

    public void setProductPlanDetailCode(String productPlanDetailCode) {
        this.productPlanDetailCode = productPlanDetailCode;
    }

    public String getProductName() {
        return productName==null ? "":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


    /**
     *  获取投保最小年龄
     */
    public int getMinAdultAge() {
        // 0 when unset, the same as the other age getters below.
        return minAdultAge;
    }

    public void setMinAdultAge(int minAdultAge) {
        this.minAdultAge = minAdultAge;
    }

    /**
     *  获取投保最大年龄
     */
    public int getMaxAdultAge() {
        return maxAdultAge;
    }

    public void setMaxAdultAge(int maxAdultAge) {
        this.maxAdultAge = maxAdultAge;
    }

    /**
     * 获取最小子女年龄
     */
    public int getMinChildAge() {
        return minChildAge;
    }

    public void setMinChildAge(int minChildAge) {
        this.minChildAge = minChildAge;
    }


    /**
     * 获取最大子女年龄
     */
    public int getMaxChildAge() {
        return maxChildAge;
    }

    public void setMaxChildAge(int maxChildAge) {
        this.maxChildAge = maxChildAge;
    }


    /**
     * 获取最小 数量
     */
    public int getMinQuantityOrders() {
        // 0 when unset.
        return minQuantityOrders;
    }

    public void setMinQuantityOrders(int minQuantityOrders) {
        this.minQuantityOrders = minQuantityOrders;
    }

    /**
     * 保险公司名称
     */
    public String getCompanyName() {
        // "" when unset; the adapter shows this as the company name.
        return companyName==null ? "" :companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBenefitType() {
        return benefitType ==null ? "" : benefitType;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }


    public String getInsuranceDescriptionEn() {
        return insuranceDescriptionEn ==null ? "" : insuranceDescriptionEn;
    }

    public void setInsuranceDescriptionEn(String insuranceDescriptionEn) {
        this.insuranceDescriptionEn = insuranceDescriptionEn;
    }

    public BigDecimal getSellingPrice() {
        // Zero when unset.
        return sellingPrice==null?new BigDecimal(0):sellingPrice;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getInsuranceDescriptionId() {
        return insuranceDescriptionId ==null ? "" : insuranceDescriptionId;
    }

    public void setInsuranceDescriptionId(String insuranceDescriptionId) {
        this.insuranceDescriptionId = insuranceDescriptionId;
    }

}
