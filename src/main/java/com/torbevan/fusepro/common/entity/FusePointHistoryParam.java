/*
 * Query parameters for a point-history list: four string filters added to what ListDataParam
 * supplies, with three string constants for filter values.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.enyity.ListDataParam;

public class FusePointHistoryParam extends ListDataParam {


    /**
     * isQueryStaff : staff
     * isUpper : yes
     * isVip : no
     * mobile :
     */
    public static final String UP_LINE = "yes";
    /**
     * ALL and UP_LINE are the strings "no" and "yes", and STAFF is "staff". No setter checks its
     * argument against them, so any string, or null, is stored.
     */
    public static final String ALL = "no";
    public static final String STAFF = "staff";
    private String isQueryStaff;
    private String isUpper;
    private String isVip;
    private String mobile;

    public String getIsQueryStaff() {
        return isQueryStaff;
    }

    public void setIsQueryStaff(String isQueryStaff) {
        this.isQueryStaff = isQueryStaff;
    }

    public String getIsUpper() {
        return isUpper;
    }

    public void setIsUpper(String isUpper) {
        this.isUpper = isUpper;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
