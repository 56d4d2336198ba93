/*
 * Concrete binding whose root view is itself the MaterialRippleLayout exposed as mrlNext, with one
 * FontTextView inside and no bound expressions. mapBindings fills a two-slot array. The
 * constructor passes slots 1 and 0 to the superclass and marks the binding dirty. The dirty flag
 * is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ItemOccLocSelectBindingImpl extends ItemOccLocSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one child id is listed; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.item_choose_tv_content, 1);
    }

    public ItemOccLocSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root at 0 and item_choose_tv_content at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOccLocSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is handed over as mrlNext, so no separate root field is kept here.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[0]
            );
        // Because mrlNext is the root, its marker tag is cleared here before setRootTag stores
        // this binding.
        this.mrlNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1 and then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of executing is clearing the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
