/*
 * Holds a showRed string together with two constants for its unread and no-unread values. The
 * class itself never compares showRed to them.
 */
package com.torbevan.fusepro.common.entity;

public class UnreadMsgInfo {
    public static final String HAS_UNREAD = "0";
    public static final String NO_UNREAD = "1";
    private String showRed;

    public String getShowRed() {
        return showRed;
    }

    public void setShowRed(String showRed) {
        this.showRed = showRed;
    }
}
