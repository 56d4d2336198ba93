/*
 * A Button whose text size is scaled by a percentage taken from
 * FontResizeInforBen.getInstance().getFonstSize(). An XML textfont attribute may also apply a
 * typeface through FontUtil. Constructors that receive attributes read these attributes, record
 * the base size, and then scale. setMyTextSize can rescale later from that same base.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import com.example.baselibrary.R;
import com.example.baselibrary.utils.FontResizeInforBen;
import com.example.baselibrary.utils.FontUtil;

public class FontButton extends Button {
    public FontButton(Context context) {
        // Only records the base size; this path applies no typeface and no percentage.
        super(context);
        oldSize = getTextSize();
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }

    float oldSize = 0;

    private void initView(Context context, AttributeSet attrs) {
        TypedArray a = getResources().obtainAttributes(attrs,
                R.styleable.font_text);

        int textFont = a.getInt(R.styleable.font_text_textfont,
                -1);
        // textfont defaults to -1, so FontUtil is called only when the XML gives zero or more.
        if (textFont >= 0)
            FontUtil.setTypeface(context, textFont, new TextView[]{this});
        a.recycle();
        // Read before any scaling, so oldSize is the base pixel size that every setMyTextSize call
        // starts from.
        oldSize = getTextSize();
        setMyTextSize(FontResizeInforBen.getInstance().getFonstSize());

    }

    /**
     * @param size 百分比（可正可负）
     */
    public void setMyTextSize(float size) {
        // Not cumulative: with oldSize 40px, size 25 gives 50px and a later size -50 gives 20px,
        // while -100 gives 0.
        float change = (size / 100) * oldSize;
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, oldSize + change);
    }
}
