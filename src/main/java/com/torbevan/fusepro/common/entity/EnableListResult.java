/*
 * Serializable item with forward and icon URLs, a name, a forward parameter, two int type codes
 * and the int constants APP_IN, H5 and APP_NET; isNullData reports whether both URLs are missing.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;

public class EnableListResult implements Serializable {


    /**
     * forwardParam :
     * forwardUrl :
     * iconUrl :
     * inAppType : 1
     * name :
     * reminderType :
     */
    public static final int APP_IN = 1, H5 = 2, APP_NET = 3;
    private String forwardParam;
    private String forwardUrl;
    private String iconUrl;
    /**
     * The setter stores any int, with no check against APP_IN, H5 or APP_NET.
     */
    private int inAppType;
    private String name;
    private int reminderType;

    /**
     * True only when both URLs are null. Either URL set, even to an empty string, makes the item
     * count as data, whatever the other fields hold.
     */
    public boolean isNullData(){
        return forwardUrl == null && iconUrl == null;
    }
    public String getForwardParam() {
        return forwardParam;
    }

    public void setForwardParam(String forwardParam) {
        this.forwardParam = forwardParam;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getInAppType() {
        return inAppType;
    }

    public void setInAppType(int inAppType) {
        this.inAppType = inAppType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReminderType() {
        return reminderType;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }
}
