/*
 * Holds the paging and filter values for one filter-list request as six independent mutable
 * fields. Each setter only assigns, so the caller alone decides every value sent.
 */
package com.torbevan.fusepro.normalstep.entity;

/**
 * Request body of policy/travelFilterList: one page of the filter rows enabled for a product
 * category, in the request language.
 */
public class TravelFilterParam {
    private int productCategoryId;
    private int status;
    /**
     * Defaults to false unless set.
     */
    private boolean queryCotFlag;
    private String languageType;
    /**
     * limit and offset default to 0 and accept any int, including a negative one, so each page
     * request must set both.
     */
    private int limit;
    private int offset;

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isQueryCotFlag() {
        return queryCotFlag;
    }

    public void setQueryCotFlag(boolean queryCotFlag) {
        this.queryCotFlag = queryCotFlag;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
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
}
