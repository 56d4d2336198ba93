/*
 * Serializable counts holder with a success code, an inquiry count and a can-renew count. The
 * can-renew count is a String whose getter replaces null with an empty string.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

public class StatisticsBean implements Serializable {
    int successCode;
    String canRenewCount;
    int inquireCount;

    public String getCanRenewCount() {
        // Null becomes "", so callers can show or concatenate the value without a null check. An
        // explicitly set "" reads the same as never set.
        return canRenewCount == null?"":canRenewCount;
    }

    public void setCanRenewCount(String canRenewCount) {
        this.canRenewCount = canRenewCount;
    }

    public int getInquireCount() {
        return inquireCount;
    }

    public void setInquireCount(int inquireCount) {
        this.inquireCount = inquireCount;
    }

    public int getSuccessCode() {
        return successCode;
    }

    public void setSuccessCode(int successCode) {
        this.successCode = successCode;
    }
}
