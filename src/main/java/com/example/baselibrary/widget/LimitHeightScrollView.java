package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.example.baselibrary.utils.ScreenUtil;

/**
 * Caps its height at half the screen height, e.g. 960 px on a 1920 px screen.
 */
public class LimitHeightScrollView extends NestedScrollView {
    int maxHeight = 0;
    public LimitHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public LimitHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //获取屏幕的高度
        int screenHeight = ScreenUtil.getScreenHeight(context);
        // Fixed at construction, so later changes in screen height are not picked up.
        maxHeight = screenHeight / 2;

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a child, super.onMeasure measures it in this pass and takes its height up to
        // maxHeight. With no child, the parent's spec passes through unchanged.
        if (getChildCount() > 0) {
            // 当有子view时
            // 限制子View的最大高度，重新设置父布局的高度
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



}
