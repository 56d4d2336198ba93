/*
 * Keeps screen metrics in static fields for app-wide reads. The conversions read the density of
 * the given context's resources, not the stored density field.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen metrics, filled once at start (FuseApplication.initDisplayOpinion), and dp/px conversion.
 */
public class DisplayUtil {
    public static float density;
    public static int densityDPI;
    public static int screenWidthPx;
    public static int screenhightPx;
    public static float screenWidthDip;
    public static float screenHightDip;

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 gives 27.5 + 0.5, which is 28
        // px.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static boolean isPad(Context context) {
        // True for the large and xlarge screen-size classes.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
