/*
 * Bundles the paging values, a scope flag and the chosen field codes for one customer-list query
 * into a serializable object.
 */
package com.quataro.customerlibrary.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerListQueryParam implements Serializable {
    // 登录的agent的手机号
    private String agentMobile;
    // 页面大小
    private int limit;
    // 偏移量
    private int offset;
    // 是否需要查询其他agent data
    private boolean queryCotFlag;
    //要查询字段
    private List<Integer> sheachFileds = new ArrayList<>();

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

    public List<Integer> getSheachFileds() {
        return sheachFileds;
    }

    /**
     * Replaces the list reference itself; passing null makes getSheachFileds return null
     * afterwards.
     */
    public void setSheachFileds(List<Integer> sheachFileds) {
        this.sheachFileds = sheachFileds;
    }
}
