package com.torbevan.fusepro.utils;

import com.example.baselibrary.utils.FormatUtils;

/**
 * Cover period ends.
 */
public class TimeTool {
    /**
     * The day (dd/MM/yyyy) that lies offset days (type 0), months (1) or years (2) after the start.
     */
    public static String enddate(String startDate, int offset, int type) {
        int unit = type == 2 ? FormatUtils.YEAR : type == 1 ? FormatUtils.MONTH : FormatUtils.DAY;
        return FormatUtils.endDate(startDate, offset, unit);
    }
}
