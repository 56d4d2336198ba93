/*
 * A GridView that measures its full content height, for use inside a parent that scrolls.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ScrollAbleGridView extends GridView {

	public ScrollAbleGridView(Context context) {
		super(context);
	}

	public ScrollAbleGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollAbleGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the mode in its top two bits, so MAX_VALUE >> 2 is the largest size
		// allowed. Using AT_MOST lets the grid measure every row.
		heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
