/*
 * A RecyclerView that measures the full height of its items instead of a bounded height, so it
 * fits inside a scrolling parent.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollRcvList extends RecyclerView {
    public ScrollRcvList(Context context) {
        super(context);
    }

    public ScrollRcvList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRcvList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Shifting right by two leaves room for the mode bits, and AT_MOST with that size lets
        // every item count toward the height.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
