/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), not served by any
 * registry: a view that draws its LineData (straight or cubic lines, fill, circles, values), a left
 * y axis with labels, and the point the user touches, which it reports to its listener. No zoom.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    /**
     * The x axis and the description are only stored and never drawn here, whereas MPAndroidChart
     * draws x-axis labels and a description by default.
     */
    private final AxisBase xAxis = new AxisBase();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is never drawn here, whereas MPAndroidChart's LineChart draws a right y axis
     * by default.
     */
    private final YAxis axisRight = new YAxis();
    private final RectF content = new RectF();
    private final float[] offsets = {-1, -1, -1, -1};
    private LineData data;
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    private float maxHighlightDistance = 500f;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private float minX;
    private float maxX;
    private Entry highlighted;
    private int highlightedSet;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public AxisBase getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * Here drag makes the highlight follow a moving finger, whereas in MPAndroidChart drag pans a
     * zoomed chart and following the finger is set apart by setHighlightPerDragEnabled.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Zooming is not supported, so these keep it off whatever they are given. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** In dp: how far from a touch a point may be and still be picked. */
    public float getMaxHighlightDistance() {
        return maxHighlightDistance;
    }

    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        calculate();
        invalidate();
    }

    /** Draws the lines growing from left to right and bottom to top over the given times (ms). */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationX);
        x.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationY);
        y.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        x.start();
        y.start();
    }

    private void calculate() {
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (minY > maxY) {
            minX = minY = 0;
            maxX = maxY = 1;
        }
        axisLeft.calculate(minY, maxY, axisLeft.getSpaceTop(), axisLeft.getSpaceBottom());
    }

    private float px(float x) {
        float range = maxX - minX;
        return range == 0 ? content.centerX() : content.left + (x - minX) / range * content.width();
    }

    private float py(float y) {
        float min = axisLeft.getAxisMinimum();
        float range = axisLeft.getAxisMaximum() - min;
        return content.bottom - (y - min) * phaseY / range * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = 15 * density;
        content.set(offsets[0] >= 0 ? offsets[0] : inset, offsets[1] >= 0 ? offsets[1] : inset,
                getWidth() - (offsets[2] >= 0 ? offsets[2] : inset), getHeight() - (offsets[3] >= 0 ? offsets[3] : inset));
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setTextSize(10 * density);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawLeftAxis(canvas);
        for (int i = 0; i < data.getDataSets().size(); i++) {
            drawSet(canvas, data.getDataSets().get(i), i);
        }
        if (legend.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = content.left;
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, getHeight() - 12 * density, x + 8 * density, getHeight() - 4 * density, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x + 12 * density, getHeight() - 4 * density, paint);
                x += paint.measureText(set.getLabel()) + 24 * density;
            }
        }
    }

    private void drawLeftAxis(Canvas canvas) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        paint.setStrokeWidth(density);
        paint.setColor(axisLeft.getAxisLineColor());
        canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        boolean inside = axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        paint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        int count = axisLeft.getLabelCount();
        float min = axisLeft.getAxisMinimum();
        float step = (axisLeft.getAxisMaximum() - min) / (count - 1);
        for (int i = 0; i < count; i++) {
            float value = min + i * step;
            float y = content.bottom - i * content.height() / (count - 1);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setColor(axisLeft.getTextColor());
            String label = value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
            canvas.drawText(label, inside ? content.left + 4 * density : content.left - 4 * density, y, paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set, int index) {
        List<Entry> entries = set.getEntries();
        int count = (int) Math.ceil(entries.size() * phaseX);
        if (count == 0) {
            return;
        }
        Path line = new Path();
        Entry first = entries.get(0);
        line.moveTo(px(first.getX()), py(first.getY()));
        for (int i = 1; i < count; i++) {
            Entry cur = entries.get(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry prev = entries.get(i - 1);
                Entry prevPrev = entries.get(Math.max(i - 2, 0));
                Entry next = entries.get(Math.min(i + 1, entries.size() - 1));
                float k = set.getCubicIntensity();
                line.cubicTo(px(prev.getX()) + (px(cur.getX()) - px(prevPrev.getX())) * k,
                        py(prev.getY()) + (py(cur.getY()) - py(prevPrev.getY())) * k,
                        px(cur.getX()) - (px(next.getX()) - px(prev.getX())) * k,
                        py(cur.getY()) - (py(next.getY()) - py(prev.getY())) * k,
                        px(cur.getX()), py(cur.getY()));
            } else {
                line.lineTo(px(cur.getX()), py(cur.getY()));
            }
        }
        Entry last = entries.get(count - 1);
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this)
                    : Math.max(axisLeft.getAxisMinimum(), 0);
            Path fill = new Path(line);
            fill.lineTo(px(last.getX()), py(fillY));
            fill.lineTo(px(first.getX()), py(fillY));
            fill.close();
            if (set.getFillDrawable() != null) {
                canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * density, paint);
            }
            if (data.isDrawValuesEnabled()) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(data.getValueTextSize() * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - 5 * density, paint);
            }
        }
        if (highlighted != null && highlightedSet == index) {
            paint.setStrokeWidth(density);
            paint.setColor(set.getHighLightColor());
            float hx = px(highlighted.getX());
            float hy = py(highlighted.getY());
            canvas.drawLine(hx, content.top, hx, content.bottom, paint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(content.left, hy, content.right, hy, paint);
            }
        }
    }

    /** Picks the point nearest a tap (or, with drag on, the finger) and tells the listener. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || (dragEnabled && action == MotionEvent.ACTION_MOVE)) {
            Entry nearest = null;
            int nearestSet = 0;
            float best = maxHighlightDistance * density;
            for (int i = 0; i < data.getDataSets().size(); i++) {
                for (Entry e : data.getDataSets().get(i).getEntries()) {
                    float d = (float) Math.hypot(px(e.getX()) - event.getX(), py(e.getY()) - event.getY());
                    if (d <= best) {
                        best = d;
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
            // Touching the point that is already highlighted leaves it highlighted here, whereas
            // MPAndroidChart clears the highlight and calls onNothingSelected.
            if (nearest != highlighted) {
                highlighted = nearest;
                highlightedSet = nearestSet;
                if (listener != null) {
                    if (nearest != null) {
                        listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
                    } else {
                        listener.onNothingSelected();
                    }
                }
                invalidate();
            }
        }
        return true;
    }
}
