/*
 * Connects the product list item layout's views to a binding object and tracks whether a rebind is
 * pending. The constructor maps the inflated tree once into an array, hands thirteen views with
 * ids to the superclass, then marks everything dirty. invalidateAll sets a single flag word and
 * executeBindings clears it, both under the object's own lock. No variables or observable fields
 * are held, so no data is pushed into the views.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class RopProductListItemBindingImpl extends RopProductListItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0 is the root, so
     * these ids fill slots 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sdvIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvProName, 3);
        sViewsWithIds.put(R.id.tvProYear, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.item_car_pro_tv_year, 6);
        sViewsWithIds.put(R.id.tv_canuse_coupon, 7);
        sViewsWithIds.put(R.id.numstar, 8);
        sViewsWithIds.put(R.id.imgIsexpress, 9);
        sViewsWithIds.put(R.id.tv_cov_type, 10);
        sViewsWithIds.put(R.id.ll_overriding, 11);
        sViewsWithIds.put(R.id.tv_overriding, 12);
        sViewsWithIds.put(R.id.diver, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RopProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root plus the 13 entries above, so a change to the layout's ids
        // means changing both this count and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RopProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 13 is passed
        // first and slot 1 sixth, and each cast must match the view type at that position.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.torbevan.fusepro.widget.InnerItemImage) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torbevan.fusepro.widget.NumStar) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding against the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // No variables are held, so the argument is ignored and true comes back for any id.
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
            // Only clears the flags, because there are no variables to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
