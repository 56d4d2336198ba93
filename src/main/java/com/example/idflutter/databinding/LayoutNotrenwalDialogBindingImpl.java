/*
 * Looks up the nine views of layout_notrenwal_dialog in one pass and hands them to the abstract
 * binding. sViewsWithIds gives the ids slots 1 to 9 and slot 0 is the root RelativeLayout. The
 * private constructor casts the slots into the parent's alphabetical parameter order. mDirtyFlags
 * records whether a rebind is pending and is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock. With no variables, executing a rebind only clears it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class LayoutNotrenwalDialogBindingImpl extends LayoutNotrenwalDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvTitle, 1);
        sViewsWithIds.put(R.id.tvReasonTitle, 2);
        sViewsWithIds.put(R.id.tvReason, 3);
        sViewsWithIds.put(R.id.edComments, 4);
        sViewsWithIds.put(R.id.rmCancel, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.rmSubmit, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
        sViewsWithIds.put(R.id.ivSrcs, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutNotrenwalDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine id entries and the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutNotrenwalDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edComments is slot 4 but the first argument, and ivSrcs, slot 9, comes third, because
        // the arguments follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontEditText) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[5]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag below records this binding on the root.
        this.mboundView0.setTag(null);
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
        // Reads under the same lock as the writes in invalidateAll and executeBindings, so the
        // 64-bit flag is never seen mid-update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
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
