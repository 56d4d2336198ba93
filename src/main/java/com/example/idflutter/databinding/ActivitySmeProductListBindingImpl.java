/*
 * Concrete binding for the product list layout, which includes xrcv_datalist as a nested binding.
 * The constructor maps the views and the include into an 8-slot array, sets this binding as the
 * container of dataList, and requests a first rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on dataList, so the child stays in step with
 * this binding. Bit 0x2 marks a full invalidation, and bit 0x1 is set when onFieldChange reports a
 * change to dataList.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class ActivitySmeProductListBindingImpl extends ActivitySmeProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first argument 0 is the index of the view that holds the include, here the root. The
        // included binding fills slot 1, which is why sViewsWithIds starts at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"xrcv_datalist"}
            , new int[] {1}
            , new int[] {R.layout.xrcv_datalist});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.buysp_sub_title, 4);
        sViewsWithIds.put(R.id.tvMaximum, 5);
        sViewsWithIds.put(R.id.bs3_tv_pronum, 6);
        sViewsWithIds.put(R.id.btnCompare, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmeProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the included binding at 1, and the six id-mapped views at 2
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmeProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that onFieldChange handles as
        // index 0.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontButton) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.idflutter.databinding.XrcvDatalistBinding) bindings[1]
            , (com.example.baselibrary.widget.MytitleBar) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            );
        // Must run after super has assigned this.dataList. It makes this binding the container of
        // the child, so a rebind that the child requests goes to this binding.
        setContainedBinding(this.dataList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It does not overlap 0x1, the bit that child
                // changes set.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so executeBindingsOn in executeBindings finds work pending
        // in it.
        dataList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list also counts, so this method returns false only when
        // both bindings are clean.
        if (dataList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        dataList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot reserved. Any other index returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((com.example.idflutter.databinding.XrcvDatalistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(com.example.idflutter.databinding.XrcvDatalistBinding DataList, int fieldId) {
        switch (fieldId) {
            // 0 is the "all properties changed" id
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 under the lock. Returning true tells the base class that
                        // the change needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other property ids of the child are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dataList);
    }
    /**
     * Declared after the constructors, but field initializers run before the constructor body, so
     * 0x2 from invalidateAll is the value left after construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
