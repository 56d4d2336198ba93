/*
 * Maps the dialog layout into eight slots and exposes seven of them through the base class,
 * keeping the root RelativeLayout privately. Nothing is observed and no variables exist, so the
 * dirty flag is only the single refresh bit that invalidateAll sets and executeBindings clears.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GeneraFrameDialogsBindingImpl extends GeneraFrameDialogsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every exposed view is found by id; slots 1 to 7 are fixed here and read back by index in
        // the constructor, so slot order and argument order differ, such as content being slot 2
        // but the first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.idflutter.R.id.ftvTitle, 1);
        sViewsWithIds.put(com.example.idflutter.R.id.ftvContent, 2);
        sViewsWithIds.put(com.example.idflutter.R.id.rmCancel, 3);
        sViewsWithIds.put(com.example.idflutter.R.id.tvCancel, 4);
        sViewsWithIds.put(com.example.idflutter.R.id.rmSubmit, 5);
        sViewsWithIds.put(com.example.idflutter.R.id.tvSubmit, 6);
        sViewsWithIds.put(com.example.idflutter.R.id.ivSrcs, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GeneraFrameDialogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GeneraFrameDialogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.HighlightTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[3]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping marker tag on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next pass runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
