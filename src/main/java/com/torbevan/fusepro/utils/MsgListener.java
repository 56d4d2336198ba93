package com.torbevan.fusepro.utils;

/**
 * message number change listener
 */

public interface MsgListener {
    /**
     * message num update callback
     * @param num new message num
     */
    void onMsgNumUpdate(int num);
}
