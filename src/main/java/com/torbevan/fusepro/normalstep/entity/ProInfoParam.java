/*
 * Carries the product details of an order as mutable fields, each with a getter and setter that
 * assign the given value and nothing more. It is Serializable, so it can be passed through Java
 * serialization together with the order data it belongs to.
 */
package com.torbevan.fusepro.normalstep.entity;

import java.io.Serializable;

/**
 * The product part of a general / travel / life order: product, category, companies and payment validity.
 */
public class ProInfoParam implements Serializable {
    /**
     * All codes and the name are plain Strings stored as given, with no trimming or format check;
     * each is null until set.
     */
    private String productCode;
    private String productName;
    private String productCategoryCode;
    private String insuranceCompanyCode;
    private String channelCompanyCode;
    /**
     * paymentValidityCycle and paymentValidityUnit are two separate ints. Each defaults to 0 and
     * accepts any value, including a negative one, and the class does not combine them into a
     * single period.
     */
    private int paymentValidityCycle;
    private int paymentValidityUnit;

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

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }

    public String getInsuranceCompanyCode() {
        return insuranceCompanyCode;
    }

    public void setInsuranceCompanyCode(String insuranceCompanyCode) {
        this.insuranceCompanyCode = insuranceCompanyCode;
    }

    public String getChannelCompanyCode() {
        return channelCompanyCode;
    }

    public void setChannelCompanyCode(String channelCompanyCode) {
        this.channelCompanyCode = channelCompanyCode;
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
}
