/*
 * Carries a vehicle value and a modification fee as whole long amounts, both starting at zero.
 * Being Serializable, it can be put in a Bundle or Intent extra.
 */
package com.torbevan.fusepro.renewal.entity;

import java.io.Serializable;

public class EditedPrice implements Serializable {

    private long carvalue;
    private long modifiFee;

    public long getCarvalue() {
        return carvalue;
    }

    public void setCarvalue(long carvalue) {
        this.carvalue = carvalue;
    }

    public long getModifiFee() {
        return modifiFee;
    }

    public void setModifiFee(long modifiFee) {
        this.modifiFee = modifiFee;
    }
}
