/*
 * Fills the abstract layout_drawview binding from a single walk of its view tree and keeps the
 * pending-rebind flag. sViewsWithIds gives each of the five ids a slot from 1 to 5, and the root
 * FrameLayout takes slot 0. mapBindings fills a six-slot array, and the private constructor casts
 * each slot to its field type. The flag methods share mDirtyFlags under the instance lock.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class LayoutDrawviewBindingImpl extends LayoutDrawviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.tvTopdes, 2);
        sViewsWithIds.put(R.id.drawview, 3);
        sViewsWithIds.put(R.id.btnClear, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutDrawviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the five id entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDrawviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view under an id is not of the expected type,
        // for example if the view with id drawview were not a DrawView.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontButton) bindings[5]
            , (com.torbevan.fusepro.esign.view.DrawView) bindings[3]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the scheduled rebind runs executeBindings, which only
        // clears the flag.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept.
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
