/* Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data), not served by any registry: the sets a line chart draws. */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LineData {

    private final List<LineDataSet> dataSets;
    private float valueTextSize = 10f;
    private boolean drawValues = true;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Collections.unmodifiableList(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
