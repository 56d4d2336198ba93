/*
 * Holds the details of one property insurance product as a mutable bean: its codes and names,
 * pricing, fees, payment and e-policy settings, and its attached additional risks. Most accessors
 * return fields unchanged, but several derive values. The fee getters turn stored doubles into
 * longs through TextUtil, the e-policy reward getter turns a BigDecimal into a double, and the
 * profit-rate and insurer-name getters replace null with zero or an empty string. A few boolean
 * helpers decode integer codes for payment type, express and admin fee type. isEmpty treats the
 * object as unfilled when productCode, insuranceCompanyCode and categoryCode are all null.
 */
package com.example.baselibrary.enyity.property;

import com.example.baselibrary.utils.TextUtil;

import java.math.BigDecimal;
import java.util.List;

public class PropertyProductInfo {

    private String productCode;
    private String countryName;
    /**
     * The misspelled name is used the same way in the field and in its getter and setter, so any
     * rename has to cover all three.
     */
    private String prodcutAlias;
    private String productName;
    private String lanBoxName;
    private int starRate;
    private int paymentType;  //1表示可以使用 paylater，2表示不能使用 paylater
    /**
     * Stored and returned as a long unchanged, unlike PropertyProductObj.PropertyProduct, which
     * stores its premium as a double and converts it to a long in the getter.
     */
    private long basicPremium;
    private long sellingPrice;
    private String policyNumberRule;
    private String masterPolicyNumberRule;

    private String categoryCode;
    private String categoryShortName;
    private int is_express; //1=否  2=是

    private String companyLogo;
    private String insuranceCompanyCode;
    private String insuranceCompanyName;
    /**
     * May stay null when never set; getAgentTypeProfitRate hides that by returning zero.
     */
    private BigDecimal agentTypeProfitRate;

    /**
     * Both fees are kept as doubles but exposed as longs: their getters pass them through
     * TextUtil.getRoundHalfUpValue, while the setters take doubles, so reading a fee back does not
     * return the exact value that was written.
     */
    private double serviceFee;
    private double adminFee;
    private List<PropertyAdditionRisk> additionalDtoList;

    private BigDecimal epolicyRewards;
    private int adminFeeType; // 1 表示 calculation_rule 有值   2 表示 admin_fee 有值

    /**
     * True only for code 1. Code 2, or an unset 0, returns false.
     */
    public boolean needReCalAdmFee(){
        return adminFeeType==1;
    }

    public int getAdminFeeType() {
        return adminFeeType;
    }

    public void setAdminFeeType(int adminFeeType) {
        this.adminFeeType = adminFeeType;
    }


    /**
     * All three codes must be null for a result of true, so a single code set, even to an empty
     * string, makes the object non-empty; prices, names and every other field are ignored.
     */
    public boolean isEmpty(){
        return productCode==null&&insuranceCompanyCode==null&&categoryCode==null;
    }

    public long getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(long sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public long getBasicPremium() {
        return basicPremium;
    }

    public void setBasicPremium(long basicPremium) {
        this.basicPremium = basicPremium;
    }

    /**
     * Backed by the epolicyConfig field, which is declared further down; the int is returned raw,
     * with no decoding.
     */
    public int getEpolicyConfig() {
        return epolicyConfig;
    }

    public void setEpolicyConfig(int epolicyConfig) {
        this.epolicyConfig = epolicyConfig;
    }

    /**
     * The setter keeps a BigDecimal, but this getter returns a double produced by
     * TextUtil.getFormateDouble, so the type read back differs from the type written.
     */
    public double getEpolicyRewards() {
        return TextUtil.getFormateDouble(epolicyRewards);
    }

    public void setEpolicyRewards(BigDecimal epolicyRewards) {
        this.epolicyRewards = epolicyRewards;
    }

    private int epolicyConfig;

    /**
     * Only code 1 counts as pay-later, and isPayNow only accepts 2; any other value, including the
     * default 0, makes both checks false.
     */
    public boolean isPaylater() {
        return paymentType==1;

    }

    public boolean isPayNow() {
        return paymentType==2;
    }




    private String productDescription;
    private String claimDescription;

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getClaimDescription() {
        return claimDescription;
    }

    public void setClaimDescription(String claimDescription) {
        this.claimDescription = claimDescription;
    }


    /**
     * A null rate comes back as BigDecimal.ZERO so that callers can do arithmetic without a null
     * check; a non-null rate is returned as stored.
     */
    public BigDecimal getAgentTypeProfitRate() {
        if(agentTypeProfitRate==null)
            return BigDecimal.ZERO;
        return agentTypeProfitRate;
    }

    private int paymentValidityCycle;
    private int paymentValidityUnit;//1:自定义时间（month）  2 自定义时间(day) 3,"自定义时间(year)"

    public void setAgentTypeProfitRate(BigDecimal agentTypeProfitRate) {
        this.agentTypeProfitRate = agentTypeProfitRate;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    /**
     * Only code 2 counts as express, so 1, or 0 from an unset field, reads as false; getIs_express
     * gives the raw code.
     */
    public boolean isExpress() {
        return is_express==2;
    }



    /**
     * Set only through setAllPrice; nothing in this class computes it from basicPremium,
     * sellingPrice or the fees.
     */
    private long allPrice;

    // the total price reported is the stored allPrice
    public long getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(long allPrice) {
        this.allPrice = allPrice;
    }


    /**
     * Returns the same list object that the setter was given, or null if it was never set, so
     * changes to the returned list show up in this product.
     */
    public List<PropertyAdditionRisk> getAdditionalDtoList() {
        return additionalDtoList;
    }

    public void setAdditionalDtoList(List<PropertyAdditionRisk> additionalDtoList) {
        this.additionalDtoList = additionalDtoList;
    }

    /**
     * Converts the stored double admin fee to a long through TextUtil.getRoundHalfUpValue on every
     * read.
     */
    public long getAdminFee() {
        return TextUtil.getRoundHalfUpValue(adminFee);
    }

    public void setAdminFee(double adminFee) {
        this.adminFee = adminFee;
    }

    public String getAutoProductId() {
        return autoProductId;
    }

    public void setAutoProductId(String autoProductId) {
        this.autoProductId = autoProductId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryShortName() {
        return categoryShortName;
    }

    public void setCategoryShortName(String categoryShortName) {
        this.categoryShortName = categoryShortName;
    }

    public String getChannelCompanyCode() {
        return channelCompanyCode;
    }

    public void setChannelCompanyCode(String channelCompanyCode) {
        this.channelCompanyCode = channelCompanyCode;
    }

    public String getChannelCompanyName() {
        return channelCompanyName;
    }

    public void setChannelCompanyName(String channelCompanyName) {
        this.channelCompanyName = channelCompanyName;
    }

    public String getConfig_link_VALUE() {
        return config_link_VALUE;
    }

    public void setConfig_link_VALUE(String config_link_VALUE) {
        this.config_link_VALUE = config_link_VALUE;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    /**
     * The only String getter here that turns null into "", so the insurer name can be shown or
     * concatenated without a null check.
     */
    public String getInsuranceCompanyName() {
        return insuranceCompanyName == null ? "" : insuranceCompanyName;
    }

    public void setInsuranceCompanyName(String insuranceCompanyName) {
        this.insuranceCompanyName = insuranceCompanyName;
    }

    public int getIs_express() {
        return is_express;
    }

    public void setIs_express(int is_express) {
        this.is_express = is_express;
    }

    public String getLanBoxDataClaimDes() {
        return lanBoxDataClaimDes;
    }

    public void setLanBoxDataClaimDes(String lanBoxDataClaimDes) {
        this.lanBoxDataClaimDes = lanBoxDataClaimDes;
    }

    public String getLanBoxDataProductDes() {
        return lanBoxDataProductDes;
    }

    public void setLanBoxDataProductDes(String lanBoxDataProductDes) {
        this.lanBoxDataProductDes = lanBoxDataProductDes;
    }

    public String getLanBoxName() {
        return lanBoxName;
    }

    public void setLanBoxName(String lanBoxName) {
        this.lanBoxName = lanBoxName;
    }

    public String getMasterPolicyNumberRule() {
        return masterPolicyNumberRule;
    }

    public void setMasterPolicyNumberRule(String masterPolicyNumberRule) {
        this.masterPolicyNumberRule = masterPolicyNumberRule;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getPaymentValidityCycle() {
        return paymentValidityCycle;
    }

    public void setPaymentValidityCycle(int paymentValidityCycle) {
        this.paymentValidityCycle = paymentValidityCycle;
    }

    public int getPaymentValidityUnit() {
        return paymentValidityUnit;
    }

    public void setPaymentValidityUnit(int paymentValidityUnit) {
        this.paymentValidityUnit = paymentValidityUnit;
    }

    public String getPolicyNumberRule() {
        return policyNumberRule;
    }

    public void setPolicyNumberRule(String policyNumberRule) {
        this.policyNumberRule = policyNumberRule;
    }

    public String getProdcutAlias() {
        return prodcutAlias;
    }

    public void setProdcutAlias(String prodcutAlias) {
        this.prodcutAlias = prodcutAlias;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Same conversion as getAdminFee: the stored double goes through TextUtil.getRoundHalfUpValue
     * to give a long.
     */
    public long getServiceFee() {
        return TextUtil.getRoundHalfUpValue(serviceFee);
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getStarRate() {
        return starRate;
    }

    public void setStarRate(int starRate) {
        this.starRate = starRate;
    }

    public String getSystem_adjusted_flag() {
        return system_adjusted_flag;
    }

    public void setSystem_adjusted_flag(String system_adjusted_flag) {
        this.system_adjusted_flag = system_adjusted_flag;
    }

    /**
     * These fields are declared last but are read and written only through their getters and
     * setters; no logic in the class uses them.
     */
    private String lanBoxDataProductDes;
    private String autoProductId;


    private String channelCompanyCode;
    private String channelCompanyName;
    private String config_link_VALUE;
    private String lanBoxDataClaimDes;
    private String system_adjusted_flag;

}
