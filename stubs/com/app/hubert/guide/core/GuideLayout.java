/*
 * Part of the NewbieGuide stand-in (not served by any registry): one guide page as a view. It dims
 * the screen, cuts the highlighted views out of the dim, shows the page's layout and, beside each
 * highlight, its relative guide layout.
 */
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable next;

    GuideLayout(Activity activity, GuidePage page, Controller controller, Runnable next) {
        super(activity);
        this.page = page;
        this.next = next;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (page.getLayoutResId() != 0) {
            View view = inflater.inflate(page.getLayoutResId(), this, false);
            addView(view);
            for (int id : page.getClickToDismissIds()) {
                View button = view.findViewById(id);
                if (button != null) {
                    button.setOnClickListener(v -> next.run());
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
            }
        }
        for (HighLight highLight : page.getHighLights()) {
            RelativeGuide guide = highLight.options != null ? highLight.options.relativeGuide : null;
            if (guide != null) {
                View view = inflater.inflate(guide.layout, this, false);
                addView(view);
                guide.inflated(view);
            }
        }
        if (page.isEverywhereCancelable()) {
            setOnClickListener(v -> next.run());
        }
    }

    private RectF rectOf(HighLight highLight) {
        int[] mine = new int[2];
        int[] its = new int[2];
        getLocationInWindow(mine);
        highLight.view.getLocationInWindow(its);
        float left = its[0] - mine[0] - highLight.padding;
        float top = its[1] - mine[1] - highLight.padding;
        return new RectF(left, top, left + highLight.view.getWidth() + 2 * highLight.padding,
                top + highLight.view.getHeight() + 2 * highLight.padding);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int index = page.getLayoutResId() != 0 ? 1 : 0;
        for (HighLight highLight : page.getHighLights()) {
            RelativeGuide guide = highLight.options != null ? highLight.options.relativeGuide : null;
            if (guide == null) {
                continue;
            }
            View view = getChildAt(index++);
            if (highLight.view == null) {
                continue;
            }
            RectF rect = rectOf(highLight);
            float x = rect.left;
            float y = rect.top;
            switch (guide.gravity) {
                case Gravity.LEFT:
                    x = rect.left - view.getWidth() - guide.padding;
                    break;
                case Gravity.RIGHT:
                    x = rect.right + guide.padding;
                    break;
                case Gravity.TOP:
                    y = rect.top - view.getHeight() - guide.padding;
                    break;
                default:
                    y = rect.bottom + guide.padding;
                    break;
            }
            view.setX(x);
            view.setY(y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        for (HighLight highLight : page.getHighLights()) {
            if (highLight.view == null) {
                continue;
            }
            RectF rect = rectOf(highLight);
            if (highLight.shape == HighLight.Shape.CIRCLE) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
            } else {
                float round = highLight.shape == HighLight.Shape.ROUND_RECTANGLE ? highLight.round : 0;
                canvas.drawRoundRect(rect, round, round, clear);
            }
        }
    }

    /** A tap inside a highlight with a click listener goes to that listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (HighLight highLight : page.getHighLights()) {
                if (highLight.view != null && highLight.options != null && highLight.options.onClickListener != null
                        && rectOf(highLight).contains(event.getX(), event.getY())) {
                    highLight.options.onClickListener.onClick(highLight.view);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
