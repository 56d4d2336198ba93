package com.example.baselibrary.widget.recovery.core;

import android.app.Activity;
import android.content.Context;

import com.example.baselibrary.utils.AppManager;

/**
 * The screen in front, for crash reports.
 */
public class ActivityStackCompat {
    /**
     * The class name of the newest open activity, or "" when none is known.
     */
    public static String getTopActivityName(Context context) {
        Activity top = AppManager.getAppManager().currentActivity();
        return top == null ? "" : top.getClass().getName();
    }
}
