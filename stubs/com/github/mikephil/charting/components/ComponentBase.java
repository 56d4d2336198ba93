/* Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components), not served by any registry. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Holds no offsets, typeface or text size, unlike MPAndroidChart's.
 */
public class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
