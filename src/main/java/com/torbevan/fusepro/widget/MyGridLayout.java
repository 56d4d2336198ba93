/*
 * A GridLayout that rewrites every touch event it receives into a down event before passing it to
 * its children.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridLayout;

public class MyGridLayout extends GridLayout {
    public MyGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // 模拟一个down
        MotionEvent newEvent = MotionEvent.obtain(event);
        // Only a copy is changed, so the caller's event keeps its action; children never see move
        // or up from this dispatch.
        newEvent.setAction(MotionEvent.ACTION_DOWN);
        return super.dispatchTouchEvent(newEvent);
    }
}
