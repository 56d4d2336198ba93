/*
 * Concrete binding for the policy-info item: it gathers the thirteen child views plus the
 * ShadowLayout root and tracks one dirty bit, with no variables or expressions to evaluate. The
 * constructor runs mapBindings over a fourteen-slot array and hands slots 1 to 13 to the
 * superclass. It then clears the root's tag, registers itself on the root and calls invalidateAll,
 * which sets the bit and requests a pass; executeBindings only clears it.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.customerlibrary.R;

public class ItemPolicyInfoBindingImpl extends ItemPolicyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 1 to 13. Slot 0 is reserved for the tagged root, so the array
        // size given to mapBindings is 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgExternal, 1);
        sViewsWithIds.put(R.id.tvPolicyNumber, 2);
        sViewsWithIds.put(R.id.tvInsCompany, 3);
        sViewsWithIds.put(R.id.tvInsProduct, 4);
        sViewsWithIds.put(R.id.tvInsuredName, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvPolicyType, 7);
        sViewsWithIds.put(R.id.tvIsSend, 8);
        sViewsWithIds.put(R.id.llNotification, 9);
        sViewsWithIds.put(R.id.notifi, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.btnRenewal, 12);
        sViewsWithIds.put(R.id.btnRemove, 13);
    }
    /**
     * The root container is held here only to clear its tag during construction.
     */
    @NonNull
    private final com.lijiankun24.shadowlayout.ShadowLayout mboundView0;

    public ItemPolicyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPolicyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            );
        // Slot 0 is the root found through its tag, which is why it has no entry in sViewsWithIds.
        this.mboundView0 = (com.lijiankun24.shadowlayout.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single flag, so one pass fully
                // clears pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view updates, so it consists only of the flag reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
