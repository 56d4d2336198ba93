/*
 * Gathers the fields of a credit card payment request into a plain bean: card id and type,
 * tracking data, original price, pgf, tax rate and tax amount, actual amount, mainCode and the
 * channel type. Each member is a getter or setter with no logic, so any totals must be worked out
 * before the setters are called. Like BankPayParam it is not Serializable.
 */
package com.example.baselibrary.enyity.payment;

public class CreditPayparam {

    private String payTypeId;
    private String creditCardId;
    private String trackAddress;
    private int newBackdoorPay;
    private int tracking;
    private String paymentType;
    private String creditCardType;
    private String policyFrom;
    /**
     * pgf, originalPrice, taxAmount and actualAmount are separate longs; this class does not add
     * them up or check that actualAmount equals their sum.
     */
    private long pgf;
    private long originalPrice;
    /**
     * The tax rate is a String while taxAmount is a long, so the rate has to be parsed before any
     * tax can be worked out from it.
     */
    private String taxRate;
    private long actualAmount;
    private String mainCode;
    private long taxAmount;
    private String policyPayType;

    /**
     * Uses the same name and type as CreditChannelInfo.typeChannel, but nothing here links the
     * two.
     */
    private int typeChannel;

    public String getCreditCardId() {
        return creditCardId;
    }

    /**
     * Stored as given, with no check of its format or that it matches creditCardType.
     */
    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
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

    public long getPgf() {
        return pgf;
    }

    public void setPgf(long pgf) {
        this.pgf = pgf;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public long getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(long actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getMainCode() {
        return mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getPolicyPayType() {
        return policyPayType;
    }

    public void setPolicyPayType(String policyPayType) {
        this.policyPayType = policyPayType;
    }

    public long getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(long taxAmount) {
        this.taxAmount = taxAmount;
    }

    public int getTypeChannel() {
        return typeChannel;
    }

    public void setTypeChannel(int typeChannel) {
        this.typeChannel = typeChannel;
    }
}
