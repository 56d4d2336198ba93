/*
 * Wraps a popup type code and answers whether popup 1 or popup 2 is needed; any other code,
 * including the default 0, means neither.
 */
package com.torbevan.fusepro.normalstep.entity;

public class OderCheckResult {
    private int poupType;

    public int getPoupType() {
        return poupType;
    }

    public void setPoupType(int poupType) {
        this.poupType = poupType;
    }

    public boolean needPopup1(){
        return poupType==1;
    }
    public boolean needPopup2(){
        return poupType==2;
    }
}
