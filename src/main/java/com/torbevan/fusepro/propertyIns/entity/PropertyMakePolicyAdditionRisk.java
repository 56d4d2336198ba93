/*
 * Describes one additional risk attached to a property policy: its code, name, amount, rate,
 * calculation mode, type and package flag. It is the element type of PropertyMakPolicyParam's
 * additional list, and being Serializable lets that list travel with its owner.
 */
package com.torbevan.fusepro.propertyIns.entity;

import java.io.Serializable;

public class PropertyMakePolicyAdditionRisk implements Serializable {
    private long additionalAmount;
    private String additionalCalculationMode;
    private String additionalCode;
    private String additionalName;
    /**
     * The rate is a string while the amount is a long, so parsing and numeric checks on the rate
     * fall to the code that uses it.
     */
    private String additionalRate;
    /**
     * additionalType and isPackage are ints, so both read 0 when never set.
     */
    private int additionalType; //附加类型
    //是否能手动点击
    private int isPackage;

    public String getAdditionalCode() {
        return additionalCode;
    }

    public void setAdditionalCode(String additionalCode) {
        this.additionalCode = additionalCode;
    }

    public long getAdditionalAmount() {
        return additionalAmount;
    }

    public void setAdditionalAmount(long additionalAmount) {
        this.additionalAmount = additionalAmount;
    }

    public String getAdditionalCalculationMode() {
        return additionalCalculationMode;
    }

    public void setAdditionalCalculationMode(String additionalCalculationMode) {
        this.additionalCalculationMode = additionalCalculationMode;
    }

    public String getAdditionalName() {
        return additionalName;
    }

    public void setAdditionalName(String additionalName) {
        this.additionalName = additionalName;
    }

    public String getAdditionalRate() {
        return additionalRate;
    }

    public void setAdditionalRate(String additionalRate) {
        this.additionalRate = additionalRate;
    }

    public int getAdditionalType() {
        return additionalType;
    }

    public void setAdditionalType(int additionalType) {
        this.additionalType = additionalType;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }
}
