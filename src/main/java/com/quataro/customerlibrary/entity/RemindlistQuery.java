/*
 * Holds the parameters of a paged reminder-list query, together with a time-range selector.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;

public class RemindlistQuery implements Serializable {

    /**
     * Values for searchCriteria; the setter accepts any int, not only these three.
     */
    public static final int ALL = 0;
    public static final int ONE_WEEK = 1;
    public static final int ONE_MONTH = 2;

    private String agentMobile;
    private int limit;
    /**
     * Starts at 0 like limit, and queryCotFlag starts false.
     */
    private int offset;
    private boolean queryCotFlag;
    /**
     * Defaults to 0, which equals ALL, so a query built without setting it selects ALL.
     */
    private int searchCriteria;

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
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

    public int getSearchCriteria() {
        return searchCriteria;
    }

    public void setSearchCriteria(int searchCriteria) {
        this.searchCriteria = searchCriteria;
    }
}
