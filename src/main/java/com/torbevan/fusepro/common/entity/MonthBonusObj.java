/*
 * Serializable holder for an agent's bonus and point totals plus an OTP result and a back route.
 * The BigDecimal fields are public and can also be set directly, but their getters return long
 * through longValue. That drops any fraction, so 1234.56 becomes 1234, and it throws
 * NullPointerException if the field was never set.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.utils.TextUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class MonthBonusObj implements Serializable {

    public BigDecimal agentFusePoint;
    public BigDecimal yearMonthPoint;
    public BigDecimal agentBonus;
    public BigDecimal yearMonthAmount;
    /**
     * otpResult and otpBackRoute are plain values that pass through their getters unchanged.
     */
    public int otpResult;
    public String otpBackRoute;
    public BigDecimal preAmount;

    /**
     * longValue truncates toward zero, so -5.9 gives -5. A value outside the long range keeps only
     * its low-order bits.
     */
    public long getAgentFusePoint() {
        return agentFusePoint.longValue();
    }

    /**
     * Gives a double view of the same field through TextUtil.getFormattedRoundDownDouble,
     * alongside the truncated long from getAgentFusePoint.
     */
    public double getAgentFusePointInDouble() {
        return TextUtil.getFormattedRoundDownDouble(agentFusePoint);
    }

    public void setAgentFusePoint(BigDecimal agentFusePoint) {
        this.agentFusePoint = agentFusePoint;
    }

    public long getYearMonthPoint() {
        return yearMonthPoint.longValue();
    }

    public void setYearMonthPoint(BigDecimal yearMonthPoint) {
        this.yearMonthPoint = yearMonthPoint;
    }

    public long getAgentBonus() {
        return agentBonus.longValue();
    }

    public void setAgentBonus(BigDecimal agentBonus) {
        this.agentBonus = agentBonus;
    }

    public long getYearMonthAmount() {
        return yearMonthAmount.longValue();
    }

    public void setYearMonthAmount(BigDecimal yearMonthAmount) {
        this.yearMonthAmount = yearMonthAmount;
    }

    public int getOtpResult() {
        return otpResult;
    }

    public void setOtpResult(int otpResult) {
        this.otpResult = otpResult;
    }

    public String getOtpBackRoute() {
        return otpBackRoute;
    }

    public void setOtpBackRoute(String otpBackRoute) {
        this.otpBackRoute = otpBackRoute;
    }

    public long getPreAmount() {
        return preAmount.longValue();
    }

    public void setPreAmount(BigDecimal preAmount) {
        this.preAmount = preAmount;
    }
}
