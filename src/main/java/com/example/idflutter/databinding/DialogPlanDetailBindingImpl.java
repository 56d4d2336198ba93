/*
 * Wires the views of one inflated layout to the fields of DialogPlanDetailBinding and runs the
 * data-binding refresh cycle, which here evaluates no expressions. The public constructor builds
 * the view array with mapBindings before the private constructor hands its slots to the
 * superclass. invalidateAll then marks the binding dirty and requests a rebind. When that pass
 * runs, executeBindings only clears mDirtyFlags, so hasPendingBindings turns from true to false.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public class DialogPlanDetailBindingImpl extends DialogPlanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot it will occupy in the array mapBindings returns, and slot 0 is the
        // root. For example, rvPlans lands in slot 4 and is cast to RecyclerView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlBack, 3);
        sViewsWithIds.put(R.id.rvPlans, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root in slot 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontButton) bindings[5]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (FontTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so mDirtyFlags starts as all ones;
        // invalidateAll narrows it to 0x1 and schedules the first pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
