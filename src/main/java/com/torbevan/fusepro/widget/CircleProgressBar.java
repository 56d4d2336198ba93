/*
 * Draws a circular progress ring with the percentage shown as centered text. init builds three
 * paints, one each for the filled ring, the grey track and the text, and reads the text size from
 * styled attributes once. setProgress stores a fraction and invalidates the view. onDraw then
 * derives both the label and the arc sweep from that stored value on every redraw.
 */
package com.torbevan.fusepro.widget;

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

    private String text = "0%";

    private Paint textPaint;
    private Paint circlePaint;
    private Paint bgCirclePaint;
    /**
     * Fraction of completion, where 1.0 is a full ring; nothing here clamps it.
     */
    private double progress = 0.00;
    private float strokeWidth;
    private Rect textRect;

    public CircleProgressBar(Context context) {
        super(context);
        init(context,null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // Truncates rather than rounds, so 0.456 gives "45%"; zero or negative progress shows
        // "0%".
        text=progress>0?(int)(progress*100)+"%":"0%";
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        // The baseline is placed so the text bounds sit vertically centered: a height of 100 and a
        // text height of 30 give y = 100 - 35 = 65.
        canvas.drawText(text, (width - textRect.width()) / 2f, height-(height-textRect.height())/2f, textPaint);
        // Inset by half the stroke on each side so the stroked ring stays inside the view and is
        // not clipped at the edges.
        RectF ball = new RectF(strokeWidth/2,strokeWidth/2,width-strokeWidth/2, height-strokeWidth/2);
        canvas.drawArc(ball, 0, 360, false, bgCirclePaint);
        // Angle 90 is the bottom of the circle in Android's clockwise angle system, so the filled
        // arc starts at six o'clock; progress 0.25 sweeps 90 degrees.
        canvas.drawArc(ball, 90, (float) (360 * progress), false, circlePaint);
    }

    private void init(Context context,AttributeSet attrs) {
        circlePaint = new Paint();
        bgCirclePaint = new Paint();
        this.strokeWidth = DisplayUtil.dip2px(getContext(),2.5f);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setColor(ContextCompat.getColor(getContext(),R.color.color_green2));
        circlePaint.setStyle(Paint.Style.STROKE);
        bgCirclePaint.setStrokeWidth(strokeWidth);
        bgCirclePaint.setColor(ContextCompat.getColor(getContext(),R.color.btn_grey_bg));
        bgCirclePaint.setStyle(Paint.Style.STROKE);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        bgCirclePaint.setAntiAlias(true);
        circlePaint.setAntiAlias(true);
        textRect = new Rect();

        TypedArray array = context.obtainStyledAttributes(attrs, com.example.idflutter.R.styleable.CircleProgressBar);
        textPaint.setColor(ContextCompat.getColor(getContext(),R.color.new_black));
        // Reads the first attribute of the styleable and falls back to 40 pixels when it is not
        // set.
        float textSize = array.getDimension(0, 40);
        textPaint.setTextSize(textSize);
        Typeface typeface = FontUtil.getTypeface(context,"fonts/Muli-SemiBold.ttf");
        textPaint.setTypeface(typeface);
        // Recycled after the last read; the array must not be read after this.
        array.recycle();
    }

    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

}
