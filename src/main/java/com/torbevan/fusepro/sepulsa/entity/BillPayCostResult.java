package com.torbevan.fusepro.sepulsa.entity;

import java.io.Serializable;

/**
 * Result of a phone bill payment (create/telephoneTransction).
 * success tells whether the order was taken; status is its state ("pending", "failed" or done);
 * canNotCharge marks an order the provider refused, with message saying why. price is in the
 * unit of payment ("Fuse Point" or "Bonus").
 */
public class BillPayCostResult implements Serializable {
    private boolean success;
    private boolean canNotCharge;
    private String message;
    private String status;
    private String transactionId;
    private String payment;
    private String price;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean canNotCharge() {
        return canNotCharge;
    }

    public void setCanNotCharge(boolean canNotCharge) {
        this.canNotCharge = canNotCharge;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
