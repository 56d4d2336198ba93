/*
 * A TextView that can underline its text, set a typeface through FontUtil from the textfont
 * attribute, and scale its size by the percentage returned by
 * FontResizeInforBen.getInstance().getFonstSize(). XML attributes are applied first. The unscaled
 * size is then stored in oldSize so that setMyTextSize always works from a fixed base.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.example.baselibrary.R;
import com.example.baselibrary.utils.FontResizeInforBen;
import com.example.baselibrary.utils.FontUtil;

public class FontTextView extends TextView {
    public FontTextView(Context context) {
        super(context);
        // Only the base size is stored here; no underline, typeface or scaling is applied on this
        // path.
        oldSize = getTextSize();
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }

    float oldSize = 0;

    private void initView(Context context, AttributeSet attrs) {
        TypedArray a = getResources().obtainAttributes(attrs,
                R.styleable.font_text);
        boolean iPaint = a.getBoolean(R.styleable.font_text_paint, false);
        if (iPaint) {
            // setFlags replaces every paint flag with the underline flag alone, which is why
            // anti-aliasing is switched back on straight after.
            getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            getPaint().setAntiAlias(true);
        }
        int textFont = a.getInt(R.styleable.font_text_textfont,
                -1);
        // textfont defaults to -1, so a typeface is set only for values of zero or more.
        if (textFont >= 0)
            FontUtil.setTypeface(context, textFont, new TextView[]{this});
        a.recycle();
        // Taken after the typeface and before scaling, so it is the unscaled pixel size.
        oldSize = getTextSize();
        setMyTextSize(FontResizeInforBen.getInstance().getFonstSize());

    }

    /**
     * @param size 百分比（可正可负）
     */
    public void setMyTextSize(float size) {
        // A percentage of the base: with oldSize 20px, size 50 gives 30px and size -25 gives 15px,
        // and calls never compound.
        float change = (size / 100) * oldSize;
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, oldSize + change);
    }


}
