/*
 * A RecyclerView that rejects any down event reaching its own onTouchEvent, so a tap on its empty
 * space goes up to the parent instead of being consumed here.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理点击穿透的bug
 */

public class InnerItemRecyclerView extends RecyclerView {

    public InnerItemRecyclerView(Context context) {
        super(context);
    }

    public InnerItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerItemRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false leaves the gesture to the parent; touches that start on a child
                // still reach that child through normal dispatch.
                return false;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

}
