/*
 * Concrete binding for the product detail layout. The static table gives each listed view id an
 * index in a 20-slot array. The constructor takes those views out of the inflated tree and passes
 * them to the parent's fields. The layout declares no variables and no observed fields, so the
 * dirty flag only records whether a rebind is due. The sequence is construction, then
 * invalidateAll sets flag 0x1 and requests a rebind, then executeBindings sets the flags back to
 * zero.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class ActivitySmeProductDetailBindingImpl extends ActivitySmeProductDetailBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each entry maps a view id to its index in the bindings array. Index 0 is kept for the
        // root, so the indices run from 1 to 19 and the array size passed to mapBindings must be
        // 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sdv_cmplogo, 1);
        sViewsWithIds.put(R.id.flPointCoupon, 2);
        sViewsWithIds.put(R.id.ll_overriding, 3);
        sViewsWithIds.put(R.id.tv_overriding, 4);
        sViewsWithIds.put(R.id.tv_canuse_coupon, 5);
        sViewsWithIds.put(R.id.llProNameInfo, 6);
        sViewsWithIds.put(R.id.tvCompanyName, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.img_express, 9);
        sViewsWithIds.put(R.id.rvBenefit, 10);
        sViewsWithIds.put(R.id.rvInsDescription, 11);
        sViewsWithIds.put(R.id.tvDes, 12);
        sViewsWithIds.put(R.id.tvCaseStudy, 13);
        sViewsWithIds.put(R.id.llFaq, 14);
        sViewsWithIds.put(R.id.llPurchaseTips, 15);
        sViewsWithIds.put(R.id.llProductTerms, 16);
        sViewsWithIds.put(R.id.llClaimDetail, 17);
        sViewsWithIds.put(R.id.btnCompare, 18);
        sViewsWithIds.put(R.id.btnGetQuote, 19);
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmeProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 20-slot array with each listed view
        // at its mapped index, with the root at index 0. The private constructor then casts the
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySmeProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: btnCompare
        // comes from slot 18 and sdv_cmplogo from slot 1 as the thirteenth argument. Each cast
        // must match the view type at that id or a ClassCastException is thrown. The 0 reserves no
        // observable fields.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[18]
            , (com.example.baselibrary.widget.FontButton) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
