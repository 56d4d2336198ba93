/*
 * Concrete binding for item_renewal_filter: three ids map to slots 1 to 3, mapBindings fills a
 * four-slot array with the root LinearLayout in slot 0, and the private constructor forwards the
 * views to the parent. Without variables or observables, the update cycle is just a flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ItemRenewalFilterBindingImpl extends ItemRenewalFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemName, 1);
        sViewsWithIds.put(R.id.llCheck, 2);
        sViewsWithIds.put(R.id.cbCheck, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRenewalFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRenewalFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is cbCheck, itemName, llCheck, so slots 3, 1 and 2 are passed in that
        // sequence.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is no longer needed once mapped; setRootTag stores the binding on the
        // root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class no observed field change needs a rebind; with zero
        // local fields none is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
