package com.example.baselibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * In a full-screen window adjustResize does not shrink the content when the soft keyboard shows:
 * this keeps the content's height to the visible part of the window.
 */
public class AndroidBugWorkaround {
    private final View childOfContent;
    private final int defaultHeight;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity, int defaultHeight) {
        new AndroidBugWorkaround(activity, defaultHeight);
    }

    private AndroidBugWorkaround(Activity activity, int defaultHeight) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        this.defaultHeight = defaultHeight;
        if (childOfContent != null) {
            childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int full = childOfContent.getRootView().getHeight();
            ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
            // the keyboard takes more than a quarter of the screen: fit the content above it
            params.height = full - usableHeightNow > full / 4 ? usableHeightNow
                    : (defaultHeight > 0 ? defaultHeight : ViewGroup.LayoutParams.MATCH_PARENT);
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
