/*
 * Forwards to android.util.Log. String.valueOf makes a null message print as "null".
 */
package com.example.baselibrary.utils;

import android.util.Log;

/**
 * Log output for the whole app, with a default tag when none is given.
 */
public class Logger {
    /**
     * Tag for the one-argument methods; e has no such form, so errors always carry the caller's
     * tag.
     */
    private static final String TAG = "AgentApp";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
