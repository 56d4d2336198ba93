/*
 * Concrete binding that pulls a RelativeLayout root, an image view and a FontTextView out of an
 * inflated view tree and stores them in the ItemNewHomeGridBinding fields. It binds no
 * expressions. The constructor has mapBindings fill a three-slot array from the static id table.
 * It passes slots 1 and 2 to the superclass, keeps slot 0 as the root, and then marks the binding
 * dirty. The dirty flag is the only shared state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ItemNewHomeGridBindingImpl extends ItemNewHomeGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so ivCategoryIcon goes to 1 and tvCategoryName to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCategoryIcon, 1);
        sViewsWithIds.put(R.id.tvCategoryName, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemNewHomeGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is one root slot plus the two ids in sViewsWithIds, so it must grow if
        // a higher slot number is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewHomeGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that marked the root in the inflated layout; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1, then schedules a
                // rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so this is true from construction or invalidateAll until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the only work is clearing the flags so
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable is watched and no
        // change is ever reported.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
