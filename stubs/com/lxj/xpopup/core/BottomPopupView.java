/*
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core), not served by any registry: the
 * popup's layout sits at the bottom of the window, no taller than getMaxHeight() when that is set.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void initPopupContent() {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            Math.min(max, MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        container.setClickable(true);
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
