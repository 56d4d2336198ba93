/*
 * Concrete binding for the compare-product layout. It locates the root LinearLayout and twenty
 * views by id in a single pass over the view tree, passes them to the parent constructor, and then
 * schedules a bind. No view content is written during binding, so the dirty flags track one
 * invalidate bit that executeBindings clears. mDirtyFlags starts with every bit set, so the
 * binding counts as pending even before the constructor's invalidateAll narrows it to 0x1.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityCompareProductBindingImpl extends ActivityCompareProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the slots run from 1 to 20 without gaps, and any change here must match
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.clAddProduct, 2);
        sViewsWithIds.put(R.id.stroke, 3);
        sViewsWithIds.put(R.id.rv_top_title, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tvPlanName, 6);
        sViewsWithIds.put(R.id.rvFloat, 7);
        sViewsWithIds.put(R.id.rv_form, 8);
        sViewsWithIds.put(R.id.rvFix, 9);
        sViewsWithIds.put(R.id.clFix, 10);
        sViewsWithIds.put(R.id.imgCmpIcon, 11);
        sViewsWithIds.put(R.id.tvFix, 12);
        sViewsWithIds.put(R.id.imgClose, 13);
        sViewsWithIds.put(R.id.tvProductName, 14);
        sViewsWithIds.put(R.id.diver, 15);
        sViewsWithIds.put(R.id.tvSelect, 16);
        sViewsWithIds.put(R.id.imgCopy, 17);
        sViewsWithIds.put(R.id.clNoProduct, 18);
        sViewsWithIds.put(R.id.tvNoplans, 19);
        sViewsWithIds.put(R.id.btnAddCompare, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompareProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root in slot 0 plus the twenty views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCompareProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never has anything to react
        // to. The arguments follow the parent constructor's order, not slot order; for example
        // btnAddCompare comes from slot 20 and clAddProduct from slot 2.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.torbevan.fusepro.smeReplacement.view.HVSingleRecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then associates this binding with
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because mDirtyFlags is a long, whose unsynchronized reads and
            // writes are not guaranteed atomic in Java.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change callback applies, so false reports that
        // nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
