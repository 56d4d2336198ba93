/*
 * Binds item_expriring_policy, whose root is a LinearLayout. The public constructor calls
 * mapBindings once with a ten-slot array: slot 0 for the root and slots 1 to 9 for the ids in the
 * static block. It then feeds the cast views to the superclass in that class's parameter order,
 * which differs from the slot order. The layout carries no variables or expressions, so the flag
 * methods only track whether a rebind is pending.
 */
package com.example.customerlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.R;

public class ItemExpriringPolicyBindingImpl extends ItemExpriringPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the array from mapBindings, and each must match the index
        // cast in the private constructor; for example, btnRemove in slot 9 becomes the first
        // superclass argument.
        sViewsWithIds.put(R.id.titleProduct, 1);
        sViewsWithIds.put(R.id.tvProduct, 2);
        sViewsWithIds.put(R.id.ivExternal, 3);
        sViewsWithIds.put(R.id.tvInsCompany, 4);
        sViewsWithIds.put(R.id.tvPolicyNumber, 5);
        sViewsWithIds.put(R.id.tvExpireDate, 6);
        sViewsWithIds.put(R.id.llNotification, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.btnRemove, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExpriringPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExpriringPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before requestRebind can lead to executeBindings.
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
        // Ignores both arguments and returns true; nothing is stored, as this class keeps no
        // variable fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
