/*
 * Binds the radio selection layout. The public constructor has the library collect the root and
 * six id-tagged views into a seven-slot array. The private constructor gives those views to the
 * parent's fields and tags the root with this binding. No variables or expressions are declared,
 * so the dirty-flag methods give the rebind cycle a pass that only clears the flags.
 */
package com.example.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class RadioButtonViewBindingImpl extends RadioButtonViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapBindings array. Slot 0 holds the root LinearLayout, so
     * seven slots are requested.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diver, 1);
        sViewsWithIds.put(R.id.ftvTitle, 2);
        sViewsWithIds.put(R.id.fsvStatus, 3);
        sViewsWithIds.put(R.id.rgSelect, 4);
        sViewsWithIds.put(R.id.ftvError, 5);
        sViewsWithIds.put(R.id.ftvTips, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero from the start. The constructor's invalidateAll sets it to 0x1 until executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RadioButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RadioButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order. For example, ftvTitle from slot 2 is fifth, and
        // rgSelect, a plain LinearLayout from slot 4, is last.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.example.baselibrary.widget.FillInStatusView) bindings[3]
                , (com.example.baselibrary.widget.FontTextView) bindings[5]
                , (com.example.baselibrary.widget.FontTextView) bindings[6]
                , (com.example.baselibrary.widget.FontTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
