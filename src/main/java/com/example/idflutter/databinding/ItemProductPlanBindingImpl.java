/*
 * Builds the item_product_plan binding from an inflated tree in one pass: a static table assigns
 * each of nineteen view ids a slot, mapBindings collects the views into a twenty-slot array, and
 * the private constructor casts each slot to its parent field's type. The root LinearLayout keeps
 * slot 0 and this class's own field. Nothing is bound from data, so after construction the only
 * work is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ItemProductPlanBindingImpl extends ItemProductPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers need not match the constructor's parameter order; the constructor picks
        // each view by its slot, so both places change together.
        sViewsWithIds.put(R.id.leftDiver, 1);
        sViewsWithIds.put(R.id.tvPlanName, 2);
        sViewsWithIds.put(R.id.llDelete, 3);
        sViewsWithIds.put(R.id.llDetails, 4);
        sViewsWithIds.put(R.id.llChooseNum, 5);
        sViewsWithIds.put(R.id.tvInsNum, 6);
        sViewsWithIds.put(R.id.llChooseInpatient, 7);
        sViewsWithIds.put(R.id.tvInpatient, 8);
        sViewsWithIds.put(R.id.llChooseAdditional, 9);
        sViewsWithIds.put(R.id.tvAdditionalBenefit, 10);
        sViewsWithIds.put(R.id.diverBenefit, 11);
        sViewsWithIds.put(R.id.rvBenefitItems, 12);
        sViewsWithIds.put(R.id.diverSubtotal, 13);
        sViewsWithIds.put(R.id.llSubtotal, 14);
        sViewsWithIds.put(R.id.tvSubtotal, 15);
        sViewsWithIds.put(R.id.addPlandiver, 16);
        sViewsWithIds.put(R.id.llAddPlan, 17);
        sViewsWithIds.put(R.id.imgArrow, 18);
        sViewsWithIds.put(R.id.diver, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root's slot 0 plus the nineteen id slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemProductPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: addPlandiver, the first parameter, comes from slot 16, and
        // leftDiver, the sixth, from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // right after construction.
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
        // Accepts any id and value without storing them; the result is always true.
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
            // Clearing the flag is the entire bind step, since no expression updates any view;
            // afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
