/*
 * Concrete binding for the renewal-reminder item: it finds the nine text views and the
 * ShadowLayout root, and keeps one dirty flag that invalidation sets and each pass clears.
 * mapBindings fills a ten-slot array, slots 1 to 9 from the id table and slot 0 from the tagged
 * root. The constructor hands slots to the superclass in its parameter order, clears the root's
 * tag, attaches itself to the root and requests the first pass.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.customerlibrary.R;

public class ItemNewRemindBindingImpl extends ItemNewRemindBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the indexes read in the private constructor. For
        // example, btnRenewal is slot 9 and is passed first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgExternal, 1);
        sViewsWithIds.put(R.id.tvPolicyNumber, 2);
        sViewsWithIds.put(R.id.tvInsCompany, 3);
        sViewsWithIds.put(R.id.tvInsProduct, 4);
        sViewsWithIds.put(R.id.tvInsuredName, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvPolicyType, 7);
        sViewsWithIds.put(R.id.tvDays, 8);
        sViewsWithIds.put(R.id.btnRenewal, 9);
    }
    /**
     * The root container is kept here only so its tag can be cleared; the superclass does not
     * expose it.
     */
    @NonNull
    private final com.lijiankun24.shadowlayout.ShadowLayout mboundView0;

    public ItemNewRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            );
        // Slot 0 is the root itself, located through its tag rather than an id, which is why it is
        // absent from sViewsWithIds.
        this.mboundView0 = (com.lijiankun24.shadowlayout.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with the single real flag, so
                // hasPendingBindings reflects only this invalidation.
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
        boolean variableSet = true;
            // Nothing is stored, and any id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass, because no view value comes from
            // an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
