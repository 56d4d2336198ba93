package com.torbevan.fusepro.sepulsa.entity;

import java.io.Serializable;

/**
 * Result of a mobile credit top-up (recharge/createTopUpTransaction).
 * status is the order state ("pending" while it is being processed); canNotCharge marks an order
 * the provider refused, with message saying why. Only the amount of the chosen payment
 * ("Fuse Point" or "Bonus") is set: fusePoint or bonus.
 */
public class TopUpPhoneResult implements Serializable {
    private boolean canNotCharge;
    private String message;
    private String status;
    private String rechargeCode;
    private String payment;
    private String fusePoint;
    private String bonus;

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

    public String getRechargeCode() {
        return rechargeCode;
    }

    public void setRechargeCode(String rechargeCode) {
        this.rechargeCode = rechargeCode;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getFusePoint() {
        return fusePoint;
    }

    public void setFusePoint(String fusePoint) {
        this.fusePoint = fusePoint;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }
}
