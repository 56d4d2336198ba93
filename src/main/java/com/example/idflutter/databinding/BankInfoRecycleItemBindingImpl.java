/*
 * Concrete binding for bank_info_recycle_item. It resolves five child views through an id-to-slot
 * table and passes them to the parent constructor, then tags the root and requests a first rebind.
 * A dirty-bit long guarded by synchronizing on this is set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings. No variable or observable field is tracked,
 * so those bits carry only the pending-rebind state.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class BankInfoRecycleItemBindingImpl extends BankInfoRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five child ids take slots 1 to 5 and the ConstraintLayout root takes slot 0, hence the
        // array size of 6 below; for example, R.id.tvBankName maps to bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBankName, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.tvBankAccountName, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.tvBankAccountNumber, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BankInfoRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BankInfoRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are alphabetical by name, so tvBankAccountName comes from slot 3
        // rather than slot 1.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag below then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the dirty bit and then calling requestRebind schedules executeBindings,
                // which resets the bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so the check
            // sees a complete update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
