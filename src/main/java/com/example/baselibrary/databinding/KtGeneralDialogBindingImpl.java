/*
 * Binds a dialog layout to typed fields: a root LinearLayout plus five id-tagged child views, with
 * no binding variables or expressions. The public constructor has the library collect the views
 * into an array using the static index table. The private constructor passes those views to the
 * parent and tags the root. The dirty-flag methods give the library's rebind cycle a pass that
 * only clears the flags.
 */
package com.example.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class KtGeneralDialogBindingImpl extends KtGeneralDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the root
     * LinearLayout, so the array needs six slots: the root plus five views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftvContent, 1);
        sViewsWithIds.put(R.id.rmCancel, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.rmSubmit, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings sets it back to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public KtGeneralDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private KtGeneralDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[4] is passed before bindings[3].
        super(bindingComponent, root, 0
                , (com.example.baselibrary.widget.FontTextView) bindings[1]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[2]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[4]
                , (com.example.baselibrary.widget.FontTextView) bindings[3]
                , (com.example.baselibrary.widget.FontTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library read from the root while mapping views. setRootTag then
        // stores this binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
