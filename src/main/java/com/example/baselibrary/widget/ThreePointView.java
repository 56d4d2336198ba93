/*
 * An image view that shows a grey rectangle background while pressed and clears it when released
 * or cancelled. On release it also calls performClick before the base class handles the event.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.baselibrary.R;

public class ThreePointView extends AppCompatImageView {
    public ThreePointView(Context context) {
        super(context);
    }

    public ThreePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreePointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackground(getResources().getDrawable(R.drawable.grey_recangle));
                // Returning true on DOWN tells the framework this view wants the rest of the
                // gesture, so the UP or CANCEL that follows reaches this method.
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                setBackground(null);
                break;
            case MotionEvent.ACTION_CANCEL:
                setBackground(null);
                break;
        }
        // UP, CANCEL and move events also go on to the base class's handling.
        return super.onTouchEvent(event);
    }
}
