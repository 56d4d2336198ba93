package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text of a history row that folds to a few lines with a "more" switch (ExpandTextView2).
 */
public class MyExpandTextView extends ExpandTextView2 {
    public MyExpandTextView(Context context) {
        super(context);
    }

    public MyExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateText(String text) {
        setText(text, getContentText());
    }
}
