/*
 * Resolves the RecyclerView of a popup layout whose root is a
 * com.lijiankun24.shadowlayout.ShadowLayout and hands it to HomeLiveChatPopBinding. mapBindings
 * fills two slots, the root in 0 and recyclerView in 1; the constructor then tags the root and
 * queues the first rebind. A single dirty bit, guarded by the instance lock, is all the binding
 * tracks; executeBindings clears it and sets nothing on the views.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.idflutter.R;

public class HomeLiveChatPopBindingImpl extends HomeLiveChatPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only recyclerView is mapped, to slot 1; the root takes slot 0.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 1);
    }
    /**
     * Every bit is set at first; invalidateAll then leaves only 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.lijiankun24.shadowlayout.ShadowLayout rootLayout;

    public HomeLiveChatPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the root plus the mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private HomeLiveChatPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(RecyclerView) bindings[1]
        );
        // The root is cast to ShadowLayout, the root type this binding expects from the layout.
        this.rootLayout = (com.lijiankun24.shadowlayout.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its own tag is cleared.
        setRootTag(root);
        // Runs after both fields are assigned, so a rebind never sees an unset view.
        invalidateAll();
    }


    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold the monitor.
        requestRebind();
    }

    /**
     * Returns whether any binding is still marked dirty.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
