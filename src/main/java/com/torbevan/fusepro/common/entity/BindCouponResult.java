/*
 * Holds the result of binding a coupon: the amount still to pay and whether the coupon covers the
 * whole payment. isFreePay is true only when isFreeCoupon is exactly 1. Any other code, including
 * an unset 0, means payment is still due.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class BindCouponResult implements Serializable{
    private BigDecimal actualPayAmount;
    /**是否全额优惠  0：未用 1：全额优惠*/
    private int isFreeCoupon;

    public boolean isFreePay(){
        return isFreeCoupon == 1;
    }

    public long getActualPayAmount() {
        // The BigDecimal amount is converted to a whole long through TextUtil.getFormateLong
        // before callers see it.
        return TextUtil.getFormateLong(actualPayAmount);
    }

    public void setActualPayAmount(BigDecimal actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public int getIsFreeCoupon() {
        return isFreeCoupon;
    }

    public void setIsFreeCoupon(int isFreeCoupon) {
        this.isFreeCoupon = isFreeCoupon;
    }
}
