/*
 * Clickable span subclass whose click handler does nothing.
 */
package com.example.baselibrary.utils;

import android.view.View;

import com.example.baselibrary.widget.spannable.SpannableClickable;

public class ClickAtUserSpan extends SpannableClickable {
    @Override
    public void onClick(View widget) {

    }
}
