/*
 * Draws a single line of text rotated a quarter turn clockwise about the view center. The color,
 * size, text and an optional font index are read from XML attributes. init reads these once into
 * one Paint, onDraw measures the text bounds and centers the text, and setText swaps the string
 * and redraws.
 */
package com.torbevan.fusepro.esign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.utils.FontUtil;
import com.example.idflutter.R;

public class RotateFontTextView extends View {

    private Paint paint;
    private Rect textRect;
    private String text;

    public RotateFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RotateFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(Context context, AttributeSet attrs){
        paint = new Paint();
        textRect = new Rect();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateFontTextView);
        // attribute indices: 0 text, 1 color, 2 text size, 3 font family
        final int color = typedArray.getResourceId(1, com.torbevan.fusepro.R.color.base_black);
        // Fallbacks are a 40-pixel text size, the base_black color resource and a placeholder
        // string.
        final float textSize = typedArray.getDimension(2, 40);
        this.text = typedArray.getString(0);
        if(this.text == null){
            this.text = "Default Show Text";
        }

        paint.setColor(ContextCompat.getColor(getContext(), color));
        paint.setTextSize(textSize);

        // A non-negative font value indexes FontUtil.FONT_POOL. The default of -1 keeps the
        // paint's default typeface.
        int fontID = typedArray.getInt(3,-1);
        if(fontID>=0)
        {
            Typeface mTypeface = FontUtil.getTypeface(context,FontUtil.FONT_POOL[fontID]);
            paint.setTypeface(mTypeface);
        }

        typedArray.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        paint.getTextBounds(text,0,text.length(), textRect);

        // The positions in the next call are in the unrotated frame, and the rotation pivots on
        // the view center.
        canvas.rotate(90, getWidth()/2f, getHeight()/2f);

        // The baseline sits at (height + textHeight)/2. With height 100 and a 30-pixel-tall text,
        // y = 100 - 35 = 65, which roughly centers the bounds vertically. x leaves equal margins
        // left and right in the same way.
        canvas.drawText(text, (width-textRect.width())/2f, height-(height-textRect.height())/2f, paint);
    }

    /**
     * Invalidating makes the next draw remeasure the new string.
     */
    public void setText(String text){
        this.text = text;
        invalidate();
    }
}
