/*
 * Wraps an int validity flag that isCheckDateOk treats as passed only when it equals 1, so the
 * default 0 fails.
 */
package com.torbevan.fusepro.normalstep.entity;

public class CheckTravelDateResult {
    private int isValidate;

    public int getIsValidate() {
        return isValidate;
    }

    public void setIsValidate(int isValidate) {
        this.isValidate = isValidate;
    }

    public boolean isCheckDateOk(){
        return isValidate == 1;
    }
}
