/*
 * ImageView that takes its width from the width measure spec and sets its height from the
 * drawable's aspect ratio, so the image fills the full width without distortion. Without a
 * drawable it measures like a normal ImageView.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // Height follows the drawable's aspect ratio at the measured width, rounded up
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // With a width of 300 and a 400x250 drawable this gives 187.5, rounded up to 188. The
            // height spec is not consulted.
            int height = (int) Math.ceil((float) width *
                    (float) d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
