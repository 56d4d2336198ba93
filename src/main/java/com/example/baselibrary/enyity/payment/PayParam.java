/*
 * Holds the text fields of a payment gateway request as a serializable bean. Every field is a
 * String named in upper case, and each has a matching getter and setter with no logic. All fields
 * are declared at the end of the class, after the accessors.
 */
package com.example.baselibrary.enyity.payment;

import java.io.Serializable;

public class PayParam implements Serializable {

    public String getINTERFACE_URL() {
        return INTERFACE_URL;
    }

    public void setINTERFACE_URL(String INTERFACE_URL) {
        this.INTERFACE_URL = INTERFACE_URL;
    }

    public String getPURCHASECURRENCY() {
        return PURCHASECURRENCY;
    }

    public void setPURCHASECURRENCY(String PURCHASECURRENCY) {
        this.PURCHASECURRENCY = PURCHASECURRENCY;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPAYMENTCHANNEL() {
        return PAYMENTCHANNEL;
    }

    public void setPAYMENTCHANNEL(String PAYMENTCHANNEL) {
        this.PAYMENTCHANNEL = PAYMENTCHANNEL;
    }

    public String getBASKET() {
        return BASKET;
    }

    public void setBASKET(String BASKET) {
        this.BASKET = BASKET;
    }

    public String getREQUESTDATETIME() {
        return REQUESTDATETIME;
    }

    public void setREQUESTDATETIME(String REQUESTDATETIME) {
        this.REQUESTDATETIME = REQUESTDATETIME;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    /**
     * AMOUNT and PURCHASEAMOUNT are strings, so callers must format the numbers before setting
     * them; nothing here checks that they agree.
     */
    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public String getWORDS() {
        return WORDS;
    }

    /**
     * Stored as given; this class neither computes nor checks this value.
     */
    public void setWORDS(String WORDS) {
        this.WORDS = WORDS;
    }

    public String getTRANSIDMERCHANT() {
        return TRANSIDMERCHANT;
    }

    public void setTRANSIDMERCHANT(String TRANSIDMERCHANT) {
        this.TRANSIDMERCHANT = TRANSIDMERCHANT;
    }

    public String getCURRENCY() {
        return CURRENCY;
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = CURRENCY;
    }

    public String getPURCHASEAMOUNT() {
        return PURCHASEAMOUNT;
    }

    public void setPURCHASEAMOUNT(String PURCHASEAMOUNT) {
        this.PURCHASEAMOUNT = PURCHASEAMOUNT;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getMALLID() {
        return MALLID;
    }

    public void setMALLID(String MALLID) {
        this.MALLID = MALLID;
    }

    public String getCHAINMERCHANT() {
        return CHAINMERCHANT;
    }

    public void setCHAINMERCHANT(String CHAINMERCHANT) {
        this.CHAINMERCHANT = CHAINMERCHANT;
    }

    public String getSESSIONID() {
        return SESSIONID;
    }

    public void setSESSIONID(String SESSIONID) {
        this.SESSIONID = SESSIONID;
    }

    /**
     * Field names follow the upper-case request keys, and the accessor names copy them exactly,
     * for example getINTERFACE_URL for INTERFACE_URL.
     */
    private String INTERFACE_URL;
    private String PURCHASECURRENCY;
    private String NAME;
    private String PAYMENTCHANNEL;
    private String BASKET;
    /**
     * The request time is kept as free text; no date format is applied here.
     */
    private String REQUESTDATETIME;
    private String COUNTRY;
    private String AMOUNT;
    private String WORDS;
    private String TRANSIDMERCHANT;
    private String CURRENCY;
    private String PURCHASEAMOUNT;
    private String EMAIL;
    private String MALLID;
    private String CHAINMERCHANT;
    private String SESSIONID;
}
