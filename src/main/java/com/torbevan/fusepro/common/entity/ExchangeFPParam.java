/*
 * Mutable parameter holder for an exchange request: an int exchangeType, a fractional fusePoint,
 * two strings (mobile and phoneNumber), and whole-number netPoint and topUpAmount. Setters store
 * values unchecked, so ranges and agreement between fields are up to the caller.
 */
package com.torbevan.fusepro.common.entity;

public class ExchangeFPParam {

    private int exchangeType;
    /**
     * The only double field: fractions fit, but sums of such values can carry binary rounding
     * error, unlike the long fields below.
     */
    private double fusePoint;
    private String mobile;
    private long netPoint;
    private String phoneNumber;
    private long topUpAmount;

    public int getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public double getFusePoint() {
        return fusePoint;
    }

    public void setFusePoint(double fusePoint) {
        this.fusePoint = fusePoint;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getNetPoint() {
        return netPoint;
    }

    public void setNetPoint(long netPoint) {
        this.netPoint = netPoint;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public long getTopUpAmount() {
        return topUpAmount;
    }

    public void setTopUpAmount(long topUpAmount) {
        this.topUpAmount = topUpAmount;
    }
}
