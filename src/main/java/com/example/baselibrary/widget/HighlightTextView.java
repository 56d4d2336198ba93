package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's text for notices and dialog contents, in the app font.
 */
public class HighlightTextView extends FontTextView {
    public HighlightTextView(Context context) {
        super(context);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
