/*
 * Concrete binding for the contact_cs_fragment layout that only locates views and runs an empty
 * binding pass. The constructor lets mapBindings fill six slots, keeps the RelativeLayout root in
 * mboundView0 and calls invalidateAll. executeBindings then just clears mDirtyFlags, because no
 * expression reads a variable and nothing is written to any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ContactCsFragmentBindingImpl extends ContactCsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbClose, 1);
        sViewsWithIds.put(R.id.fovContactName, 2);
        sViewsWithIds.put(R.id.fovContactMobile, 3);
        sViewsWithIds.put(R.id.fovContactEmail, 4);
        sViewsWithIds.put(R.id.mrlContactCs, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContactCsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactCsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FormOperationView) bindings[4]
            , (com.example.baselibrary.widget.FormOperationView) bindings[3]
            , (com.example.baselibrary.widget.FormOperationView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class has only one flag; setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // The argument is never stored or read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view value is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
