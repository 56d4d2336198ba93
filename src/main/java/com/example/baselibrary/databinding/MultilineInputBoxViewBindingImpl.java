/*
 * Binds the multiline input box layout. The public constructor has the library collect the root
 * and six id-tagged views into a seven-slot array. The private constructor passes those views to
 * the parent's fields and tags the root. The layout declares no variables or expressions, so the
 * dirty-flag methods give the rebind cycle a pass that only clears the flags.
 */
package com.example.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class MultilineInputBoxViewBindingImpl extends MultilineInputBoxViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its array slot. Slot 0 is the root LinearLayout, so seven slots hold the
     * root plus six views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diver, 1);
        sViewsWithIds.put(R.id.ftvTitle, 2);
        sViewsWithIds.put(R.id.fsvStatus, 3);
        sViewsWithIds.put(R.id.fetInput, 4);
        sViewsWithIds.put(R.id.ftvError, 5);
        sViewsWithIds.put(R.id.ftvTips, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero from the start. The constructor's invalidateAll then narrows it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MultilineInputBoxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MultilineInputBoxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order. For example, fetInput sits in slot 4 but is the
        // second argument, and ftvTitle, the last argument, comes from slot 2.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.example.baselibrary.widget.FontEditText) bindings[4]
                , (com.example.baselibrary.widget.FillInStatusView) bindings[3]
                , (com.example.baselibrary.widget.FontTextView) bindings[5]
                , (com.example.baselibrary.widget.FontTextView) bindings[6]
                , (com.example.baselibrary.widget.FontTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Accepts any variable id and value without storing it, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll sets them
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
