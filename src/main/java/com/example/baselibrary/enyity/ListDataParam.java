package com.example.baselibrary.enyity;

/**
 * Paging and sorting of a list request: offset and limit of the rows, the sort field and order,
 * the language of the texts, and whether the total count is queried too.
 */
public class ListDataParam {
    private String language;
    private int limit;
    private int offset;
    private boolean queryCotFlag;
    private String order;
    private String sort;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
