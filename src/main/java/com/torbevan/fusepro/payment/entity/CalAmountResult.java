/*
 * Holds a settlement (repayment) amount and a billing amount as BigDecimal. The getters return
 * each value converted to a long by TextUtil.getFormateLong, while the setters take BigDecimal, so
 * reads and writes use different types.
 */
package com.torbevan.fusepro.payment.entity;

import com.example.baselibrary.utils.TextUtil;

import java.math.BigDecimal;

public class CalAmountResult {

    private BigDecimal settlementAmount;// 还款金额
    private BigDecimal billingAmount;// 账单金额

    public long getSettlementAmount() {
        return TextUtil.getFormateLong(settlementAmount);
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public long getBillingAmount() {
        return TextUtil.getFormateLong(billingAmount);
    }

    public void setBillingAmount(BigDecimal billingAmount) {
        this.billingAmount = billingAmount;
    }
}
