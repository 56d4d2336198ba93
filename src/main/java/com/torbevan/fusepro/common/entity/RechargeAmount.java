/*
 * Serializable pair of long values, an amount and a point figure, with plain accessors and no
 * checks.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

public class RechargeAmount implements Serializable {
    private long amount;
    private long point;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }
}
