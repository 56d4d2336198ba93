package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

/**
 * One feature switch of the agent's account: its type, whether it is on, and (type 99) the coupons available.
 */
public class SwitchInfo implements Serializable {
    private int type;
    private boolean open;
    private int couponAvailableCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getCouponAvailableCount() {
        return couponAvailableCount;
    }

    public void setCouponAvailableCount(int couponAvailableCount) {
        this.couponAvailableCount = couponAvailableCount;
    }
}
