/*
 * Concrete binding for the address list layout, whose root is a LinearLayout. The root and two
 * views with ids are gathered into three slots, the views are passed to the parent, and one dirty
 * flag marks pending work. The layout has no variables or observed fields, so a rebind clears the
 * flag and touches no views.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.idflutter.R;

public class AddressListActivityBindingImpl extends AddressListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mytitle takes slot 1 and rvlList slot 2, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.rvlList, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AddressListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddressListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 and slot 2 are cast to the parent's field types in order; 0 means no watched
        // fields.
        super(bindingComponent, root, 0
            , (MytitleBar) bindings[1]
            , (RecyclerViewLoding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag so setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; the rebind request is made after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only zeroes the flag under the same lock as invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
