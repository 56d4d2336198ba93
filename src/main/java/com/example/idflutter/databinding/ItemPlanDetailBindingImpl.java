/*
 * Binds the item_plan_detail layout by walking its inflated tree once: a static table maps each
 * view id to a slot, mapBindings fills an array in those slots, and the private constructor passes
 * them to the parent's fields. No variables or observables are bound, so the update cycle only
 * moves a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ItemPlanDetailBindingImpl extends ItemPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays for the root LinearLayout, so the six ids take slots 1 to 6 and mapBindings
        // is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.leftDiver, 2);
        sViewsWithIds.put(R.id.tvPlanName, 3);
        sViewsWithIds.put(R.id.imgArrow, 4);
        sViewsWithIds.put(R.id.rvBenefitItems, 5);
        sViewsWithIds.put(R.id.diver, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: diver comes from slot
        // 6, header from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.torbevan.fusepro.smeReplacement.view.DynamicHeightRecyclerView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
