/* Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data), not served by any registry: one point. */
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
