/*
 * Bundles a customer-name search: agentMobile, customerName, limit, offset and queryCotFlag, each
 * stored and returned unchanged.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;

public class SearchQueryParam implements Serializable {
    private String agentMobile;
    private String customerName;
    /**
     * limit and offset start at 0 and are not range-checked here, and queryCotFlag starts false,
     * so an object whose setters were never called carries those defaults.
     */
    private int limit;
    private int offset;
    private boolean queryCotFlag;

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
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
