/*
 * Stand-in for ShadowLayout (com.lijiankun24.shadowlayout), not served by any registry: a
 * FrameLayout that draws a soft grey shadow under the rounded rectangle its children fill, keeping
 * room for it with padding.
 */
package com.lijiankun24.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 4 * getResources().getDisplayMetrics().density;
        int room = (int) (2 * radius);
        setPadding(Math.max(getPaddingLeft(), room), Math.max(getPaddingTop(), room),
                Math.max(getPaddingRight(), room), Math.max(getPaddingBottom(), room));
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(radius, 0, radius / 2, 0x40000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
