/*
 * Builds the concrete binding for xrcv_datalist. A static table gives each view id a slot,
 * mapBindings fills a 9-slot array from the root, and the private constructor casts the slots into
 * the parent's fields. With no variables or observables, only mDirtyFlags changes: it is set by
 * construction and invalidateAll, and cleared by executeBindings.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class XrcvDatalistBindingImpl extends XrcvDatalistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root FrameLayout takes slot 0, so the eight ids fill slots 1 through 8. For example,
        // frg_datalist_xrcv in slot 1 becomes frgDatalistXrcv.
        sViewsWithIds.put(R.id.frg_datalist_xrcv, 1);
        sViewsWithIds.put(R.id.fl_nodata, 2);
        sViewsWithIds.put(R.id.img_nodata_icon, 3);
        sViewsWithIds.put(R.id.tv_nodata_hint, 4);
        sViewsWithIds.put(R.id.llContactService, 5);
        sViewsWithIds.put(R.id.llSave2, 6);
        sViewsWithIds.put(R.id.tvContactPhone, 7);
        sViewsWithIds.put(R.id.tvEmail, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public XrcvDatalistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private XrcvDatalistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 2 (fl_nodata) comes first as
        // flNodata. A localFieldCount of 0 means no observables are registered.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because any non-zero value counts as pending.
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
        // There are no declared variables, so every call is accepted without storing anything.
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
            // Binding has no expressions to run, so it only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
