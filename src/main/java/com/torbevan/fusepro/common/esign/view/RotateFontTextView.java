/*
 * Draws one line of text turned 90 degrees about the view's centre. Text, colour, size and an
 * optional font from a font pool are read once from XML attributes, and setText replaces the text
 * later.
 */
package com.torbevan.fusepro.common.esign.view;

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

/**
 * 字体旋转 特殊字体
 */
public class RotateFontTextView extends View {

    private Paint paint;
    private String text;
    private Rect textRect;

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

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        textRect = new Rect();
        // Entries are read by position: 0 is the text, 1 the colour resource, 2 the size (default
        // 40 px) and 3 the font index.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateFontTextView);
        int textColor = typedArray.getResourceId(1, com.torbevan.fusepro.R.color.base_black);
        float textSize = typedArray.getDimension(2, 40);
        text = typedArray.getString(0);
        if (text == null) {
            text = "Default Show Text";
        }
        paint.setColor(ContextCompat.getColor(getContext(), textColor));
        paint.setTextSize(textSize);
        // The default of -1 keeps the paint's default typeface; any value of 0 or more selects
        // that entry of FONT_POOL.
        int fontIndex = typedArray.getInt(3, -1);
        if(fontIndex >= 0) {
            Typeface typeface = FontUtil.getTypeface(context, FontUtil.FONT_POOL[fontIndex]);
            paint.setTypeface(typeface);
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        paint.getTextBounds(text, 0, text.length(), textRect);
        // The rotation is applied before drawText, so the coordinates that follow are in the
        // rotated frame.
        canvas.rotate(90f, getWidth() / 2f, getHeight() / 2f);
        // The baseline works out to (height + textHeight)/2. For example, a height of 100 and a
        // text height of 20 give a baseline of 60, which centres the glyph box vertically.
        canvas.drawText(text, (width - textRect.width()) / 2f, height - (height - textRect.height()) / 2f, paint);
    }

    public void setText(String text) {
        this.text = text;
        // Redraws with the new text; the view size is not measured again.
        invalidate();
    }

}
