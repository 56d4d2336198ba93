/* Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components), not served by any registry. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public float getSpaceTop() {
        return spaceTop;
    }

    /** Room above the highest value, in percent of the data's range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }
}
