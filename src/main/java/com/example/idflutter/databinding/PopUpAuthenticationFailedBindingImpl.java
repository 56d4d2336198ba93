/*
 * Concrete binding for the failed-authentication popup. The constructor maps ten views by id plus
 * the root, passes them to the superclass in its parameter order, tags the root and marks the
 * binding dirty. Nothing is bound to data, so setVariable, onFieldChange and executeBindings make
 * no view changes. mDirtyFlags only tracks whether a rebind is pending: invalidateAll sets 0x1 and
 * executeBindings clears it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class PopUpAuthenticationFailedBindingImpl extends PopUpAuthenticationFailedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 10 and the root takes slot 0, which is why mapBindings is asked
        // for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvTitle, 1);
        sViewsWithIds.put(R.id.ftvContent, 2);
        sViewsWithIds.put(R.id.ftvPhone, 3);
        sViewsWithIds.put(R.id.ftvWhatApp, 4);
        sViewsWithIds.put(R.id.ftvEmail, 5);
        sViewsWithIds.put(R.id.rmCancel, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.rmSubmit, 8);
        sViewsWithIds.put(R.id.tvSubmit, 9);
        sViewsWithIds.put(R.id.ivSrcs, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits are set, so the binding counts as pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public PopUpAuthenticationFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopUpAuthenticationFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass signature, not slot order. For example,
        // ftvContent comes from bindings[2], ftvEmail from bindings[5] and ivSrcs from
        // bindings[10].
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.HighlightTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[6]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is a RelativeLayout; the cast fails if the layout's top view is of another
        // type.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id although nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, java.lang.Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the pending flag under the lock; no view depends on data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
