/*
 * Concrete binding for statistical_visits_fragment, with no variables and no expressions, so it
 * finds the eight views once and every later binding pass does nothing. mapBindings walks the
 * inflated tree and fills an array using the slots in sViewsWithIds, with the root at slot 0. The
 * private constructor then casts each slot to its field's type. Because nothing is bound,
 * setVariable refuses every id and no rebind is ever pending.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.idflutter.R;

/** Holds the views of statistical_visits_fragment; the screen's code fills them (no expressions in the layout). */
public class StatisticalVisitsFragmentBindingImpl extends StatisticalVisitsFragmentBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots 1 to 8 follow the parent
     * constructor's parameter order, so a change here must match the casts below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvTitles, 1);
        sViewsWithIds.put(R.id.ftvStartDate, 2);
        sViewsWithIds.put(R.id.ftvEndDate, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.lcContent, 5);
        sViewsWithIds.put(R.id.llStatistical, 6);
        sViewsWithIds.put(R.id.ftvDate, 7);
        sViewsWithIds.put(R.id.ftvVisits, 8);
    }

    public StatisticalVisitsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private StatisticalVisitsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding on that view return
        // this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass, and executeBindings has nothing to write, so the pass is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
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
