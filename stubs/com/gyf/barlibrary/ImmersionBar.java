/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served by any registry: colours the
 * status bar of an activity's window (a fragment's: its activity's; a dialog fragment's: its
 * dialog's) when init() is called.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private Activity activity;
    private Fragment fragment;
    private int statusBarColor = Color.TRANSPARENT;

    private ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity(), fragment);
    }

    /** The colour resource for the status bar. */
    public ImmersionBar statusBarColor(int colorRes) {
        Context context = activity != null ? activity : fragment.getContext();
        statusBarColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    /** Back to the defaults (a transparent status bar). */
    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public void init() {
        Window window = null;
        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
            window = ((DialogFragment) fragment).getDialog().getWindow();
        } else if (activity != null) {
            window = activity.getWindow();
        }
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }

    public void destroy() {
        activity = null;
        fragment = null;
    }

    /** Whether the screen keeps room for a navigation bar. */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }
}
