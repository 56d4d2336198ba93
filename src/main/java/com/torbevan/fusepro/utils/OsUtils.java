package com.torbevan.fusepro.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Sizes of the screen the app draws in.
 */
public class OsUtils {
    /**
     * The height (px) of the window's visible content area, below the status bar.
     */
    public static int getContentHeight(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content != null && content.getHeight() > 0) {
            return content.getHeight();
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
