/*
 * Concrete binding for buy_now_items. mapBindings gathers nine views, the root plus eight ids,
 * into an array, and the constructor casts each slot into the parent fields; the root
 * RelativeLayout itself becomes rlBg. There are no variables or observable fields, so a binding
 * pass only clears the dirty flags held under synchronized(this).
 */
package com.example.yesdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yesdoc.R;

@SuppressWarnings("unchecked")
public class BuyNowItemsBindingImpl extends BuyNowItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 8 and slot 0 is the root, so mapBindings gets size 9. For
        // example, R.id.ftvMoney is slot 5 and becomes the first view argument.
        sViewsWithIds.put(R.id.ftvTitles, 1);
        sViewsWithIds.put(R.id.ftvQualification, 2);
        sViewsWithIds.put(R.id.ftvMonth, 3);
        sViewsWithIds.put(R.id.ftvMoneyErr, 4);
        sViewsWithIds.put(R.id.ftvMoney, 5);
        sViewsWithIds.put(R.id.headImg, 6);
        sViewsWithIds.put(R.id.ftvMore, 7);
        sViewsWithIds.put(R.id.ivSelect, 8);
    }

    public BuyNowItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BuyNowItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rlBg is the root (slot 0), so its tag is cleared here rather than through a separate
        // root field. setRootTag then stores this binding on it.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Sets the flags to pending and requests the first rebind.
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
            // Returns true whenever any flag bit is set, read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so observable field changes never arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
