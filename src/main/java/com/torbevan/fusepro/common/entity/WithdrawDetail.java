/*
 * Plain holder for one withdrawal record: time, amount, type, status, submit status, id, bank and
 * account details, agent name, phone number, a reason text and two string references for the
 * account photo and the transfer proof. Every field has a matching getter and setter with no
 * checks or conversions. String fields stay null and numeric fields stay 0 until set, which the
 * Javadoc's zero and empty defaults reflect.
 */
package com.torbevan.fusepro.common.entity;

public class WithdrawDetail {

    /**
     * withdrawTime : 0
     * bankBranch :
     * withdrawType : 0
     * agentName :
     * accountOwner :
     * accountNumber :
     * withdrawStatus : 0
     * Reason :
     * accountPhoto :
     * bank :
     * phoneNumber :
     * transferProof :
     * id : 0
     * withdrawAmount : 0
     * submitStatus : 0
     */

    private long withdrawTime;
    private String bankBranch;
    /**
     * A bare int code. This class defines no constants for its values.
     */
    private int withdrawType;
    private String agentName;
    private String accountOwner;
    private String accountNumber;
    /**
     * A bare int status code, distinct from submitStatus below, and neither is checked here.
     */
    private int withdrawStatus;
    /**
     * Unlike every other field, this name starts with a capital letter, while its accessors are
     * getReason and setReason.
     */
    private String Reason;
    /**
     * Stored as a String, not image data, and returned exactly as set.
     */
    private String accountPhoto;
    private String bank;
    private String phoneNumber;
    /**
     * Also a String reference, handled exactly like accountPhoto.
     */
    private String transferProof;
    private int id;
    /**
     * A long, so large whole amounts fit without int overflow. No decimal part can be stored.
     */
    private long withdrawAmount;
    /**
     * An int code with no constants here, kept apart from withdrawStatus.
     */
    private int submitStatus;

    public long getWithdrawTime() {
        return withdrawTime;
    }

    public void setWithdrawTime(long withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAccountOwner() {
        return accountOwner;
    }

    public void setAccountOwner(String accountOwner) {
        this.accountOwner = accountOwner;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getAccountPhoto() {
        return accountPhoto;
    }

    public void setAccountPhoto(String accountPhoto) {
        this.accountPhoto = accountPhoto;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTransferProof() {
        return transferProof;
    }

    public void setTransferProof(String transferProof) {
        this.transferProof = transferProof;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(long withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }
}
