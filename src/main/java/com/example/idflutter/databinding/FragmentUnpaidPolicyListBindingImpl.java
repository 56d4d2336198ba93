/*
 * Binds the unpaid policy list layout to its views and to the binding of an included data-list
 * layout, and has no variables of its own. The constructor maps the tree into eight slots, passes
 * five to the base class and registers the included binding as observed field 0. A change in that
 * child sets bit 0x1 and a full refresh sets 0x2. executeBindings clears both bits and runs the
 * child's pending bindings.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUnpaidPolicyListBindingImpl extends FragmentUnpaidPolicyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds the xrcv_datalist include, and its binding object lands in slot
        // 2, which the constructor passes on as xrcv.
        sIncludes.setIncludes(1, 
            new String[] {"xrcv_datalist"},
            new int[] {2},
            new int[] {com.example.idflutter.R.layout.xrcv_datalist});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions are found by id, and each id maps to a fixed slot from 3 to 7
        // that the private constructor reads back by index and casts.
        sViewsWithIds.put(com.example.idflutter.R.id.ll_choose_all, 3);
        sViewsWithIds.put(com.example.idflutter.R.id.cb_choose_all, 4);
        sViewsWithIds.put(com.example.idflutter.R.id.tabfrg_tv_policynum, 5);
        sViewsWithIds.put(com.example.idflutter.R.id.unpaid_list_tv_total_amount, 6);
        sViewsWithIds.put(com.example.idflutter.R.id.unpaid_list_btn_buy, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUnpaidPolicyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUnpaidPolicyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included binding is the only one, as id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.idflutter.databinding.XrcvDatalistBinding) bindings[2]
            );
        // Slots 0 and 1 are the outer and inner LinearLayouts; their tags were only markers for
        // mapping, so they are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.xrcv);
        setRootTag(root);
        // Runs last, so the first binding pass is scheduled only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x2 alone as the full-refresh mark; the child
                // is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        xrcv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, so callers waiting for idle also wait
        // for the include.
        if (xrcv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        xrcv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is watched; field id 0 inside it is the catch-all
        // change id, which sets 0x1 and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXrcv((com.example.idflutter.databinding.XrcvDatalistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXrcv(com.example.idflutter.databinding.XrcvDatalistBinding Xrcv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expression here reads the flags, so the pass is just clearing them and running the
        // child's bindings.
        executeBindingsOn(xrcv);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xrcv
        flag 1 (0x2L): null
        flag mapping end*/
}
