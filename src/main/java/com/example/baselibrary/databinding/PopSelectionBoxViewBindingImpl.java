/*
 * Binds the pop selection box layout. The public constructor has the library collect the root and
 * nine id-tagged views into a ten-slot array using the static id table. The private constructor
 * passes those views to the parent's nine fields, drops the root's mapping tag and records this
 * binding on the root. The layout has no variables or expressions, so the dirty-flag methods give
 * the rebind cycle a pass that only clears the flags.
 */
package com.example.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class PopSelectionBoxViewBindingImpl extends PopSelectionBoxViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slot 0 is the root LinearLayout, so mapBindings needs
     * ten slots: the root plus nine views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diver, 1);
        sViewsWithIds.put(R.id.ftvTopTitle, 2);
        sViewsWithIds.put(R.id.fsvTopStatus, 3);
        sViewsWithIds.put(R.id.topDes, 4);
        sViewsWithIds.put(R.id.ftvTitle, 5);
        sViewsWithIds.put(R.id.fsvStatus, 6);
        sViewsWithIds.put(R.id.fetInput, 7);
        sViewsWithIds.put(R.id.ftvError, 8);
        sViewsWithIds.put(R.id.ftvTips, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopSelectionBoxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PopSelectionBoxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, fetInput
        // from slot 7 is second, fsvTopStatus from slot 3 is fourth, and topDes from slot 4 is
        // last.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.example.baselibrary.widget.FontTextView) bindings[7]
                , (com.example.baselibrary.widget.FillInStatusView) bindings[6]
                , (com.example.baselibrary.widget.FillInStatusView) bindings[3]
                , (com.example.baselibrary.widget.FontTextView) bindings[8]
                , (com.example.baselibrary.widget.FontTextView) bindings[9]
                , (com.example.baselibrary.widget.FontTextView) bindings[5]
                , (com.example.baselibrary.widget.FontTextView) bindings[2]
                , (com.example.baselibrary.widget.FontTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the library read from the root while mapping. setRootTag then stores
        // this binding there so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment is done under the instance lock, so a concurrent executeBindings
            // cannot clear the flag halfway through.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
