/*
 * Tracks one pressed ClickableSpan per touch. On ACTION_DOWN it finds the span under the finger
 * and lays a BackgroundColorSpan over that span's range. Later events are consumed while that span
 * is held, and ACTION_UP or ACTION_CANCEL takes the highlight off. The click runs only if the
 * finger is lifted on the same span it went down on. spanAt turns the touch point into a text
 * offset through the TextView's layout.
 */
package com.example.baselibrary.widget.spannable;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the clickable parts of a text be tapped, showing them on the given background colour while
 * pressed. Touches outside a clickable part are not consumed.
 */
public class CircleMovementMethod extends BaseMovementMethod {
    private final int clickedBackgroundColor;
    /**
     * Set on a down over a span and cleared together by clearPressed; null means no press is being
     * tracked.
     */
    private ClickableSpan pressedSpan;
    private BackgroundColorSpan pressedBackground;

    public CircleMovementMethod(int clickedBackgroundColor) {
        this.clickedBackgroundColor = clickedBackgroundColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = spanAt(widget, buffer, event);
            if (pressedSpan != null) {
                pressedBackground = new BackgroundColorSpan(clickedBackgroundColor);
                buffer.setSpan(pressedBackground, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return true;
            }
            // Returning false leaves a touch outside any link to the TextView or its parent, e.g.
            // for a click on the whole row.
            return false;
        }
        // Moves and ups of a touch that started outside a link stay unconsumed.
        if (pressedSpan == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            ClickableSpan span = pressedSpan;
            // The highlight is removed before onClick, so the click handler sees the text without
            // it.
            clearPressed(buffer);
            // Compared by reference: lifting the finger on another link or on plain text drops the
            // click.
            if (span == spanAt(widget, buffer, event)) {
                span.onClick(widget);
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clearPressed(buffer);
        }
        return true;
    }

    private void clearPressed(Spannable buffer) {
        if (pressedBackground != null) {
            buffer.removeSpan(pressedBackground);
        }
        pressedBackground = null;
        pressedSpan = null;
        Selection.removeSelection(buffer);
    }

    private static ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Turns view coordinates into layout coordinates by subtracting the padding and adding the
        // scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap, the first one returned wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
