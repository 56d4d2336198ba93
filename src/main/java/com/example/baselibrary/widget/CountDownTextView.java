package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "send code" text of the OTP screen, in the app font.
 */
public class CountDownTextView extends FontTextView {
    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
