/*
 * Describes one installment for selection: its position in the plan, its status and amount,
 * display rows in paymentInfo, and flags for chosen and overdue. It is a plain bean; its only
 * logic maps paymentStatus to isPaid and isUnPaid.
 */
package com.torbevan.fusepro.backdoorPolicy.entity;

import com.example.baselibrary.enyity.policy.TabData;

import java.util.List;

public class InstallmentInfo {

    private String paymentId;
    private int totalInstallment;
    private int currentInstallment;
    private int paymentStatus;
    /**
     * Unlike the bill classes, amount is already a long and is returned without TextUtil
     * conversion.
     */
    private long amount;
    private boolean isChoosed;
    private List<TabData> paymentInfo;
    private boolean isOverDate;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public boolean isOverDate() {
        return isOverDate;
    }

    public void setOverDate(boolean overDate) {
        isOverDate = overDate;
    }

    public List<TabData> getPaymentInfo() {
        // Returns the list as stored, which is null until setPaymentInfo is called, unlike
        // BillInfo.getBillList, which substitutes an empty list.
        return paymentInfo;
    }

    public void setPaymentInfo(List<TabData> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public boolean isPaid(){
        // True only when paymentStatus is 102, while isUnPaid checks 101. Both are false for any
        // other value such as 0, and they can never both be true.
        return paymentStatus == 102;
    }

    public boolean isUnPaid(){
        return paymentStatus == 101;
    }

    public int getTotalInstallment() {
        return totalInstallment;
    }

    public void setTotalInstallment(int totalInstallment) {
        this.totalInstallment = totalInstallment;
    }

    public int getCurrentInstallment() {
        return currentInstallment;
    }

    public void setCurrentInstallment(int currentInstallment) {
        this.currentInstallment = currentInstallment;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
