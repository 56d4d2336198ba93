/*
 * Fills the otherspinneritems binding from an inflated tree. mapBindings collects the views into a
 * three-slot array: slots 1 and 2 go to the parent as ftvContent and xlin, and the root
 * LinearLayout in slot 0 stays here. No variables or observed fields exist, so the synchronized
 * mDirtyFlags is the only state, set by invalidateAll and cleared by executeBindings.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class OtherspinneritemsBindingImpl extends OtherspinneritemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvContent, 1);
        sViewsWithIds.put(R.id.xlin, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** Bits 0..0: the observed text fields; then one bit per variable; the last bit rebinds all. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OtherspinneritemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, and 1 and 2 from the id table, so the size is the highest
        // slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OtherspinneritemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings reports true until the first executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the flags under one lock; nothing is written to the two views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
