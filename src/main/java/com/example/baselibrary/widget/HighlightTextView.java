package com.example.baselibrary.widget;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;

/**
 * A text view for a dialog's message whose phone numbers, e-mail and web addresses are
 * highlighted as links the user can tap.
 */
public class HighlightTextView extends FontTextView {
    public HighlightTextView(Context context) {
        this(context, null);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoLinkMask(Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS);
    }
}
