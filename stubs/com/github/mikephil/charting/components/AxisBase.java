/*
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components), not served by
 * any registry: an axis line, its labels and grid lines, and its range (set by hand or from the data).
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class AxisBase extends ComponentBase {

    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean customMinimum;
    private boolean customMaximum;
    protected float minimum;
    protected float maximum;

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** force (labels exactly at the range's ends) is not distinguished here. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public void setAxisMinimum(float minimum) {
        customMinimum = true;
        this.minimum = minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    public void setAxisMaximum(float maximum) {
        customMaximum = true;
        this.maximum = maximum;
    }

    public void resetAxisMinimum() {
        customMinimum = false;
    }

    public void resetAxisMaximum() {
        customMaximum = false;
    }

    /** Sets the range from the data unless it is set by hand, leaving room above and below. */
    public void calculate(float dataMin, float dataMax, float spaceTop, float spaceBottom) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0) {
            range = Math.max(1, Math.abs(dataMax));
        }
        if (!customMinimum) {
            minimum = dataMin - range * spaceBottom / 100f;
        }
        if (!customMaximum) {
            maximum = dataMax + range * spaceTop / 100f;
        }
        if (maximum <= minimum) {
            maximum = minimum + 1;
        }
    }
}
