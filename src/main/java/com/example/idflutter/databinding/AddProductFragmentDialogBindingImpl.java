/*
 * Concrete binding for the product dialog layout, whose root is a RelativeLayout. The root and the
 * three views with ids are collected into slots, the views go to the parent constructor, and one
 * dirty flag records whether a rebind is pending. There are no variables or observed fields, so a
 * rebind changes nothing in the views and only clears the flag.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public class AddProductFragmentDialogBindingImpl extends AddProductFragmentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; ftvContens, rmCancel and rmlOk take slots 1 to 3 in the order they
        // are given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvContens, 1);
        sViewsWithIds.put(R.id.rmCancel, 2);
        sViewsWithIds.put(R.id.rmlOk, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AddProductFragmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must equal the root plus the number of entries in sViewsWithIds, or the
        // slots read below would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddProductFragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent's field declares; 0 watched fields are
        // reported.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[1]
            , (MaterialRippleLayout) bindings[2]
            , (MaterialRippleLayout) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's plain tag so setRootTag can then link this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer comes from the flag alone: any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change that needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero is the whole rebind; hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
