/*
 * A linear layout manager that keeps LinearLayoutManager's layout but blocks vertical scrolling by
 * the user. It also writes a warning-level log entry each time the RecyclerView measures it.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NoScrollLinnerLayoutManager extends LinearLayoutManager {
    public NoScrollLinnerLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLinnerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoScrollLinnerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        // This only logs. The measuring itself is left to the superclass.
        Log.w("LayoutManager","onMeasure");
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    /**
     * With false, the RecyclerView does not scroll vertically on drags or flings, whatever the
     * size of the content.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
