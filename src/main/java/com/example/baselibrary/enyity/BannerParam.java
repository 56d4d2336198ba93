/*
 * Holds request values limit, offset, a boolean queryCotFlag, language, displaySpot and a count as
 * a plain object with accessors. The getter annotation keeps the count's JSON key capitalized.
 */
package com.example.baselibrary.enyity;

import com.alibaba.fastjson.annotation.JSONField;

public class BannerParam {
    private int AllCount;
    private int limit;
    private int offset;
    private boolean queryCotFlag;

    private String language;
    private String displaySpot;
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public BannerParam() {
    }

    /**
     * Leaves AllCount at 0. The four-argument constructor below does the reverse, setting AllCount
     * and leaving language and displaySpot null.
     */
    public BannerParam(int limit, int offset, boolean queryCotFlag, String language, String displaySpot) {
        this.limit = limit;
        this.offset = offset;
        this.queryCotFlag = queryCotFlag;
        this.language = language;
        this.displaySpot = displaySpot;
    }

    public BannerParam(int allCount, int limit, int offset, boolean queryCotFlag) {
        AllCount = allCount;
        this.limit = limit;
        this.offset = offset;
        this.queryCotFlag = queryCotFlag;
    }

    /**
     * fastjson would otherwise derive the key allCount from the getter name; the annotation keeps
     * it AllCount, matching the field's casing.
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

    public void setDisplaySpot(String displaySpot) {
        this.displaySpot = displaySpot;
    }

    public String getDisplaySpot() {
        return displaySpot;
    }
}
