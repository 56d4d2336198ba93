/*
 * Describes one installment bill: planned and actual amounts, percentage, premium, payment details
 * and a selection flag. The BigDecimal and String getters turn null into zero or an empty string
 * without storing that value, so the field stays null until a setter runs. The selection flag is
 * tied to pay status: setPayStatus switches it on for status 101, and setSelect can change it
 * directly.
 */
package com.torbevan.fusepro.otherIns.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class DPLKInstallmentInfo implements Serializable {
    BigDecimal actualPayAmount;
    long billNo;
    String billYear;
    int payStatus;
    String payType;
    String paymentId;
    String paymentProof;
    BigDecimal percentage;
    BigDecimal planPayAmount;
    /**
     * Kept as a long number rather than a date object; the getter returns 0 when it was never set.
     */
    long planPayDate;
    BigDecimal premium;
    /**
     * Starts false. Once setPayStatus sets it to true, a later status other than 101 leaves it
     * true until setSelect(false) is called.
     */
    boolean select = false;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public BigDecimal getActualPayAmount() {
        // Builds a new zero on each call while unset. For example, an unset amount reads as 0
        // while the field itself remains null. The other BigDecimal getters follow the same
        // pattern.
        return actualPayAmount == null ? new BigDecimal(0) : actualPayAmount;
    }

    public void setActualPayAmount(BigDecimal actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public long getBillNo() {
        return this.billNo;
    }

    public void setBillNo(long billNo) {
        this.billNo = billNo;
    }

    public String getBillYear() {
        return this.billYear == null ? "" : this.billYear;
    }

    public void setBillYear(String billYear) {
        this.billYear = billYear;
    }

    public int getPayStatus() {
        return this.payStatus;
    }

    /**
     * The pay status is stored after the flag is updated, and the flag is only ever raised here,
     * never cleared.
     */
    public void setPayStatus(int payStatus) {
        // status 101 marks the installment as selected
        if (payStatus == 101) {
            setSelect(true);
        }
        this.payStatus = payStatus;
    }

    public String getPayType() {
        return this.payType == null ? "" : this.payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPaymentId() {
        return this.paymentId == null ? "" : this.paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentProof() {
        return this.paymentProof == null ? "" : this.paymentProof;
    }

    public void setPaymentProof(String paymentProof) {
        this.paymentProof = paymentProof;
    }

    public BigDecimal getPercentage() {
        return this.percentage == null ? new BigDecimal(0) : this.percentage;
    }

    public void setPercentage(BigDecimal percentage) {
        this.percentage = percentage;
    }

    public BigDecimal getPlanPayAmount() {
        return this.planPayAmount == null ? new BigDecimal(0) : this.planPayAmount;
    }

    public void setPlanPayAmount(BigDecimal planPayAmount) {
        this.planPayAmount = planPayAmount;
    }

    public long getPlanPayDate() {
        return this.planPayDate;
    }

    public void setPlanPayDate(long planPayDate) {
        this.planPayDate = planPayDate;
    }

    public BigDecimal getPremium() {
        return this.premium == null ? new BigDecimal(0) : this.premium;
    }

    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }
}
