package com.example.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page dots under a pager: one dot per page, the current one drawn as a bar that slides with
 * the page offset.
 */
public class NavView extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int position;
    private float offset;

    public NavView(Context context) {
        this(context, null);
    }

    public NavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.LTGRAY);
        currentPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    /**
     * The page shown and how far (0..1) the pager has moved on to the next one.
     */
    public void setNavAddress(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float radius = getHeight() / 2f;
        float step = radius * 4;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + step * i, radius, radius, dotPaint);
        }
        float x = start + step * (position + offset);
        canvas.drawRoundRect(x - radius * 1.5f, 0, x + radius * 1.5f, getHeight(), radius, radius, currentPaint);
    }
}
