package com.example.baselibrary.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that shows a material ripple over its content where it is pressed; clicks work as
 * on any view.
 */
public class MaterialRippleLayout extends FrameLayout {
    private static final int RIPPLE_COLOR = Color.argb(0x33, 0, 0, 0);

    public MaterialRippleLayout(Context context) {
        this(context, null);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setForeground(new RippleDrawable(ColorStateList.valueOf(RIPPLE_COLOR), null,
                new ColorDrawable(Color.WHITE)));
    }
}
