/*
 * Inbox list query adding a mobile string and a read filter to ListDataParam; UNREAD and ALL are
 * "1" and "0", but setRead accepts any string.
 */
package com.torbevan.fusepro.common.entity;

import com.example.baselibrary.enyity.ListDataParam;

public class InboxListParam extends ListDataParam {

    public static final String UNREAD = "1";
    public static final String ALL = "0";
    private String mobile;
    private String read;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }
}
