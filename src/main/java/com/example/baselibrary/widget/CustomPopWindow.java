/*
 * Wraps a PopupWindow that is set up through PopupWindowBuilder. The builder writes the view,
 * size, dim flag and animation into a private instance, and create builds the PopupWindow, so
 * showAsDropDown and disMiss do nothing before create. When dimming was enabled, showing fades the
 * host activity's window to half alpha, and the dismiss listener sets it back to full.
 */
package com.example.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A pop-up window built from a view: its size, and whether the screen behind dims while it shows.
 */
public class CustomPopWindow {
    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean backgroundDark;
    /**
     * A value of -1 means no animation style was set, so the PopupWindow keeps its default.
     */
    private int animationStyle = -1;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
            dim(0.5f);
        }
        return this;
    }

    public void disMiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Only an Activity context has a window to fade, so with any other context the screen stays
     * unchanged even when dimming is enabled.
     */
    private void dim(float alpha) {
        if (backgroundDark && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }

    private PopupWindow build() {
        // The window is focusable, with a transparent background and outside touches allowed, so a
        // tap outside or the back key dismisses it, and the dismiss listener then restores the
        // alpha.
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dim(1f);
            }
        });
        return popupWindow;
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow window;

        public PopupWindowBuilder(Context context) {
            window = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            window.contentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            window.width = width;
            window.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            window.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int style) {
            window.animationStyle = style;
            return this;
        }

        /**
         * Builds the PopupWindow from whatever was set so far, so a builder call made after create
         * does not change the window already built.
         */
        public CustomPopWindow create() {
            window.build();
            return window;
        }
    }
}
