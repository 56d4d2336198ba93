/*
 * Holds the parsed response, and its getter turns a null message into "" so callers can test its
 * length directly.
 */
package com.example.baselibrary.widget.floating;

import java.io.Serializable;

public class GlobalMsgBean implements Serializable {
    private String globalTopMessage;

    public String getGlobalTopMessage() {
        return globalTopMessage == null ? "" : globalTopMessage;
    }

    public void setGlobalTopMessage(String globalTopMessage) {
        this.globalTopMessage = globalTopMessage;
    }
}
