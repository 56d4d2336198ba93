/*
 * Stand-in for LiveEventBus's com.jeremyliao.liveeventbus.utils.AppUtils (not served by any
 * registry): gives the running Application, as the platform's ActivityThread knows it.
 */
package com.jeremyliao.liveeventbus.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppUtils {

    private AppUtils() {
    }

    @SuppressLint("PrivateApi")
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
