package com.quataro.customerlibrary.utils;

import android.content.Context;

/** Screen measures of the camera and shop screens. */
public class SystemUtils {

    /** dp to whole pixels on this screen, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
