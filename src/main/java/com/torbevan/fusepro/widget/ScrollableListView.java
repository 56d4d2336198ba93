/*
 * A ListView that grows to the height of all its rows, so it can sit inside a scrolling container
 * without its own scrolling.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ScrollableListView extends ListView {

	public ScrollableListView(Context context) {
		super(context);
	}

	public ScrollableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The largest size MeasureSpec can hold, with AT_MOST, lets the list measure every row at
		// once.
		heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
