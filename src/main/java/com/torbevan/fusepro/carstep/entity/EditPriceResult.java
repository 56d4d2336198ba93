/*
 * Holds three values for an additional risk, each behind a plain getter and setter: a loading rate
 * as a double and two amounts kept as Strings.
 */
package com.torbevan.fusepro.carstep.entity;

public class EditPriceResult {
    private double additionalBasicLoadingRate; //附加险追加基础保费比例
    /**
     * Kept as a String, so no number parsing or range check happens here; a reader that needs a
     * number must parse it.
     */
    private String additionalAmount;//附加险 app根据additionalId给附加险价格赋值
    private String additionalBaseInsureAmount; //附加险保险金额

    public double getAdditionalBasicLoadingRate() {
        return additionalBasicLoadingRate;
    }

    public void setAdditionalBasicLoadingRate(double additionalBasicLoadingRate) {
        this.additionalBasicLoadingRate = additionalBasicLoadingRate;
    }

    public String getAdditionalAmount() {
        return additionalAmount;
    }

    public void setAdditionalAmount(String additionalAmount) {
        this.additionalAmount = additionalAmount;
    }

    public String getAdditionalBaseInsureAmount() {
        return additionalBaseInsureAmount;
    }

    public void setAdditionalBaseInsureAmount(String additionalBaseInsureAmount) {
        this.additionalBaseInsureAmount = additionalBaseInsureAmount;
    }
}
