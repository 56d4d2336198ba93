/*
 * Request values for computing an administrative fee: a product code plus subtotal, insurance
 * price and rider price as longs. The accessors are plain, and nothing ties the subtotal to the
 * other two amounts.
 */
package com.torbevan.fusepro.carstep.entity;

/**
 * 计算行政费用
 */

public class CalAdmFeeParam {

    private String productCode;
    private long subTotal;
    private long insurancePrice;
    private long riderPrice;

    public long getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(long insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public long getRiderPrice() {
        return riderPrice;
    }

    public void setRiderPrice(long riderPrice) {
        this.riderPrice = riderPrice;
    }

    public long getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(long subTotal) {
        this.subTotal = subTotal;
    }
}
