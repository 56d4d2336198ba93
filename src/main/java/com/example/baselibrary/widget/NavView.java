package com.example.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pager's page indicator: one dot per page, and a marker that follows the pager from the dot of
 * the page shown towards the next one as the user scrolls (setNavAddress).
 */
public class NavView extends View {

    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private float address;

    public NavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot.setColor(Color.LTGRAY);
        marker.setColor(Color.DKGRAY);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    /** The page shown and how far (0 to 1) it is scrolled towards the next one. */
    public void setNavAddress(int position, float offset) {
        address = position + offset;
        invalidate();
    }

    private float radius() {
        return 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius() * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float gap = r * 4;
        float start = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + gap * i, y, r, dot);
        }
        if (count > 0) {
            canvas.drawCircle(start + gap * address, y, r, marker);
        }
    }
}
