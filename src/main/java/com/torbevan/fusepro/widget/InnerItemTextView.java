/*
 * A FontTextView that takes every touch gesture for itself and calls its click listener on
 * finger-up, so a tap is handled here and not by an enclosing item.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.baselibrary.widget.FontTextView;

public class InnerItemTextView extends FontTextView {
    public InnerItemTextView(Context context) {
        super(context);
    }

    public InnerItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerItemTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public InnerItemTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event routes the rest of the gesture here; super is skipped
                // for down only.
                return true;
            case MotionEvent.ACTION_UP:
                // Falls through to default, so super still gets the up event after the click.
                performClick();
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
