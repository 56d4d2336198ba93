/*
 * Carries an agent's earnings, policy count and premium as six long fields, one of each for the
 * current year and one for all time. It has only plain getters and setters and implements
 * Serializable. Nothing here formats or derives a value, so callers do any comma formatting
 * themselves, unlike AgentBean.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

public class AgentStaegTotal implements Serializable {
    /**当前年收入*/
    private long currentYearEarnings;
    /**当前年保单*/
    private long currentYearPolicies;
    /**当前年保费*/
    private long currentYearPremium;
    /**总收入*/
    private long totalEarnings;
    /**总保单*/
    private long totalPolicies;
    /**总保费*/
    private long totalPremium;

    /**
     * Every getter returns the value as stored. A field that was never set stays 0, so a real 0
     * cannot be told apart from a missing value.
     */
    public long getCurrentYearEarnings() {
        return currentYearEarnings;
    }

    public void setCurrentYearEarnings(long currentYearEarnings) {
        this.currentYearEarnings = currentYearEarnings;
    }

    public long getCurrentYearPolicies() {
        return currentYearPolicies;
    }

    public void setCurrentYearPolicies(long currentYearPolicies) {
        this.currentYearPolicies = currentYearPolicies;
    }

    public long getCurrentYearPremium() {
        return currentYearPremium;
    }

    public void setCurrentYearPremium(long currentYearPremium) {
        this.currentYearPremium = currentYearPremium;
    }

    public long getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(long totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public long getTotalPolicies() {
        return totalPolicies;
    }

    public void setTotalPolicies(long totalPolicies) {
        this.totalPolicies = totalPolicies;
    }

    public long getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(long totalPremium) {
        this.totalPremium = totalPremium;
    }
}
