package com.torbevan.fusepro.coupon.entity;

import java.util.List;

/**
 * One page of coupon/list: the coupons of the page and the total of all pages.
 */
public class CouponInfoObj {
    private int total;
    private List<CouponInfo> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CouponInfo> getRows() {
        return rows;
    }

    public void setRows(List<CouponInfo> rows) {
        this.rows = rows;
    }
}
