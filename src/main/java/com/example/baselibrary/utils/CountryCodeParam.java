/*
 * Holds paging values (limit, offset and a total named AllCount) plus a flag and a status, shaped
 * for fastjson. getDefault() fills in AllCount 100, limit 100, offset 0, queryCotFlag false and
 * status 2.
 */
package com.example.baselibrary.utils;

import com.alibaba.fastjson.annotation.JSONField;

public class CountryCodeParam {
    private int AllCount;
    private int limit;
    private int offset;
    private boolean queryCotFlag;
    private int status;

    public static CountryCodeParam getDefault() {
        return new CountryCodeParam(100, 100, 0, false, 2);
    }

    public CountryCodeParam(int allCount, int limit, int offset, boolean queryCotFlag, int status) {
        AllCount = allCount;
        this.limit = limit;
        this.offset = offset;
        this.queryCotFlag = queryCotFlag;
        this.status = status;
    }

    /**
     * Lets a JSON library or a caller create an empty instance and fill it through the setters.
     */
    public CountryCodeParam() {
    }

    /**
     * Without this annotation, fastjson would take the name "allCount" from the getter. The
     * annotation keeps the capital A in the JSON key.
     */
    @JSONField(name = "AllCount")
    public int getAllCount() {
        return AllCount;
    }

    public void setAllCount(int allCount) {
        AllCount = allCount;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
