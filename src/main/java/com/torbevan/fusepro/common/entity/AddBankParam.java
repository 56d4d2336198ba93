/*
 * Holds the fields of a request to add a withdrawal bank account as plain serializable properties,
 * with one getter and setter each and no validation.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

/**
 * A bank account to add for withdrawals.
 */
public class AddBankParam implements Serializable {
    /**
     * Every field starts null and the setters store whatever they are given, so any check that the
     * account is complete has to happen before this object is sent.
     */
    private String bankName;
    private String bankBranch;
    private String bankAccountOwner;
    /**
     * The account number is held as text, so leading zeros survive.
     */
    private String bankAccountNumber;
    private String cardId;
    private String affixId;
    private String passWord;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankAccountOwner() {
        return bankAccountOwner;
    }

    public void setBankAccountOwner(String bankAccountOwner) {
        this.bankAccountOwner = bankAccountOwner;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getAffixId() {
        return affixId;
    }

    public void setAffixId(String affixId) {
        this.affixId = affixId;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
