/*
 * Image view that paints a filled grey band along its bottom edge, cut by a curve that starts at
 * 90% of the height on the left and right sides and dips lower in the middle. The paint and path
 * are built in onSizeChanged, so drawing depends on a size having been set first.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torbevan.fusepro.R;

public class BannerImage extends AppCompatImageView {
    private Paint mPaint;
    private float mWidth = 0;
    private float mHeight = 0;
    /**
     * Pixels below the bottom edge, used for the curve's control point and for the two closing
     * lines.
     */
    private float offset = 40.0f;
    private Path mPath;

    public BannerImage(Context context) {
        super(context);
    }

    public BannerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAlpha(1);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.grey_bg));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Worked example with height 200: the curve starts and ends at y 180, and its midpoint is
        // at 0.25*180 + 0.5*240 + 0.25*180 = 210. Grey therefore shows at the two sides from 180
        // down to 200 and narrows toward the centre, where the curve falls below the view.
        float v = mHeight * 0.9f;
        mPath.moveTo(0f, v);
        float f = mWidth / 2;
        mPath.quadTo(f - 0.0f, mHeight + offset, mWidth, v);
        // These lines run below the view, so the fill closes the shape under the curve.
        mPath.lineTo(mWidth, mHeight + offset);
        mPath.lineTo(0, mHeight + offset);
        canvas.drawPath(mPath, mPaint);
    }
}
