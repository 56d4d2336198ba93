/*
 * Builds the concrete binding for tab_policy_item. A static table gives each view id a slot,
 * mapBindings walks the root and fills a 15-slot array, and the private constructor casts those
 * slots into the parent's fields. The layout declares no variables or observables, so the rebind
 * cycle only moves mDirtyFlags. Construction and invalidateAll set the flags non-zero and request
 * a rebind, executeBindings clears them, and hasPendingBindings reports whether any bit is still
 * set.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class TabPolicyItemBindingImpl extends TabPolicyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Each id maps to its index in the bindings array, with slot 0 kept for the root
        // LinearLayout, so the 14 ids take slots 1 through 14. For example, tv_policy_code lands
        // in slot 1, which the constructor passes on as tvPolicyCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_policy_code, 1);
        sViewsWithIds.put(R.id.tv_fuse_code, 2);
        sViewsWithIds.put(R.id.tv_ins_name, 3);
        sViewsWithIds.put(R.id.tv_pro_name, 4);
        sViewsWithIds.put(R.id.tv_policy_date, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.item_policy_tv_policyamount, 7);
        sViewsWithIds.put(R.id.img_status, 8);
        sViewsWithIds.put(R.id.tv_operator_status, 9);
        sViewsWithIds.put(R.id.tv_pay_status, 10);
        sViewsWithIds.put(R.id.ll_three, 11);
        sViewsWithIds.put(R.id.tv_renew, 12);
        sViewsWithIds.put(R.id.tvStaffTag, 13);
        sViewsWithIds.put(R.id.tvPayNowHint, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabPolicyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TabPolicyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 8 (img_status) comes
        // first because imgStatus is the first parameter. A localFieldCount of 0 means no
        // observables are registered.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.example.baselibrary.widget.ThreePointView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there is nothing else to track; any non-zero value
                // counts as pending.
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
        // The layout declares no variables, so nothing is stored and the method returns true for
        // every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no change is ever reported, so nothing schedules a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only clears the flags. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
