/*
 * Text view that always reports itself focused and forwards only focus gains, so focus-dependent
 * TextView behavior such as marquee scrolling keeps going when another view takes focus.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

public class HorizontalTextview extends FontTextView {
    public HorizontalTextview(Context context) {
        super(context);
    }

    public HorizontalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Losing focus is not passed to super.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
