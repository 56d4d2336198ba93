/*
 * Static wrappers that pass log calls on to Logger. init accepts a flag but does nothing with it.
 */
package com.torbevan.fusepro.utils;

import com.example.baselibrary.utils.Logger;

/**
 * LOG init util
 */

public class LogUtil {

    public static void init(boolean isShowLog) {
    }

    public static void d(String tag) {
        Logger.d(tag);
    }

    public static void i(String tag) {
        Logger.i(tag);
    }

    public static void e(String tag, Throwable e) {
        // Passes the throwable's text as the first argument and the tag as the second.
        Logger.e(e.toString(),tag);
    }

    public static void w(String tag, Throwable e) {
        Logger.w(tag + "：" + (e != null ? e.toString() : "null"));
    }

    public static void json(String s) {
        Logger.d(s);
    }
}
