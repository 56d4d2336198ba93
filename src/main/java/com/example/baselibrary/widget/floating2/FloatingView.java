/*
 * Keeps one app-wide floating message view and moves it between screens. attach puts the current
 * view into a screen's content frame and remembers that frame, and detach takes the view out and
 * forgets the frame. add builds a new EnFloatingView in the remembered frame, replacing any old
 * one. Icon, layout params and listener are stored on the singleton so each new view gets them,
 * and setting them also updates the view on screen. add needs an earlier attach, or it only
 * removes the old view.
 */
package com.example.baselibrary.widget.floating2;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

/**
 * The one floating message window of the app: it follows the screen in front (attach on start,
 * detach on stop) and shows the message added until it is removed.
 */
public class FloatingView implements IFloatingView {
    private static final FloatingView INSTANCE = new FloatingView();
    /**
     * The one view on screen, or null before add and after remove; attach and detach move this
     * instance and never create one.
     */
    private EnFloatingView enFloatingView;
    /**
     * The content frame of the last attached screen, where add puts a new view.
     */
    private FrameLayout container;
    private ViewGroup.LayoutParams layoutParams;
    private MagnetViewListener magnetViewListener;
    @DrawableRes
    private int iconRes;

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    @Override
    public FloatingView attach(Activity activity) {
        // android.R.id.content is the frame that holds the activity's layout, so the view is drawn
        // over it; a missing window gives null, which attach ignores.
        FrameLayout content = activity.getWindow() == null ? null
                : (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return attach(content);
    }

    @Override
    public FloatingView attach(FrameLayout container) {
        if (container == null) {
            return this;
        }
        // A view can have only one parent, so it is taken out of the old screen before it is added
        // here; if it already sits in this container, nothing moves.
        if (enFloatingView != null && enFloatingView.getParent() != container) {
            if (enFloatingView.getParent() != null) {
                ((ViewGroup) enFloatingView.getParent()).removeView(enFloatingView);
            }
            container.addView(enFloatingView);
        }
        this.container = container;
        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        FrameLayout content = activity.getWindow() == null ? null
                : (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return detach(content);
    }

    @Override
    public FloatingView detach(FrameLayout container) {
        if (enFloatingView != null && container != null && enFloatingView.getParent() == container) {
            container.removeView(enFloatingView);
        }
        // Forgets the container only when it is the one remembered, so stopping an older screen
        // after a newer one has attached keeps the newer frame.
        if (this.container == container) {
            this.container = null;
        }
        return this;
    }

    /**
     * Shows the message in a new floating window, in the screen attached now.
     */
    @Override
    public FloatingView add(String msg) {
        // remove() runs first, so at most one view exists; with no container the old view is gone
        // and no new one is shown.
        remove();
        if (container == null) {
            return this;
        }
        enFloatingView = new EnFloatingView(container.getContext(), msg);
        enFloatingView.setMagnetViewListener(magnetViewListener);
        if (layoutParams != null) {
            enFloatingView.setLayoutParams(layoutParams);
        } else {
            // Without stored params, the view wraps its content in the bottom start corner of the
            // frame.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.START;
            enFloatingView.setLayoutParams(params);
        }
        if (iconRes != 0) {
            enFloatingView.setBackgroundResource(iconRes);
        }
        container.addView(enFloatingView);
        return this;
    }

    @Override
    public EnFloatingView getView() {
        return enFloatingView;
    }

    @Override
    public FloatingView remove() {
        if (enFloatingView != null) {
            if (enFloatingView.getParent() != null) {
                ((ViewGroup) enFloatingView.getParent()).removeView(enFloatingView);
            }
            // The listener is told after the view has left its parent and before the reference is
            // dropped.
            enFloatingView.onRemove();
            enFloatingView = null;
        }
        return this;
    }

    @Override
    public FloatingView icon(@DrawableRes int resId) {
        iconRes = resId;
        return this;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        // Also applied to the live view, so new params take effect without calling add again.
        if (enFloatingView != null) {
            enFloatingView.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
        if (enFloatingView != null) {
            enFloatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }
}
