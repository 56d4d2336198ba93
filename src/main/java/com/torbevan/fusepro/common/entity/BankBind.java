/*
 * Holds the name, number and owner of the bank account bound for withdrawals as plain serializable
 * text, each null until set.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

/**
 * The bank account bound for withdrawals.
 */
public class BankBind implements Serializable {
    private String bankName;
    /**
     * Held as text, so the number is shown exactly as received, leading zeros included.
     */
    private String bankAccountNumber;
    private String bankAccountOwner;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankAccountOwner() {
        return bankAccountOwner;
    }

    public void setBankAccountOwner(String bankAccountOwner) {
        this.bankAccountOwner = bankAccountOwner;
    }
}
