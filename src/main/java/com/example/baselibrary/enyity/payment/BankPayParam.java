/*
 * Groups the fields of a bank payment request into one plain bean, with a getter and setter for
 * each field and no logic between them. Unlike the insurance beans, it does not implement
 * Serializable, so it cannot travel through Java serialization, for example in an Android Bundle
 * as a Serializable extra.
 */
package com.example.baselibrary.enyity.payment;

public class BankPayParam {

    /**
     * The identifiers payTypeId, paymentType, policyFrom and policyPayType are free strings; this
     * class holds no list of allowed values.
     */
    private String payTypeId;
    /**
     * These int fields are codes whose meaning is set outside this class; the default is 0 when
     * they are never set.
     */
    private int newBackdoorPay;
    private String trackAddress;
    private int tracking;
    private String paymentType;
    private String policyFrom;
    private int paychannel;
    private String bankName;
    /**
     * amt and actualAmount are independent longs; nothing here derives one from the other or
     * checks that they match.
     */
    private long amt;
    private long actualAmount;
    /**
     * bankCode and mainCode are copied as given; there is no format check.
     */
    private String bankCode;
    private String mainCode;
    private String policyPayType;

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getNewBackdoorPay() {
        return newBackdoorPay;
    }

    public void setNewBackdoorPay(int newBackdoorPay) {
        this.newBackdoorPay = newBackdoorPay;
    }

    public String getTrackAddress() {
        return trackAddress;
    }

    public void setTrackAddress(String trackAddress) {
        this.trackAddress = trackAddress;
    }

    public int getTracking() {
        return tracking;
    }

    public void setTracking(int tracking) {
        this.tracking = tracking;
    }

    public String getPolicyFrom() {
        return policyFrom;
    }

    public void setPolicyFrom(String policyFrom) {
        this.policyFrom = policyFrom;
    }

    public String getPolicyPayType() {
        return policyPayType;
    }

    public void setPolicyPayType(String policyPayType) {
        this.policyPayType = policyPayType;
    }

    public int getPaychannel() {
        return paychannel;
    }

    public void setPaychannel(int paychannel) {
        this.paychannel = paychannel;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public long getAmt() {
        return amt;
    }

    public void setAmt(long amt) {
        this.amt = amt;
    }

    public long getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(long actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }
}
