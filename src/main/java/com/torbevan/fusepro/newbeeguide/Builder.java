/*
 * Wraps the guide library's Builder and creates one NewController up front. The callbacks
 * installed here pass that wrapper instead of the library's Controller. build() attaches the
 * library's built controller to the wrapper and returns it, and a second build() replaces the
 * controller inside the same wrapper.
 */
package com.torbevan.fusepro.newbeeguide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.torbevan.fusepro.newbeeguide.listeners.OnGuideChangedListener;
import com.torbevan.fusepro.newbeeguide.listeners.OnLayoutInflatedListener;
import com.torbevan.fusepro.newbeeguide.view.GuidePage;

/**
 * Collects the label, the show-always flag, the listeners and the pages of one guide. The label
 * names the guide in the "shown once" record; with alwaysShow the record is ignored.
 */
public class Builder {

    private final com.app.hubert.guide.core.Builder guide;

    private OnGuideChangedListener onGuideChangedListener;

    private final NewController controller = new NewController();

    /**
     * Package-private, so callers outside this package start through NewbieGuide.with.
     */
    Builder(Activity activity) {
        guide = new com.app.hubert.guide.core.Builder(activity);
    }

    public Builder setLabel(String label) {
        guide.setLabel(label);
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        guide.alwaysShow(alwaysShow);
        return this;
    }

    /**
     * Only stored here and wired up in build(), so it has no effect unless it is set before
     * build() is called.
     */
    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        onGuideChangedListener = listener;
        return this;
    }

    public Builder setOnPageChangedListener(OnPageChangedListener listener) {
        guide.setOnPageChangedListener(listener);
        return this;
    }

    /**
     * Pages show in the order they are added; page numbers given to showPage count from 0.
     */
    public Builder addGuidePage(GuidePage page) {
        // The page's listener is read once, at add time, so a listener set on the page after this
        // call is never wired.
        final OnLayoutInflatedListener inflated = page.getOnLayoutInflatedListener();
        if (inflated != null) {
            // The library's Controller argument is dropped and the shared wrapper is passed
            // instead. Pages without a listener get none installed.
            page.getPage().setOnLayoutInflatedListener((view, c) -> inflated.onLayoutInflated(view, controller));
        }
        guide.addGuidePage(page.getPage());
        return this;
    }

    public NewController build() {
        if (onGuideChangedListener != null) {
            final OnGuideChangedListener listener = onGuideChangedListener;
            guide.setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                @Override
                public void onShowed(Controller c) {
                    listener.onShowed(controller);
                }

                @Override
                public void onRemoved(Controller c) {
                    listener.onRemoved(controller);
                }
            });
        }
        controller.attach(guide.build());
        return controller;
    }
}
