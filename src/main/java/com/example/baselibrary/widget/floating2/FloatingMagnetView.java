package com.example.baselibrary.widget.floating2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating view the user can drag; on release it moves to the nearer side edge of its parent.
 * A tap (a touch that does not move) goes to the MagnetViewListener.
 */
public class FloatingMagnetView extends FrameLayout {
    private final int touchSlop;
    private float downX, downY, startX, startY;
    private boolean dragging;
    private MagnetViewListener magnetViewListener;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setX(startX + dx);
                    setY(startY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves to the left or right edge of the parent, whichever is nearer.
     */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float middle = parent.getWidth() / 2f;
        float target = getX() + getWidth() / 2f < middle ? 0 : parent.getWidth() - getWidth();
        animate().x(target).setDuration(200).start();
    }

    /**
     * Takes the view off screen and tells the listener.
     */
    public void onRemove() {
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }
}
