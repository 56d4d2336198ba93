/*
 * Plain Serializable bean for one card channel. Setters store values as given with no checks, so
 * the strings may be null and the numbers default to 0.
 */
package com.example.baselibrary.enyity.payment;

import java.io.Serializable;

/**
 * A card payment channel: bank, card id, payment type and URL, fee (pgf) and tax rate.
 */
public class CreditBankInfo implements Serializable {
    private String bankName;
    private String bankIcon;
    private String creditCardId;
    private String paymentType;
    private String paymentUrl;
    /**
     * pgf is a long while tax is a double. Code that combines them must convert and round on its
     * own, because nothing here computes a total.
     */
    private long pgf;
    private double tax;
    /**
     * typeChannel is an int code and typeName is a separate text. No code here keeps the two
     * consistent.
     */
    private int typeChannel;
    private String typeName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getCreditCardId() {
        return creditCardId;
    }

    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public long getPgf() {
        return pgf;
    }

    public void setPgf(long pgf) {
        this.pgf = pgf;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public int getTypeChannel() {
        return typeChannel;
    }

    public void setTypeChannel(int typeChannel) {
        this.typeChannel = typeChannel;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
