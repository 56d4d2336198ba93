/*
 * Extends the shared ListDataParam with two string flags for a bonus-history query. isQueryStaff
 * selects staff ("1") or agent ("0") records, and isUpper is stored and returned unchanged.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.enyity.ListDataParam;

public class BonusHistoryParam extends ListDataParam{
    private String isQueryStaff;//1 staff ,0 agent
    private String isUpper;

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
}
