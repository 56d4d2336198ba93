/*
 * Wires the step-one binding to its inflated views and tracks whether a rebind is still owed.
 * sViewsWithIds gives the five named views slots 1 to 5. mapBindings places them, plus the root at
 * slot 0, into a six-slot array, and the private constructor casts each slot into its superclass
 * field. A RopStepOneViewMode can be stored, but no view reads it, so executeBindings only clears
 * the dirty flags.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class RopStepOneActivityBindingImpl extends RopStepOneActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        // R.id.btn_next takes slot 5, which the constructor passes as btnNext. The highest slot
        // here must stay below the array size of 6.
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RopStepOneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RopStepOneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[5]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        // Marks every bit dirty before invalidateAll narrows the value to 0x2L and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, and the value returns to zero only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view mode's leaves this binding untouched and returns false.
        boolean variableSet = true;
        // 88 is the variable id of viewMode
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.rop.viewmode.RopStepOneViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.rop.viewmode.RopStepOneViewMode ViewMode) {
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, because 0 local fields were passed to the base class, so
        // nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no expressions are bound, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
