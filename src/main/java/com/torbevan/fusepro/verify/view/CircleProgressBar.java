/*
 * Draws a circular progress indicator: a grey full ring, a green arc for the completed fraction
 * and the percentage text in the middle. setProgress stores a fraction, where 1.0 means complete,
 * and invalidates the view so onDraw repaints. Paints, stroke width, text size and font are set
 * once in init, which each constructor calls.
 */
package com.torbevan.fusepro.verify.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.FontUtil;
import com.torbevan.fusepro.R;

public class CircleProgressBar extends View {

    private Paint circlePaint; // 绘制圆形进度条画笔
    private Paint textPaint; // 绘制中间百分比
    private Paint bgCirclePaint;
    /**
     * Rebuilt from progress on every draw.
     */
    private String text = "0%";
    private Rect textRect;
    /**
     * Fraction of completion: 0.42 draws "42%" and a 151.2° arc.
     */
    private double progress = 0;
    private float strokeWidth;

    public CircleProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int mHeight = getMeasuredHeight();
        int mWidth = getMeasuredWidth();

        // The cast truncates toward zero, so 0.999 shows "99%", and zero or a negative value shows
        // "0%". The text is then centred, with its baseline at h − (h − textHeight) / 2; for
        // example, a 100 px view and 30 px text give a baseline of 65.
        text = progress > 0 ? (int) (progress * 100) + "%" : "0%";
        // 获取text的 bounds ，存到 textRect
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        // 中间百分比样式
        canvas.drawText(text, (mWidth - textRect.width()) / 2f, mHeight - (mHeight - textRect.height()) / 2f, textPaint);
        // The rectangle is inset by half the stroke so the whole stroke stays inside the view: a 5
        // px stroke gives a 2.5 px inset on each side. The rings are drawn after the text, over
        // it, and the progress arc starts at 90°, the bottom of the ring, sweeping clockwise by
        // progress × 360°.
        RectF rectF = new RectF(
                strokeWidth / 2,
                strokeWidth / 2,
                mWidth - strokeWidth / 2,
                mHeight - strokeWidth / 2
        );
        // 背景圆的样式
        canvas.drawArc(rectF, 0, 360, false, bgCirclePaint);
        // 圆形进度条的样式
        canvas.drawArc(rectF, 90, (float) (progress * 360), false, circlePaint);
    }

    private void init(Context context, AttributeSet attrs) {

        circlePaint = new Paint();
        bgCirclePaint = new Paint();
        strokeWidth = DisplayUtil.dip2px(getContext(), 2.5f);
        // Both ring paints share the 2.5 dp stroke and STROKE style, so only outlines are drawn.
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_green2));
        circlePaint.setStyle(Paint.Style.STROKE);
        bgCirclePaint.setStrokeWidth(strokeWidth);
        bgCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.btn_grey_bg));
        bgCirclePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        bgCirclePaint.setAntiAlias(true);
        circlePaint.setAntiAlias(true);
        textRect = new Rect();

        // The text size comes from the first CircleProgressBar attribute and falls back to 40 px.
        // The array must be recycled after reading, which happens at the end of this method.
        TypedArray array = context.obtainStyledAttributes(attrs, com.example.idflutter.R.styleable.CircleProgressBar);
        // 设置中间百分比画笔的颜色
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.new_black));
        // 设置中间百分比的字体大小
        float textSize = array.getDimension(0, 40f); //第二个参数为默认值
        textPaint.setTextSize(textSize);
        // 设置中间百分比的字体样式
        Typeface typeface = FontUtil.getTypeface(context, "fonts/Muli-SemiBold.ttf");
        textPaint.setTypeface(typeface);
        array.recycle();
    }

    public void setProgress(double progress) {
        // Any value is accepted without clamping; invalidate schedules the redraw that recomputes
        // the text and the arc.
        this.progress = progress;
        invalidate();
    }
}
