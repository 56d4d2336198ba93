/*
 * Stand-in for NewbieGuide's RelativeGuide (com.app.hubert.guide.model), not served by any registry:
 * a layout shown beside a highlight, on the side that gravity names, padding px away.
 */
package com.app.hubert.guide.model;

import android.view.View;

public class RelativeGuide {

    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Called with the inflated layout, before it is shown. */
    protected void onLayoutInflated(View view) {
    }

    public final void inflated(View view) {
        onLayoutInflated(view);
    }
}
