/*
 * Concrete binding for a LinearLayout root containing a divider, a LinearLayout and four
 * FontTextViews, with no bound expressions. mapBindings fills seven slots from the static id
 * table. The constructor rearranges them into the superclass parameter order, keeps slot 0 as the
 * root and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty flag.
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

public class ItemPendingVerifyDetailBindingImpl extends ItemPendingVerifyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: llFuseCode 1, tvFuseCode 2, tvCusName 3, tvType1 4, tvAmount1
        // 5, diver 6.
        sViewsWithIds.put(R.id.llFuseCode, 1);
        sViewsWithIds.put(R.id.tvFuseCode, 2);
        sViewsWithIds.put(R.id.tvCusName, 3);
        sViewsWithIds.put(R.id.tvType1, 4);
        sViewsWithIds.put(R.id.tvAmount1, 5);
        sViewsWithIds.put(R.id.diver, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPendingVerifyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPendingVerifyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order diver, llFuseCode, tvAmount1, tvCusName, tvFuseCode, tvType1 maps
        // to slots 6, 1, 5, 3, 2, 4. For example, tvAmount1 is slot 5 but the third view argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag so that only setRootTag's record of this binding stays on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the rebind it requests sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 and requests a rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no change is ever reported.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
