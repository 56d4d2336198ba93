/*
 * Stand-in for TextBannerView (com.superluo.textbannerlibrary), not served by any registry: one line
 * of text at a time, sliding up to the next every three seconds.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends ViewFlipper {

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to ViewFlipper, so the library's XML settings for interval and animation are
     * ignored; this stub always flips every 3000 ms with a 300 ms slide.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float from, float to) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(300);
        return animation;
    }

    public void setDatas(List<String> datas) {
        removeAllViews();
        if (datas == null) {
            return;
        }
        for (String text : datas) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void startViewAnimator() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
