/*
 * Builds one TextView for each data item and places them left to right, starting a new line when
 * the next label would cross the right padding edge. onMeasure and onLayout walk the children with
 * the same wrap rule and spacing, so the measured size matches where the labels are placed. Each
 * label's tag is its position. onClick, setSelects and getSelectLabelDatas use that position to
 * index both the labels list and the children. selects keeps the chosen positions in the order
 * they were chosen, and show repaints a label whenever its state changes.
 */
package com.quataro.customerlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out as a flowing row of labels that wraps onto new lines. Labels are selected and
 * unselected by a tap (several at once), unless the view is an indicator, which only shows them.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    /**
     * Items in the same order as the child views, so entry i is the item of child i.
     */
    private final List<Object> labels = new ArrayList<>();
    /**
     * Selected positions, with no duplicates, in the order they were selected; cleared whenever
     * the labels are replaced.
     */
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;
    private boolean indicator;
    /**
     * Gap in pixels between neighbouring labels and between lines, converted once from 8dp.
     */
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    private int dp(float value) {
        // applyDimension returns a float and the cast truncates it: 4.5dp at density 1.5 gives
        // 6.75, stored as 6.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Shows plain texts as labels; null shows none. */
    public void setLabels(List<String> texts) {
        // Each string is used as its own label text.
        setLabels(texts, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /** Shows one label per item, its text given by the provider; the selection is cleared. */
    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        // Items, selection and views are all dropped before the rebuild, so positions start again
        // at 0.
        labels.clear();
        selects.clear();
        removeAllViews();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                TextView label = new TextView(getContext());
                label.setPadding(dp(10), dp(4), dp(10), dp(4));
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                label.setText(provider.getLabelText(label, i, data.get(i)));
                // The position stored here is read back in onClick.
                label.setTag(i);
                label.setOnClickListener(this);
                labels.add(data.get(i));
                addView(label);
                // Every new label starts painted as unselected.
                show(label, false);
            }
        }
    }

    /** The items shown, in order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        // Returns a copy, so callers cannot change the held items; the cast is unchecked and fails
        // only when an element is later read as the wrong type.
        return (List<T>) new ArrayList<>(labels);
    }

    /** Selects the labels at these positions (and only them); positions out of range are ignored. */
    public void setSelects(List<Integer> positions) {
        // Every child is repainted as unselected first, so any position missing from the list ends
        // up unselected.
        selects.clear();
        for (int i = 0; i < getChildCount(); i++) {
            show((TextView) getChildAt(i), false);
        }
        if (positions != null) {
            for (Integer p : positions) {
                // Nulls, positions out of range and repeats are skipped: [2, 2, 0] selects 2 and
                // then 0, in that order.
                if (p != null && p >= 0 && p < getChildCount() && !selects.contains(p)) {
                    selects.add(p);
                    show((TextView) getChildAt(p), true);
                }
            }
        }
    }

    /** The items of the selected labels, in the order they were selected. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> data = new ArrayList<>();
        for (Integer p : selects) {
            // Positions in selects always lie within the children, and so within labels, which has
            // the same length.
            data.add((T) labels.get(p));
        }
        return data;
    }

    /** An indicator only shows its labels: taps change no selection and reach no listener. */
    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (indicator) {
            return;
        }
        // Reads the tag set in setLabels.
        int position = (Integer) v.getTag();
        // The tap toggles the label: a position not yet selected is appended to the end of
        // selects, and a selected one is removed.
        boolean selected = !selects.contains(position);
        if (selected) {
            selects.add(position);
        } else {
            // Integer.valueOf makes this call remove(Object). remove(int) would remove by index
            // instead, so removing position 3 from [3, 0] would ask for index 3.
            selects.remove(Integer.valueOf(position));
        }
        show((TextView) v, selected);
        if (onLabelClickListener != null) {
            // The new selection is already applied when the listener runs, so label.isSelected()
            // gives the new state.
            onLabelClickListener.onLabelClick((TextView) v, labels.get(position), position);
        }
    }

    private void show(TextView label, boolean selected) {
        label.setSelected(selected);
        // Builds a new rounded drawable each time: red with white text when selected, light grey
        // with dark text otherwise.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(12));
        background.setColor(selected ? Color.parseColor("#E53935") : Color.parseColor("#EEEEEE"));
        label.setBackground(background);
        label.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The usable line width is the given size less the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // In UNSPECIFIED mode the size has no meaning, so labels never wrap and all stay on one
        // line.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check puts a label wider than the line alone on its own line, instead of
            // leaving an empty line before it.
            if (bounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + spacing;
            // x always includes a trailing gap, so the gap is taken off here: labels 40 and 60
            // wide with spacing 8 give x = 116 and widest = 108.
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line's height is added here, because the loop adds a line's height only when
        // the next line starts.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the natural size under AT_MOST when it fits and takes the given size
        // under EXACTLY.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The content's right edge in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // Uses the same break rule as onMeasure, so lines break at the same labels.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Supplies the text of each label; it also receives the TextView, so it can style it.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        /**
         * data is the item at that position, as given to setLabels.
         */
        void onLabelClick(TextView label, Object data, int position);
    }
}
