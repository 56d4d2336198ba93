/*
 * Collects the inputs of one quote request in a serializable bean: customer contact details, a
 * filter parameter, an amount, a product info object and several scalar settings. Nothing here
 * checks or derives values; each field is set and read independently. Java serialization needs
 * every non-transient field's object to be serializable as well, so the nested parameter types
 * travel with this object.
 */
package com.torbevan.fusepro.normalstep.entity;

import com.example.baselibrary.enyity.policy.GeneralProParam;

import java.io.Serializable;

public class GeneralQuoteParam implements Serializable {
    /**
     * An int, so it reads 0 when never set; the class gives no meaning to its values.
     */
    private int schengen;

    public CustomInfo getCustomInfo() {
        return customInfo;
    }

    public int getSchengen() {
        return schengen;
    }

    public void setSchengen(int schengen) {
        this.schengen = schengen;
    }

    private CustomInfo customInfo;

    public void setCustomInfo(CustomInfo customInfo) {
        this.customInfo = customInfo;
    }

    public GeneralProParam getFilterParam() {
        return filterParam;
    }

    public void setFilterParam(GeneralProParam filterParam) {
        this.filterParam = filterParam;
    }

    private GeneralProParam filterParam;

    public String getOriginatingCity() {
        return originatingCity;
    }

    public void setOriginatingCity(String originatingCity) {
        this.originatingCity = originatingCity;
    }

    private String originatingCity;

    public String getAgentTypeCode() {
        return agentTypeCode;
    }

    public void setAgentTypeCode(String agentTypeCode) {
        this.agentTypeCode = agentTypeCode;
    }

    public String getAgentTypeName() {
        return agentTypeName;
    }

    public void setAgentTypeName(String agentTypeName) {
        this.agentTypeName = agentTypeName;
    }

    private String agentTypeCode; //代理机构编码

    private String agentTypeName;

    public AmountInfo getAmount() {
        return amount;
    }

    public void setAmount(AmountInfo amount) {
        this.amount = amount;
    }

    private AmountInfo amount;

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    /**
     * Defaults to 0 when never set; nothing here requires a positive count.
     */
    private int buyCount;

    public String getBuyPlatform() {
        return buyPlatform;
    }

    public void setBuyPlatform(String buyPlatform) {
        this.buyPlatform = buyPlatform;
    }

    private String buyPlatform;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    private String currency;

    public ProInfoParam getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProInfoParam productInfo) {
        this.productInfo = productInfo;
    }

    private ProInfoParam productInfo;

    public Integer getCoverageType() {
        return coverageType;
    }

    public void setCoverageType(Integer coverageType) {
        this.coverageType = coverageType;
    }

    /**
     * Boxed, so it can be null to mean "not given", unlike the int fields that fall back to 0;
     * unboxing a null into an int throws NullPointerException.
     */
    private Integer coverageType;


    /**
     * A static nested class, so it can be built and serialized without an enclosing
     * GeneralQuoteParam.
     */
    public static class CustomInfo implements Serializable {

        private String email;
        private String mobile;
        private String name;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
