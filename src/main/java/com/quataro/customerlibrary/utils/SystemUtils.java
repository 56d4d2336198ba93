package com.quataro.customerlibrary.utils;

import android.content.Context;

/** Screen measures of the device. */
public class SystemUtils {

    /** dp to whole pixels at the screen's density, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
