package com.torbevan.fusepro.common.newbeeguide.listeners;

import com.torbevan.fusepro.common.newbeeguide.NewController;

/**
 *
 * 引导层显示或移除监听器
 * OnGuideChangedListener
 *
 */

public interface OnGuideChangedListener {
    /**
     * 显示
     * @param NewController controller
     */
    void onShowed(NewController NewController);

    /**
     * 移除
     * @param NewController controller
     */
    void onRemoved(NewController NewController);
}
