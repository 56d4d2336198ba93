/*
 * Serializable holder for one downline entry's contact strings, counts and amounts, filled and
 * read through paired setters and getters. Every getter returns its field as stored except
 * getInCommAmount, which trims the text on each read.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

public class DownlineInfo implements Serializable {
    private String email;
    private String bonusMobile;
    private String downMobile;
    private int downagentCount;
    private long downpolicyCount;
    private int ownpolicyCount;
    private long transAmount;
    /**
     * Declared on one line but set and read separately, through getaCount/setaCount and
     * getpCount/setpCount; both default to 0 when never set.
     */
    private int aCount, pCount;
    private String inCommAmount;
    private String name;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBonusMobile() {
        return bonusMobile;
    }

    public void setBonusMobile(String bonusMobile) {
        this.bonusMobile = bonusMobile;
    }

    public String getDownMobile() {
        return downMobile;
    }

    public void setDownMobile(String downMobile) {
        this.downMobile = downMobile;
    }

    public int getDownagentCount() {
        return downagentCount;
    }

    public void setDownagentCount(int downagentCount) {
        this.downagentCount = downagentCount;
    }

    public long getDownpolicyCount() {
        return downpolicyCount;
    }

    public void setDownpolicyCount(long downpolicyCount) {
        this.downpolicyCount = downpolicyCount;
    }

    public int getOwnpolicyCount() {
        return ownpolicyCount;
    }

    public void setOwnpolicyCount(int ownpolicyCount) {
        this.ownpolicyCount = ownpolicyCount;
    }

    public long getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(long transAmount) {
        this.transAmount = transAmount;
    }

    public int getaCount() {
        return aCount;
    }

    public void setaCount(int aCount) {
        this.aCount = aCount;
    }

    // Drops the fractional part of the amount, if any
    public String getInCommAmount() {
        // indexOf finds the first dot, so "1250.75" gives substring(0, 4), which is "1250". There
        // is no rounding, so "9.99" gives "9", and null or text with no dot passes straight
        // through.
        if(inCommAmount != null && inCommAmount.contains(".")){
            return inCommAmount.substring(0,inCommAmount.indexOf("."));
        }
        return inCommAmount;
    }

    /**
     * Stores the text as given, fraction included; only the getter cuts it, so the stored value
     * keeps every digit.
     */
    public void setInCommAmount(String inCommAmount) {
        this.inCommAmount = inCommAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getpCount() {
        return pCount;
    }

    public void setpCount(int pCount) {
        this.pCount = pCount;
    }
}
