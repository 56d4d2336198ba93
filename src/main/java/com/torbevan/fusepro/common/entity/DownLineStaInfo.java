/*
 * Plain mutable holder for three totals: a downline count as int, and a policy count and bonus
 * total as long; each getter returns its field as last set, with no checks or conversion.
 */
package com.torbevan.fusepro.common.entity;

public class DownLineStaInfo {

    private int downlineCount;
    private long policyCount;
    private long totalBonus;

    public int getDownlineCount() {
        return downlineCount;
    }

    public void setDownlineCount(int downlineCount) {
        this.downlineCount = downlineCount;
    }

    public long getPolicyCount() {
        return policyCount;
    }

    public void setPolicyCount(long policyCount) {
        this.policyCount = policyCount;
    }

    public long getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(long totalBonus) {
        this.totalBonus = totalBonus;
    }
}
