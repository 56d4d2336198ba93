/*
 * Resolves the nine child views of the row layout, plus its root LinearLayout, in one mapBindings
 * pass and hands the children to the abstract binding. No variables or expressions exist, so the
 * only state is a one-bit dirty flag that invalidateAll sets and executeBindings clears. The root
 * is kept privately and its tag cleared, and the binding is stored on the root before the first
 * rebind is requested.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class CarInsuranceThreeItemBindingImpl extends CarInsuranceThreeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_car_pro_sdv_cmpicon, 1);
        sViewsWithIds.put(R.id.item_car_pro_tv_cmpname, 2);
        sViewsWithIds.put(R.id.item_car_pro_tv_proname, 3);
        sViewsWithIds.put(R.id.item_car_pro_tv_price, 4);
        sViewsWithIds.put(R.id.numstar, 5);
        sViewsWithIds.put(R.id.img_isexpress, 6);
        sViewsWithIds.put(R.id.tv_cov_type, 7);
        sViewsWithIds.put(R.id.ll_overriding, 8);
        sViewsWithIds.put(R.id.tv_overriding, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarInsuranceThreeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot (9) plus one for the root in slot 0; adding a mapped view needs
        // this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarInsuranceThreeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of sequence; slot
        // 6 comes first, then slot 1.
        super(bindingComponent, root, 0
            , (com.torbevan.fusepro.widget.InnerItemImage) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torbevan.fusepro.widget.NumStar) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root view, which the abstract binding does not expose.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Comes last so the first scheduled pass sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh.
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
        // No variables exist here: the id and value are ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view takes its value from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
