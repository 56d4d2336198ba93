/* Stand-in for NewbieGuide's ScreenUtils (com.app.hubert.guide.util), not served by any registry. */
package com.app.hubert.guide.util;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
