/*
 * Turns an inflated activity_esign tree into an ActivityEsignBinding by finding each identified
 * view through a fixed id-to-slot table and handing the slots to the parent constructor. The
 * layout declares no binding variables or observed fields, so the rebind cycle only moves a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityEsignBindingImpl extends ActivityEsignBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the root
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run 1 to 10 in this order; for example R.id.nsBody goes to slot 2, which the
        // constructor below passes on as the NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.nsBody, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.llAgree, 5);
        sViewsWithIds.put(R.id.cbAgree, 6);
        sViewsWithIds.put(R.id.tvAgreement, 7);
        sViewsWithIds.put(R.id.llBtn, 8);
        sViewsWithIds.put(R.id.btnAccept, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEsignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0 plus ten ids at slots 1 to 10, so the largest
        // index read below is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEsignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; R.id.btnAccept was put at
        // slot 9, so bindings[9] comes first and becomes btnAccept.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[9]
            , (com.example.baselibrary.widget.FontButton) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root that was used to locate it, now that it is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Field initializers have run by this point, so mDirtyFlags is all ones; invalidateAll
        // narrows it to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between invalidateAll, hasPendingBindings and
        // executeBindings if they run on different threads.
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
        // Reports success for every id although nothing is stored, as the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification leads to a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll;
            // there is no view to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
