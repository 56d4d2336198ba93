/*
 * Collects finger strokes on screen and builds them into an off-screen bitmap. Touch events extend
 * a Path, and each lifted finger draws it into cacheBitmap through cacheCanvas. onDraw paints that
 * cached bitmap and then the stroke still in progress. Touch handling also tracks the bounding box
 * of every touched point, which hasDrawSomething and getPaintBitmap read. clear wipes both the
 * bitmap and the box.
 */
package com.torbevan.fusepro.common.esign.view;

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

public class DrawView extends View {

    /**
     * Notified through onDrawStart on every ACTION_MOVE event, so it fires many times per stroke.
     */
    private onDrawListener onDrawListener;

    public Paint paint = null;
    Bitmap cacheBitmap = null; // 定义cacheBitmap, 存储完成的图片
    Canvas cacheCanvas = null;// 定义cacheCanvas,这个Canvas仅仅是为了在cacheBitmap上画图
    Paint bmpPaint;// 声明一个画笔
    private Path path;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawView(Context context) {
        super(context);
        init(context);
    }

    public DrawView(Context context, int width, int height) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        cacheCanvas = new Canvas();
        path = new Path();
        bmpPaint = new Paint();
        //初始化画布画笔
        paint = new Paint(Paint.DITHER_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);//消除锯齿
        paint.setDither(true);// 防抖动
    }

    public void setOnDrawListener(onDrawListener listener) {
        onDrawListener = listener;
    }

    float preX;
    float preY;

    /**
     * Bounding box of touched points since construction or the last clear, where 0 means unset;
     * resizeImage overwrites these with its widened box.
     */
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:// 点击下去
                path.moveTo(x, y);
                preX = x;
                preY = y;
                // Because zero marks an unset bound, the first DOWN after construction or clear
                // seeds all four bounds from that point, and later DOWNs leave them to MOVE to
                // widen.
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
            case MotionEvent.ACTION_MOVE:// 从新路径的终点到当前位置画下一段线段
                // The previous point is the control point and the current point the end, which
                // smooths the line between touch samples.
                path.quadTo(preX, preY, x, y);
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);


                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);

                preX = x;
                preY = y;
                if (onDrawListener != null) {
                    onDrawListener.onDrawStart();
                }
                break;
            case MotionEvent.ACTION_UP:// 画完一个新线段后关闭图层
                // The stroke is committed into the cache and the path reset, so onDraw does not
                // paint it twice and the next DOWN starts a fresh path.
                cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
        }
        invalidate();// 如果不调用这个，不能实时动态画图
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The cache is made once, at the size measured on the first draw; a later size change does
        // not rebuild it.
        if (cacheBitmap == null) {
            cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            cacheCanvas.setBitmap(cacheBitmap);
        }
        canvas.drawBitmap(cacheBitmap, 0, 0, bmpPaint);// 先是cacheBitmap里的图形
        canvas.drawPath(path, paint);// 最后绘制的图形使用path
    }

    public Bitmap getPaintBitmap() {
        // A 300 by 500 target gives resizeImage an aspect ratio of 0.6; null is returned when no
        // touch has been recorded.
        int width = 300;
        int height = 500;
        Bitmap bitmap = null;
        if (hasDrawSomething()) {
            bitmap = resizeImage(cacheBitmap, width, height);
        }
        return bitmap;
    }

    public boolean hasDrawSomething() {
        // True once any bound is non-zero, and false again after clear sets all four to 0.
        return minX > 0 || minY > 0 || maxX > 0 || maxY > 0;
    }

    /**
     * 按目标宽高比扩展绘制范围，返回原图副本
     *
     * @param bitmap 原始图片
     * @param width  目标宽度
     * @param height 目标高度
     * @return 原图副本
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


        float picWidth = maxX - minX;
        float picHeight = maxY - minY;

        Log.w("resizeImage", "picWidth :" + picWidth);
        Log.w("resizeImage", "picHeight :" + picHeight);

        // Example: bounds x 100..300 and y 200..250 give 200/50 = 4, which is above 0.6, so the y
        // range is widened.
        float widthHeightZoom = picWidth / picHeight;

        float widthHeightTempZoom = width / height;

        float halfSpace;
        // A single tap gives 0/0 = NaN, so both tests fail and the bounds stay as they are. A flat
        // line gives Infinity, so y is widened by picWidth*5/3/2.
        if (widthHeightZoom > widthHeightTempZoom) {
            //x正常  y要扩充
            halfSpace = (picWidth * height / width - picHeight) / 2;
            minY = Math.max(minY - halfSpace, 0);
            maxY = Math.min(maxY + halfSpace, originHeight);

        } else if (widthHeightZoom < widthHeightTempZoom) {
            //y正常  x要扩充
            halfSpace = (picHeight * width / height - picWidth) / 2;
            minX = Math.max(minX - halfSpace, 0);
            maxX = Math.min(maxX + halfSpace, originWidth);

        }

        Log.w("resizeImage", "rminX :" + minX);
        Log.w("resizeImage", "rminY :" + minY);

        Log.w("resizeImage", "rmaxX :" + maxX);
        Log.w("resizeImage", "rmaxY :" + maxY);


        int afterWidth = (int) (maxX - minX);
        int afterHeight = (int) (maxY - minY);

        Log.w("resizeImage", "afterWidth :" + afterWidth);
        Log.w("resizeImage", "afterHeight :" + afterHeight);

        // 新建立矩阵
        Matrix matrix = new Matrix();
        // The identity matrix and full source rectangle return a copy of the whole cache bitmap.
        // The widened bounds stay in the fields, and afterWidth and afterHeight are only logged.
        return Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true);
    }

    public void clear() {
        // Before the first onDraw there is no cache, and this call changes nothing.
        if (cacheBitmap != null) {
            path.reset();
            // CLEAR mode sets every pixel to transparent.
            cacheCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            maxX = 0;
            maxY = 0;
            minX = 0;
            minY = 0;
            invalidate();
        }
    }

    public interface onDrawListener {
        public void onDrawStart();
    }
}
