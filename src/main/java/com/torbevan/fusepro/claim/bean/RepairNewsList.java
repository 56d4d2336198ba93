/*
 * Holds one entry of a claim's repair progress: a status text and an update time in milliseconds,
 * with getters that show a dash when a value is missing.
 */
package com.torbevan.fusepro.claim.bean;

import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.FormatUtils;

import java.io.Serializable;

public class RepairNewsList implements Serializable {
    String updateNews;//更新状态;
    long updateTime;//更新时间

    public RepairNewsList() {
    }

    public RepairNewsList(String updateNews, long updateTime) {
        this.updateNews = updateNews;
        this.updateTime = updateTime;
    }

    public String getUpdateNews() {
        // A null status reads as "-", which FragmentRepairNewsDetals.getState then maps to an
        // empty string through its default branch.
        return updateNews == null ? "-" : updateNews;
    }

    public void setUpdateNews(String updateNews) {
        this.updateNews = updateNews;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Formats the time as dd/MM/yyyy HH:mm:ss in the stored customer's time zone, or with the
     * two-argument overload when no customer is stored; a zero or negative time gives "-".
     */
    public String getTiems() {
        if (updateTime > 0) {
            if (BaseCustomerInfor.getInstance().getBaseCustomer() != null) {
                return FormatUtils.millis2Str(updateTime, "dd/MM/yyyy HH:mm:ss",
                        BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZone(),
                        BaseCustomerInfor.getInstance().getBaseCustomer().getTimeZoneStr());
            } else {
                return FormatUtils.millis2Str(updateTime, "dd/MM/yyyy HH:mm:ss");
            }
        }
        return "-";
    }
}
