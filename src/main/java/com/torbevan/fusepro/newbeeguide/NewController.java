package com.torbevan.fusepro.newbeeguide;

import com.app.hubert.guide.core.Controller;

/**
 * Shows and removes a built guide. show() does nothing while the guide is already up, or when it
 * was shown before under its label and alwaysShow is off.
 */
public class NewController {

    private Controller controller;

    NewController() {
    }

    void attach(Controller controller) {
        this.controller = controller;
    }

    public void show() {
        controller.show();
    }

    /**
     * Replaces the page on screen with page {@code position} (from 0).
     */
    public void showPage(int position) {
        controller.showPage(position);
    }

    public void remove() {
        controller.remove();
    }
}
