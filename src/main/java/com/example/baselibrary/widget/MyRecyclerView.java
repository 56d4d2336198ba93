/*
 * A RecyclerView subclass whose three constructors pass straight to RecyclerView;
 * dispatchTouchEvent is overridden but hands every event to the superclass unchanged, so touch
 * handling matches a plain RecyclerView.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    /**
     * 是否拦截Touch事件
     */
    private static final boolean interceptTouch = false;
    
    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public MyRecyclerView(Context context) {
        super(context);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        
        return super.dispatchTouchEvent(ev);
    }
    
    
    
}
