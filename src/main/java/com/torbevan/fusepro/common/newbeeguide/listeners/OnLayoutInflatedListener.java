package com.torbevan.fusepro.common.newbeeguide.listeners;

import android.view.View;

import com.torbevan.fusepro.common.newbeeguide.NewController;

/**
 *
 * 布局文件加载完毕监听
 * OnLayoutInflatedListener
 *
 */

public interface OnLayoutInflatedListener {
    /**
     * 布局加载完毕
     * @param view          view
     * @param NewController controller
     */
    void onLayoutInflated(View view, NewController NewController);
}
