package com.torbevan.fusepro.normalstep.entity;

import java.io.Serializable;

/**
 * The product part of a quote or travel order request (GeneralQuoteParam, TravelMakePolicyParam),
 * copied from the chosen product's detail.
 */
public class ProInfoParam implements Serializable {
    private String channelCompanyCode;
    private String insuranceCompanyCode;
    private int paymentValidityCycle;
    private int paymentValidityUnit;
    private String productCategoryCode;
    private String productCode;
    private String productName;

    public String getChannelCompanyCode() {
        return channelCompanyCode;
    }

    public void setChannelCompanyCode(String channelCompanyCode) {
        this.channelCompanyCode = channelCompanyCode;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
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

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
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
}
