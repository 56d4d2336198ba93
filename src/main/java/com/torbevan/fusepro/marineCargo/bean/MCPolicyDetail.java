/*
 * Holds the details of a marine cargo policy as plain fields with getters and setters. One derived
 * check, canEditPaymentProof, turns the reconfirmation status code into a yes-or-no answer. The
 * object keeps the nested policy info and the payment proof list as references without copying
 * them.
 */
package com.torbevan.fusepro.marineCargo.bean;

import com.example.baselibrary.enyity.payment.PaymentProofInfo;

import java.util.ArrayList;

/**
 * 名称: 海运保单详情
 **/
public class MCPolicyDetail {

    /**
     * Starts at 0 when never set, which canEditPaymentProof treats as not editable.
     */
    private int reconfirmPaymentStatus;

    /**
     * True only for codes -1 and 1; for example 0 or 2 returns false.
     */
    public boolean canEditPaymentProof() {
        return reconfirmPaymentStatus == -1 || reconfirmPaymentStatus == 1;
    }

    public int getReconfirmPaymentStatus() {
        return reconfirmPaymentStatus;
    }

    public void setReconfirmPaymentStatus(int reconfirmPaymentStatus) {
        this.reconfirmPaymentStatus = reconfirmPaymentStatus;
    }

    private String path;
    private String accountId;
    private MCPolicyInfo policyInfo;
    private int timeZone;
    private int brotherPolicyCount;
    private ArrayList<PaymentProofInfo> paymentProofList; // 缴费凭证

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object; it is null if
     * never set.
     */
    public ArrayList<PaymentProofInfo> getPaymentProofList() {
        return paymentProofList;
    }

    public void setPaymentProofList(ArrayList<PaymentProofInfo> paymentProofList) {
        this.paymentProofList = paymentProofList;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public MCPolicyInfo getPolicyInfo() {
        return policyInfo;
    }

    public void setPolicyInfo(MCPolicyInfo policyInfo) {
        this.policyInfo = policyInfo;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getBrotherPolicyCount() {
        return brotherPolicyCount;
    }

    public void setBrotherPolicyCount(int brotherPolicyCount) {
        this.brotherPolicyCount = brotherPolicyCount;
    }
}
