/*
 * Holds paging request parameters (limit, offset, a queryCotFlag and a language) plus a total
 * AllCount. The no-argument constructor leaves every field at its default for setter use. The
 * four-argument constructor leaves AllCount at 0, and the five-argument one sets it too. The
 * @JSONField on getAllCount makes fastjson use the property name "AllCount" with a capital A, not
 * "allCount", which it would otherwise derive from the getter.
 */
package com.torbevan.fusepro.common.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DialogParam {

    /**
     * The capitalised field name matches the JSON name given on its getter.
     */
    private int AllCount;
    private int limit; // 数量
    private int offset;
    private boolean queryCotFlag;
    private String language;

    public DialogParam(){

    }

    /**
     * AllCount keeps its default 0 with this constructor.
     */
    public DialogParam(int limit, int offset, boolean queryCotFlag, String language) {
        this.limit = limit;
        this.offset = offset;
        this.queryCotFlag = queryCotFlag;
        this.language = language;
    }

    public DialogParam(int allCount, int limit, int offset, boolean queryCotFlag, String language) {
        AllCount = allCount;
        this.limit = limit;
        this.offset = offset;
        this.queryCotFlag = queryCotFlag;
        this.language = language;
    }

    @JSONField(name = "AllCount")
    public int getAllCount() {
        return AllCount;
    }

    public void setAllCount(int AllCount) {
        this.AllCount = AllCount;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
