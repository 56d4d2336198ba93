/*
 * Colours a range of the current text. Each of the three setters stores its value and reapplies
 * the span, so the range shows once the position, count and text all fit. Text set later is not
 * recoloured until a setter runs again.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * The app's text for notices and dialog contents, in the app font; highlightNum characters from
 * highlightPosition of its text are drawn in its highlight colour.
 */
public class HighlightTextView extends FontTextView {
    private int highlightPosition = -1;
    private int highlightNum;

    public HighlightTextView(Context context) {
        super(context);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getHighlightPosition() {
        return highlightPosition;
    }

    public int getHighlightNum() {
        return highlightNum;
    }

    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
        applyHighlight();
    }

    public void setHighlightNum(int highlightNum) {
        this.highlightNum = highlightNum;
        applyHighlight();
    }

    @Override
    public void setHighlightColor(int color) {
        super.setHighlightColor(color);
        applyHighlight();
    }

    private void applyHighlight() {
        CharSequence text = getText();
        // Skips while the position is unset (-1), the count is not positive or the range runs past
        // the end. With text "Hello world", position 6 and count 5 end at 11 and fit, but count 6
        // does not.
        if (highlightPosition < 0 || highlightNum <= 0 || text == null || highlightPosition + highlightNum > text.length()) {
            return;
        }
        // Copying the text as a plain string drops earlier spans, so a previous highlight does not
        // remain.
        SpannableString highlighted = new SpannableString(text.toString());
        highlighted.setSpan(new ForegroundColorSpan(getHighlightColor()), highlightPosition,
                highlightPosition + highlightNum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(highlighted, BufferType.SPANNABLE);
    }
}
