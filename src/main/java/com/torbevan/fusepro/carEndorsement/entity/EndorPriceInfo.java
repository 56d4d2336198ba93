/*
 * Holds the price parts of an endorsement and derives its subtotal and total from them on each
 * call, so neither is ever stored. All amounts are plain long values with no currency attached.
 */
package com.torbevan.fusepro.carEndorsement.entity;

import java.io.Serializable;

public class EndorPriceInfo implements Serializable {

    private long admFee;
    private long discount;
    private long insurancePrice;
    private long serviceFee;
    private long totalRider;

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    /**
     * Insurance price plus rider total only; the fees and the discount are applied in getTotal.
     */
    public long getSubTotal() {
        return insurancePrice + totalRider;
    }

    /**
     * Example: insurance 1000 and riders 200 give a subtotal of 1200; adding service fee 50 and
     * admin fee 30, then taking off a discount of 100, gives 1180.
     */
    public long getTotal() {
        return getSubTotal() + serviceFee + admFee - discount;
    }

    public long getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(long insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public long getTotalRider() {
        return totalRider;
    }

    public void setTotalRider(long totalRider) {
        this.totalRider = totalRider;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public long getAdmFee() {
        return admFee;
    }

    public void setAdmFee(long admFee) {
        this.admFee = admFee;
    }
}
