package com.torbevan.fusepro.newbeeguide.listeners;

import android.view.View;

import com.torbevan.fusepro.newbeeguide.NewController;

/**
 * Called once the custom guide tip layout has been inflated, with its controller.
 */
public interface OnLayoutInflatedListener {
    /**
     * 当自定义引导提示布局被填充之后
     *
     * @param view       自定义的引导提示
     * @param controller 控制器
     */
    void onLayoutInflated(View view, NewController controller);
}
