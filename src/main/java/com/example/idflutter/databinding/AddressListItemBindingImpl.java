/*
 * Concrete binding for address_list_item. On construction it resolves the six child views through
 * an id-to-slot table, passes them to the parent constructor and marks itself dirty so that a
 * rebind is requested. A single long of dirty bits, guarded by synchronizing on this, links
 * invalidateAll, hasPendingBindings and executeBindings: invalidateAll sets a bit and requests a
 * rebind, hasPendingBindings reports any set bit, and executeBindings clears them. setVariable
 * routes the one known variable id to setItem and returns false for every other id.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class AddressListItemBindingImpl extends AddressListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so six ids need an array of 7; for example, R.id.ftvDelete lands in bindings[5] and
        // becomes ftvDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvProvinceCity, 1);
        sViewsWithIds.put(R.id.ftvDetailed, 2);
        sViewsWithIds.put(R.id.vLine, 3);
        sViewsWithIds.put(R.id.ftvDefault, 4);
        sViewsWithIds.put(R.id.ftvDelete, 5);
        sViewsWithIds.put(R.id.ftvEdit, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddressListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order, so bindings[4] is
     * passed first because ftvDefault was stored under slot 4.
     */
    private AddressListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-ones start
        // value of mDirtyFlags with its single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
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
        // Starts as true and is set to false only when the id matches no variable of this layout,
        // which tells the caller the variable was not accepted.
        boolean variableSet = true;
        // 50 is the id of the "item" variable
        if (50 == variableId) {
            setItem((com.torbevan.fusepro.common.json.AddressItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.torbevan.fusepro.common.json.AddressItemBean Item) {
        // Stores the reference that getItem returns.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable reports here and false
        // means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll uses ends the pending
            // state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
