/*
 * List-query parameters extending ListDataParam with filters for expiry, renewal status, category,
 * version and search text, plus a sort direction. The direction starts as "ASC" and can be set
 * directly or flipped with toggleSort. The int filters default to 0 when never set, while
 * categoryType is an Integer and stays null until assigned.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.enyity.ListDataParam;

public class RenewPolicyListParam extends ListDataParam {
    private int expireTime;
    private int renewalStatus;
    private String categoryCode;
    private String version;
    /**
     * A boxed Integer, so null can mean no category type, unlike the int fields whose unset value
     * is 0.
     */
    private Integer categoryType;
    /**
     * Starts ascending, so the first toggleSort call switches to "DESC".
     */
    private String sorted = "ASC";
    private String searchField;

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void toggleSort() {
        // Only the exact string "ASC" flips to "DESC". Any other value, including "DESC",
        // lowercase "asc" or null, flips to "ASC".
        if ("ASC".equals(sorted)) {
            setSorted("DESC");
        } else {
            setSorted("ASC");
        }
    }

    public String getSorted() {
        return sorted;
    }

    public void setSorted(String sorted) {
        this.sorted = sorted;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public int getRenewalStatus() {
        return renewalStatus;
    }

    public void setRenewalStatus(int renewalStatus) {
        this.renewalStatus = renewalStatus;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }
}
