/*
 * Contract for handling an EnFloatingView: attaching it to or detaching it from an activity or a
 * FrameLayout, adding a message, removing it, and setting icon, layout params and a
 * MagnetViewListener. Every method except getView returns a FloatingView, which allows chained
 * calls.
 */
package com.example.baselibrary.widget.floating2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

public interface IFloatingView {
    FloatingView attach(Activity activity);

    FloatingView attach(FrameLayout container);

    FloatingView detach(Activity activity);

    FloatingView detach(FrameLayout container);

    FloatingView add(String msg);

    EnFloatingView getView();

    FloatingView remove();

    FloatingView icon(@DrawableRes int resId);

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    FloatingView listener(MagnetViewListener magnetViewListener);
}
