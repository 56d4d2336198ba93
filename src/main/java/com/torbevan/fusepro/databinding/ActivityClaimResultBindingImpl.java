/*
 * Binds the claim-result layout by collecting its root LinearLayout and nine id-bearing views into
 * one array and handing them to the ActivityClaimResultBinding constructor. A dirty-flag word
 * tracks whether a bind is pending. No variables or observable fields are bound, so
 * executeBindings only clears that flag and writes nothing to any view.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class ActivityClaimResultBindingImpl extends ActivityClaimResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array, with slot 0 kept for the root; for
        // example ivState goes to slot 1, so bindings[1] is cast to ImageView in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivState, 1);
        sViewsWithIds.put(R.id.ftState, 2);
        sViewsWithIds.put(R.id.ftvContent, 3);
        sViewsWithIds.put(R.id.mrlClaim, 4);
        sViewsWithIds.put(R.id.ftvClaim, 5);
        sViewsWithIds.put(R.id.mrlPayNow, 6);
        sViewsWithIds.put(R.id.ftvClaimList, 7);
        sViewsWithIds.put(R.id.mrlBack, 8);
        sViewsWithIds.put(R.id.ftvBack, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClaimResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: root slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityClaimResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[8]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[4]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; setRootTag then stores this binding on root so
        // later lookups of a binding from that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with the single bit 0x1 and
        // schedules the first bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, because this binding holds no variables to
        // route.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
