/*
 * Reports whether the device is a tablet, but it ignores the context and returns false.
 */
package com.torbevan.fusepro.utils;

import android.content.Context;

public class PadJudge {
    public static boolean isPad(Context context) {
        return false;
    }
}
