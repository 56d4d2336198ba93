/*
 * Captures finger strokes as a signature. Touch events build a Path that is drawn live over an
 * off-screen bitmap, and when the finger lifts, the stroke is committed into that bitmap through
 * cacheCanvas. Four fields track the bounding box of the touched points. That box both signals
 * whether anything was drawn and drives the aspect-ratio padding done before export. The cache
 * bitmap is created lazily on the first draw at the measured size, so clear does nothing before
 * then. clear wipes both the bitmap and the bounds.
 */
package com.torbevan.fusepro.esign.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 自定义一个View，可以接受用户手指的触屏事件，
 * 通过Path类记录移动轨迹
 */
public class DrawView extends View {
    public Paint paint = null;
    Bitmap cacheBitmap = null;
    Canvas cacheCanvas = null;
    private Path path;
    Paint bmpPaint;
    float preX, preY;
    private onDrawListener onDrawListener;

    /**
     * Bounding box of the stroke points. Zero means unset, so a coordinate of exactly 0 is treated
     * as no value.
     */
    private float minX = 0;
    private float maxX = 0;
    private float minY = 0;
    private float maxY = 0;

    public DrawView(Context context) {
        super(context);
        init(context);
    }

    public DrawView(Context context, int w, int h) {
        super(context);
        init(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        cacheCanvas = new Canvas();
        path = new Path();
        bmpPaint = new Paint();
        paint = new Paint(Paint.DITHER_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    public void setOnDrawListener(onDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    /** 处理刷屏 **/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                preX = x;
                preY = y;
                // Each bound is seeded only while it is still zero, so later strokes keep the box
                // built up by earlier ones.
                if (minX == 0) {
                    minX = x;
                }
                if (minY == 0) {
                    minY = y;
                }
                if (maxX == 0) {
                    maxX = x;
                }
                if (maxY == 0) {
                    maxY = y;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // quadTo uses the previous point as its control point, which smooths the curve
                // between touch samples. The bounds widen only on move events, so a tap with no
                // movement leaves the box as a single point.
                path.quadTo(preX, preY, x, y);
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
                preX = x;
                preY = y;
                // The listener fires on every move event, not once per stroke.
                if(onDrawListener != null) {
                    onDrawListener.onDrawStart();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Committing on lift bakes the stroke into the cache bitmap and empties the path,
                // so onDraw no longer draws it separately.
                cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
        }

        invalidate();

        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The bitmap is created once at the first measured size. Later size changes keep that
        // bitmap.
        if (cacheBitmap == null) {
            cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            cacheCanvas.setBitmap(cacheBitmap);
        }

        canvas.drawBitmap(cacheBitmap, 0, 0, bmpPaint);
        canvas.drawPath(path, paint);
    }

    /**
     * 获取签名图片（整个画板）
     * @return bitmap or null
     */
    public Bitmap getPaintBitmap() {
        if(hasDrawSomething()){
            return resizeImage(cacheBitmap, 300, 500);
        }
        return null;
    }

    public boolean hasDrawSomething()
    {
        // Returns true once any bound is nonzero, that is, after the first touch anywhere except
        // the origin.
        if(minX > 0 || minY > 0 || maxX > 0 || maxY > 0)
            return true;
        return false;
    }

    /**
     * Pads the stored bounds along one axis so their ratio matches width/height, clamped to the
     * bitmap edges, and writes the result back into the bound fields. The returned bitmap is built
     * from the whole source with an identity matrix.
     */
    private Bitmap resizeImage(Bitmap bitmap, float width, float height) {
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();

        Log.w("resizeImage", "originWidth :" + originWidth);
        Log.w("resizeImage", "originHeight :" + originHeight);
        Log.w("resizeImage", "minX :" + minX);
        Log.w("resizeImage", "minY :" + minY);
        Log.w("resizeImage", "maxX :" + maxX);
        Log.w("resizeImage", "maxY :" + maxY);

        float ow = (float) originWidth;
        float oh = (float) originHeight;

        float picWidth = maxX - minX;
        float picHeight = maxY - minY;

        Log.w("resizeImage", "picWidth :" + picWidth);
        Log.w("resizeImage", "picHeight :" + picHeight);

        float picRatio = picWidth /picHeight;
        float ratio = width/height;
        float gap = 0;
        // Example with width 300 and height 500 (ratio 0.6) and a 200 by 100 box (ratio 2): gap =
        // (200*500/300 - 100)/2 ≈ 116.7, so the box grows to about 333 tall and its ratio becomes
        // 0.6. Equal ratios leave the box unchanged.
        if(picRatio > ratio)
        {
            gap = (picWidth * height / width - picHeight) / 2;
            minY = Math.max(minY - gap, 0);
            maxY = Math.min(maxY + gap, oh);
        }else  if(picRatio < ratio)
        {
            gap = (picHeight * width / height - picWidth) / 2;

            minX = Math.max(minX - gap, 0);
            maxX = Math.min(maxX + gap, ow);
        }

        Log.w("resizeImage", "rminX :" + minX);
        Log.w("resizeImage", "rminY :" + minY);
        Log.w("resizeImage", "rmaxX :" + maxX);
        Log.w("resizeImage", "rmaxY :" + maxY);

        int afterWidth = (int)(maxX - minX);
        int afterHeight = (int)(maxY - minY);

        Log.w("resizeImage", "afterWidth :" + afterWidth);
        Log.w("resizeImage", "afterHeight :" + afterHeight);

        Matrix matrix = new Matrix();
        return Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true);
    }

    /**
     * 清除画板
     */
    public void clear() {
        if (cacheBitmap != null) {
            path.reset();
            // CLEAR mode sets every pixel to transparent instead of blending over the existing
            // pixels.
            cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            maxX = 0;
            maxY = 0;
            minX = 0;
            minY = 0;
            invalidate();
        }
    }

    public interface onDrawListener{
        void onDrawStart();
    }
}
