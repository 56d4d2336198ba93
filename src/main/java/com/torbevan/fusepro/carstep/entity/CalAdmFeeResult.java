/*
 * Administrative fee result: a BigDecimal amount and an int fee type.
 */
package com.torbevan.fusepro.carstep.entity;

import com.example.baselibrary.utils.TextUtil;

import java.math.BigDecimal;

public class CalAdmFeeResult {

    private BigDecimal adminFee;
    private int adminFeeType;

    /**
     * Returns the stored BigDecimal as a long through TextUtil.getFormateLong; rounding and null
     * handling are decided there.
     */
    public long getAdminFee() {
        return TextUtil.getFormateLong(adminFee);
    }

    public void setAdminFee(BigDecimal adminFee) {
        this.adminFee = adminFee;
    }

    public int getAdminFeeType() {
        return adminFeeType;
    }

    public void setAdminFeeType(int adminFeeType) {
        this.adminFeeType = adminFeeType;
    }
}
