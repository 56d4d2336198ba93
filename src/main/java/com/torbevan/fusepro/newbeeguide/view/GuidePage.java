/*
 * Wraps one library GuidePage created with this object. Each setter is forwarded to it and returns
 * this for chaining, except the layout-inflated listener, which is kept here for Builder to read
 * and wrap. getPage exposes the wrapped page so Builder can add it to the library builder.
 */
package com.torbevan.fusepro.newbeeguide.view;

import android.view.View;
import android.view.animation.Animation;

import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.torbevan.fusepro.newbeeguide.listeners.OnLayoutInflatedListener;

/**
 * One page of a guide: the views it highlights, its tip layout and its background. Highlights
 * given without a shape are rectangles with no rounding or padding.
 */
public class GuidePage {

    /**
     * Created once per wrapper, and every setter acts on this same instance.
     */
    private final com.app.hubert.guide.model.GuidePage page = com.app.hubert.guide.model.GuidePage.newInstance();

    /**
     * Never handed to the wrapped page here. Builder.addGuidePage reads it when the page is added,
     * so it must be set before then.
     */
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * round and padding are passed through unchanged. relativeGuide places the tip relative to
     * this highlight in the library.
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        page.addHighLight(view, shape, round, padding, relativeGuide);
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        page.addHighLightWithOptions(view, shape, round, padding, options);
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, HighlightOptions options) {
        page.addHighLightWithOptions(view, shape, options);
        return this;
    }

    /**
     * Fills in RECTANGLE through the three-argument overload, so both paths end in the same
     * library call.
     */
    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        return addHighLightWithOptions(view, HighLight.Shape.RECTANGLE, options);
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        page.setEverywhereCancelable(everywhereCancelable);
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        page.setBackgroundColor(backgroundColor);
        return this;
    }

    /**
     * Tapping any of {@code clickToDismissIds} in the tip layout moves on to the next page.
     */
    public GuidePage setLayoutRes(int layoutResId, int... clickToDismissIds) {
        page.setLayoutRes(layoutResId, clickToDismissIds);
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    public GuidePage setEnterAnimation(Animation enterAnimation) {
        page.setEnterAnimation(enterAnimation);
        return this;
    }

    public GuidePage setExitAnimation(Animation exitAnimation) {
        page.setExitAnimation(exitAnimation);
        return this;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }

    /**
     * Returns the live wrapped page, not a copy. Settings made on it directly through the library
     * also apply to this guide page.
     */
    public com.app.hubert.guide.model.GuidePage getPage() {
        return page;
    }
}
