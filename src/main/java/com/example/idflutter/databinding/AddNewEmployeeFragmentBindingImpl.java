/*
 * Concrete binding for the employee fragment layout, built on a LinearLayout root. It places the
 * root and the three views with ids into four slots, passes the views to the abstract parent in
 * slot order, and tracks one dirty flag. Because there are no variables or observed fields,
 * executing bindings only resets the flag.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public class AddNewEmployeeFragmentBindingImpl extends AddNewEmployeeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are chosen here: lbClose is 1, mrlAddEmployee is 2 and mrlAddFamily is 3,
        // and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbClose, 1);
        sViewsWithIds.put(R.id.mrlAddEmployee, 2);
        sViewsWithIds.put(R.id.mrlAddFamily, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AddNewEmployeeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root and the three views with ids; a new view with an id would need
        // both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddNewEmployeeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent's parameter order here; the 0 tells the parent that no
        // fields are watched.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (MaterialRippleLayout) bindings[2]
            , (MaterialRippleLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with work pending from the start, so the first frame triggers a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1 and then requests the rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag bit is set, and false only after executeBindings has
            // reset them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed and so no change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding writes to no views; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
