/*
 * Implements the item binding with no variables and no observable fields, so it only locates its
 * four views and never writes to them. mapBindings fills four slots: the root MaterialRippleLayout
 * at 0 and the three ids in sViewsWithIds at 1 to 3. The dirty mask still goes through the usual
 * cycle, set by invalidateAll and cleared by executeBindings, but no view changes along the way.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MyOnlineStoreItemsBindingImpl extends MyOnlineStoreItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viIcon, 1);
        sViewsWithIds.put(R.id.ftvTitles, 2);
        sViewsWithIds.put(R.id.ftvNum, 3);
    }
    /**
     * All bits are set at first, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public MyOnlineStoreItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyOnlineStoreItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange can return false for every call.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.rmConsultant.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts any id and reports it as set, yet stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the mask; no view is bound, so there is nothing to refresh.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
