package com.torbevan.fusepro.claim.bean;

import java.io.Serializable;

/**
 * The step a claim has reached (1 to 5, see ClaimStatusView) and its status text.
 */
public class ClaimStatusBean implements Serializable {

    int status;
    String statusStr;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
