package com.torbevan.fusepro.backdoorPolicy.entity;

/**
 * The instalments chosen for payment ("paymentChange" event): their total amount and their
 * payment ids, comma-joined.
 */
public class BIllPayment {
    private long amount;
    private String code;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
