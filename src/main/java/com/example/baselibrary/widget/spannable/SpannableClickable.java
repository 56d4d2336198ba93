package com.example.baselibrary.widget.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable part of a text, drawn in the link colour without an underline.
 */
public abstract class SpannableClickable extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
