/*
 * Holds a showRed string whose getter returns an empty string instead of null.
 */
package com.torbevan.fusepro.common.json;

public class ShowredBean {

    String showRed;

    public String getShowRed() {
        return showRed == null ? "" : showRed;
    }

    public void setShowRed(String showRed) {
        this.showRed = showRed;
    }
}
