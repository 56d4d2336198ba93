/*
 * Wraps an inflated statistical_chart_activity. mapBindings gathers the root, title bar, tab
 * layout and pager into a four-slot array, and the constructor casts it into the base fields.
 * Unlike the other bindings here it keeps no dirty flags. The viewMode variable is only stored,
 * and the rebind cycle does nothing.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.idflutter.R;

/** Holds the views of statistical_chart_activity; the screen's code fills them (no expressions in the layout). */
public class StatisticalChartActivityBindingImpl extends StatisticalChartActivityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.tabTitle, 2);
        sViewsWithIds.put(R.id.vpContent, 3);
    }

    public StatisticalChartActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StatisticalChartActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.StatisticalChartMode viewMode) {
        // Only stores the value. No rebind is requested, so no view changes when the mode is set.
        this.mViewMode = viewMode;
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, but executeBindings is empty, so nothing on screen changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no dirty state is tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.example.idflutter.BR.viewMode == variableId) {
            // The cast throws ClassCastException for any object that is not a
            // StatisticalChartMode, while null passes through.
            setViewMode((com.torbevan.fusepro.microShop.mode.StatisticalChartMode) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
