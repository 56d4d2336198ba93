/*
 * Concrete binding for the health_sem_activity layout. A static id-to-slot table lets mapBindings
 * fill an 8-slot array. Slot 0 is the root LinearLayout, and slots 1 to 7 go to the parent's view
 * fields. The dirty flags follow the same cycle as the other bindings: invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings clears the flags without touching views. setVariable
 * stores nothing, because the layout declares no variables.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class HealthSemActivityBindingImpl extends HealthSemActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold the named views and slot 0 the root, which is why the count passed to
        // mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitleBar, 1);
        sViewsWithIds.put(R.id.llSell, 2);
        sViewsWithIds.put(R.id.mrlGoHealth, 3);
        sViewsWithIds.put(R.id.llNoSell, 4);
        sViewsWithIds.put(R.id.mrlGoInsurance, 5);
        sViewsWithIds.put(R.id.ftvInsurance, 6);
        sViewsWithIds.put(R.id.ftvSmefirstnotes, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HealthSemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HealthSemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. ftvInsurance, the first parameter, takes
        // bindings[6], and mytitleBar, the last, takes bindings[1].
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[3]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[5]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to it. invalidateAll queues
        // the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1 here. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags. There are no expressions, so the views keep their inflated state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
