/*
 * Concrete binding for the home layout: it finds the layout's views by id once and records whether
 * a rebind is pending. The static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 holding the root LinearLayout. The private constructor casts those slots into
 * the parent's fields. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings update no views, and mDirtyFlags only tracks whether a rebind
 * was requested.
 */
package com.example.yesdoc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.yesdoc.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class YesdocHomeActivityBindingImpl extends YesdocHomeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor. For example,
        // R.id.mytitle maps to 1, so bindings[1] becomes mytitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ftvOrderList, 2);
        sViewsWithIds.put(R.id.mShadowLayout, 3);
        sViewsWithIds.put(R.id.llAddMore, 4);
        sViewsWithIds.put(R.id.tvFreeTimes, 5);
        sViewsWithIds.put(R.id.ftvAdd, 6);
        sViewsWithIds.put(R.id.mrlNext, 7);
        sViewsWithIds.put(R.id.ftvBnt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public YesdocHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root at slot 0 plus the eight ids in slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YesdocHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ShadowLayout) bindings[3]
            , (MaterialRippleLayout) bindings[7]
            , (MytitleBar) bindings[1]
            , (FontTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag then stores this binding on the root view, so a later bind on the same view
        // can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, so the single bit 1 is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field is read under the same lock that invalidateAll and executeBindings use
            // when they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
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
            // Clearing the flags to zero makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
