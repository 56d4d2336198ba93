/*
 * Carries the figures shown for one priced property policy: company and product labels, start and
 * end dates as text, and long amounts with and without discount and with the eqvet option. Nothing
 * is computed here. Each discounted or total figure is whatever the caller stored, so changing a
 * base amount does not update it. hasChoosedEqvet records the choice but does not decide which
 * fields get filled.
 */
package com.torbevan.fusepro.propertyIns.entity;

import java.io.Serializable;

public class PropertyPriceInfo implements Serializable{
    private String companyLogo;
    private String companyName;
    private String productName;
    /**
     * The dates are strings here, while PropertyMakPolicyParam keeps its times as longs.
     * Converting between the two is the caller's job.
     */
    private String effectiveDate;
    private String expiredDate;
    private long totalRiskFee;
    private long serviceFee;
    private long sellPrice;
    private long adminFee;
    /**
     * Named eqAdminFee here, while PropertyMakPolicyParam uses eqvetAdminFee, so copying between
     * them needs the names mapped by hand.
     */
    private long eqAdminFee;
    /**
     * The explicit zero matches the default a long field already gets, so a price with no discount
     * reads 0 either way.
     */
    private long discountPrice = 0;
    private long discountedPrice;
    private long choosedEqvetPrice;
    private long discountEqvetPrice;
    /**
     * The lowercase p carries into the accessor names, so bean and JSON tools see the property as
     * discountedEqvetprice. Renaming the field and accessors changes the key that readers of
     * serialized output see.
     */
    private long discountedEqvetprice;
    /**
     * Not derived from other fields. For example, with discountedPrice 900 and
     * discountedEqvetprice 100 it still reads 0 until setDiscountedTotalPrice is called.
     */
    private long discountedTotalPrice;
    private String currency;
    /**
     * Defaults to false, so an instance that never records the choice reports that eqvet was not
     * chosen.
     */
    private boolean hasChoosedEqvet;

    public long getEqAdminFee() {
        return eqAdminFee;
    }

    public void setEqAdminFee(long eqAdminFee) {
        this.eqAdminFee = eqAdminFee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public long getTotalRiskFee() {
        return totalRiskFee;
    }

    public void setTotalRiskFee(long totalRiskFee) {
        this.totalRiskFee = totalRiskFee;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(long adminFee) {
        this.adminFee = adminFee;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public long getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(long discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public long getChoosedEqvetPrice() {
        return choosedEqvetPrice;
    }

    public void setChoosedEqvetPrice(long choosedEqvetPrice) {
        this.choosedEqvetPrice = choosedEqvetPrice;
    }

    public long getDiscountEqvetPrice() {
        return discountEqvetPrice;
    }

    public void setDiscountEqvetPrice(long discountEqvetPrice) {
        this.discountEqvetPrice = discountEqvetPrice;
    }

    public long getDiscountedEqvetprice() {
        return discountedEqvetprice;
    }

    public void setDiscountedEqvetprice(long discountedEqvetprice) {
        this.discountedEqvetprice = discountedEqvetprice;
    }

    public long getDiscountedTotalPrice() {
        return discountedTotalPrice;
    }

    public void setDiscountedTotalPrice(long discountedTotalPrice) {
        this.discountedTotalPrice = discountedTotalPrice;
    }

    public boolean isHasChoosedEqvet() {
        return hasChoosedEqvet;
    }

    public void setHasChoosedEqvet(boolean hasChoosedEqvet) {
        this.hasChoosedEqvet = hasChoosedEqvet;
    }
}
