/*
 * Locates the three identified views and the root LinearLayout of the claim acceptance layout and
 * passes them to the parent's constructor. No variables or observable fields exist, so mapping
 * views and keeping one dirty bit under the instance lock is all the work. The constructor and
 * invalidateAll set that bit, and executeBindings clears it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityClaimAcceptamceBindingImpl extends ActivityClaimAcceptamceBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 for the ids, with 0 for the root, so four entries in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.mrlClaim is slot 1, read into mrlClaim by the private constructor.
        sViewsWithIds.put(R.id.mrlClaim, 1);
        sViewsWithIds.put(R.id.ftvClaim, 2);
        sViewsWithIds.put(R.id.ftvNo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClaimAcceptamceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots 2, 3 and 1 to match the parent's order of ftvClaim, ftvNo and mrlClaim.
     */
    private ActivityClaimAcceptamceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookups.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and queues the first pass.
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
            // Pending from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
