/*
 * A grid layout manager that lays items out like GridLayoutManager but reports that it cannot
 * scroll vertically. The constructors only forward to the superclass.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoScrollGridLayoutManager extends GridLayoutManager {

    public NoScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NoScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false makes the RecyclerView ignore vertical drags and flings even when the
     * content is taller than the view.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
