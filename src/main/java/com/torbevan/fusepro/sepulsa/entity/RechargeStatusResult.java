package com.torbevan.fusepro.sepulsa.entity;

/**
 * State of a recharge order (sepulsa/rechargeStatus): "pending", "failed" or done.
 */
public class RechargeStatusResult {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
