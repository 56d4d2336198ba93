/*
 * Builds the staff_performance_list_item binding from an inflated row. mapBindings places the root
 * and the five views that carry ids into a six-slot array, and the private constructor casts them
 * into the base class's fields. The dirty-flag methods run a rebind cycle with nothing in it,
 * because the layout binds no expressions.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.idflutter.R;

/** Holds the views of staff_performance_list_item; no layout variables. */
public class StaffPerformanceListItemBindingImpl extends StaffPerformanceListItemBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow layout order. For example, tvStaffName is found at bindings[1] and
        // is passed last to the base constructor.
        sViewsWithIds.put(R.id.tvStaffName, 1);
        sViewsWithIds.put(R.id.tvStaffMobile, 2);
        sViewsWithIds.put(R.id.tvPremiumNum, 3);
        sViewsWithIds.put(R.id.tvQuantityNum, 4);
        sViewsWithIds.put(R.id.rlStaffPolicy, 5);
    }

    public StaffPerformanceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private StaffPerformanceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The tag of bindings[0] is cleared first, and setRootTag then records this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set. Any nonzero value makes hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones from the initializer until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
