package com.torbevan.fusepro.newbeeguide.listeners;

import com.torbevan.fusepro.newbeeguide.NewController;

/**
 * Callbacks fired when the guide layer is shown and when it is removed.
 */
public interface OnGuideChangedListener {

    /**
     * 引导被显示时的回调<br/>
     *
     *
     * @param controller 引导层的控制器
     */
    void onShowed(NewController controller);

    /**
     * 引导被移除的回调<br/>
     *
     *
     * @param controller 引导层的控制器,
     */
    void onRemoved(NewController controller);
}
