/*
 * Maps four id-carrying views plus the root in one pass over the tree and passes them to the base
 * class in its parameter order. A single dirty flag goes to 0x1 on invalidateAll and back to 0 in
 * executeBindings, which binds nothing. setVariable and onFieldChange ignore their arguments.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

/**
 * No variables and no expressions are bound; the root is a LinearLayout.
 */
public class RepairNewsDetalsItemBindingImpl extends RepairNewsDetalsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slots are numbered top, bottom, key, value; with slot 0 for the root, the array size
        // passed to mapBindings is 5.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.view_bottom, 2);
        sViewsWithIds.put(R.id.tv_key, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
    }
    /**
     * -1L has all 64 bits set; the invalidateAll call in the constructor overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RepairNewsDetalsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RepairNewsDetalsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to fit the base signature: 3 and 4 are the text views, 2 is viewBottom
        // and 1 is viewTop. Swapping 1 and 2 would still compile, since both are cast to View, but
        // would exchange the segments.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's mapping tag is cleared, this attaches the binding to the root so a
        // lookup on that view returns this instance.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the same lock as invalidateAll, so hasPendingBindings turns
        // false only once this pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
