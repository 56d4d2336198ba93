/*
 * Holds the parameters of a paged query tied to one current customer: the agent's mobile, the
 * customer id, a main-account value, a page size and an offset, and a scope flag. All values are
 * stored as given with no checks.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;

public class MergeQueryBean implements Serializable {
    private String agentMobile;
    private int currentCustomerId;
    /**
     * Numeric fields default to 0 and queryCotFlag to false when left unset.
     */
    private int limit;
    /**
     * Kept as an int like the customer id, with no range check.
     */
    private int mainCustomerAccount;
    private int offset;
    private boolean queryCotFlag;

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public int getCurrentCustomerId() {
        return currentCustomerId;
    }

    public void setCurrentCustomerId(int currentCustomerId) {
        this.currentCustomerId = currentCustomerId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getMainCustomerAccount() {
        return mainCustomerAccount;
    }

    public void setMainCustomerAccount(int mainCustomerAccount) {
        this.mainCustomerAccount = mainCustomerAccount;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isQueryCotFlag() {
        return queryCotFlag;
    }

    public void setQueryCotFlag(boolean queryCotFlag) {
        this.queryCotFlag = queryCotFlag;
    }
}
