/*
 * Lets a TextView with clickable spans still pass ordinary taps on to its container. Touches go
 * first to LinkMovementMethod, and a finger lift that no link consumed is turned into
 * performClick() on the view's direct parent.
 */
package com.example.baselibrary.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {

    private static CustomLinkMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean handled = super.onTouchEvent(widget, buffer, event);

        // Touches not consumed by a link are forwarded as a click to the parent
        if (!handled && event.getAction() == MotionEvent.ACTION_UP) {

            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                // Returns whether the parent had a click listener to run. When the parent is not a
                // ViewGroup, the event falls through as unhandled.
                return ((ViewGroup) parent).performClick();
            }
        }


        return handled;
    }

    /**
     * Creates one shared instance on the first call. The class adds no per-view fields, so many
     * TextViews can use it together.
     */
    public static CustomLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new CustomLinkMovementMethod();
        }

        return sInstance;
    }
}
