/*
 * Holds an account's policy count and its point and bonus totals. The totals are stored as
 * BigDecimal but read back as a double and a long through TextUtil's formatting helpers, so
 * getters and setters use different types.
 */
package com.torbevan.fusepro.common.pendingverify.entity;

import com.example.baselibrary.utils.TextUtil;

import java.math.BigDecimal;

public class AccountSummary {
    private int totalPolicy;
    private BigDecimal totalPoint;
    private BigDecimal totalBonus;

    public int getTotalPolicy() {
        return totalPolicy;
    }

    public void setTotalPolicy(int totalPolicy) {
        this.totalPolicy = totalPolicy;
    }

    public double getTotalPoint() {
        return TextUtil.getFormateDouble(totalPoint);
    }

    public void setTotalPoint(BigDecimal totalPoint) {
        this.totalPoint = totalPoint;
    }

    public long getTotalBonus() {
        return TextUtil.getFormateLong(totalBonus);
    }

    public void setTotalBonus(BigDecimal totalBonus) {
        this.totalBonus = totalBonus;
    }
}
