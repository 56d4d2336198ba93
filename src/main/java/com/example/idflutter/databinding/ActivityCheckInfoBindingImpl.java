/*
 * Maps the six id-bearing views of activity_check_info, plus the ScrollView root, into a flat
 * array and hands them to the abstract binding. Because it has no variables, its dirty-flag cycle
 * only tracks whether a rebind is pending. The constructor runs mapBindings, stores the views,
 * tags the root with this binding and marks everything dirty, and executeBindings later clears the
 * flag without touching any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

/** No layout variables: holds the views of activity_check_info. */
public class ActivityCheckInfoBindingImpl extends ActivityCheckInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array: R.id.edKtp goes to slot 1, and slot 0 is
        // left for the root.
        sViewsWithIds.put(R.id.edKtp, 1);
        sViewsWithIds.put(R.id.edName, 2);
        sViewsWithIds.put(R.id.fetMailingAds, 3);
        sViewsWithIds.put(R.id.mrlSave, 4);
        sViewsWithIds.put(R.id.tvCall, 5);
        sViewsWithIds.put(R.id.tvWhatsApp, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCheckInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the ScrollView root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontEditText) bindings[1]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (com.example.baselibrary.widget.FontEditText) bindings[3]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags holds only until this call sets it to 0x1.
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
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
