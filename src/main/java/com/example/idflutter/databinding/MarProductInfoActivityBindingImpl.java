/*
 * Supplies the concrete binding for the product info layout. mapBindings fills a 21-slot array
 * with the root LinearLayout and 20 views found by id, and the private constructor passes them to
 * the base class in the order of its fields. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under a lock on this, and executeBindings only clears it. setVariable routes
 * id 88 to setViewMode, which stores the view model without applying it to any view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MarProductInfoActivityBindingImpl extends MarProductInfoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The values are array slots. Slot 0 is the root, so the 20 ids fill slots 1 to 20, which
        // is why mapBindings is given a size of 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.sdv_cmplogo, 2);
        sViewsWithIds.put(R.id.flPointCoupon, 3);
        sViewsWithIds.put(R.id.ll_overriding, 4);
        sViewsWithIds.put(R.id.tv_overriding, 5);
        sViewsWithIds.put(R.id.tv_canuse_coupon, 6);
        sViewsWithIds.put(R.id.tvCompanyName, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.img_express, 9);
        sViewsWithIds.put(R.id.tvProInfo, 10);
        sViewsWithIds.put(R.id.tvProDesc, 11);
        sViewsWithIds.put(R.id.tvCaseStudy, 12);
        sViewsWithIds.put(R.id.llFaq, 13);
        sViewsWithIds.put(R.id.llTips, 14);
        sViewsWithIds.put(R.id.llTerms, 15);
        sViewsWithIds.put(R.id.llClaimDetail, 16);
        sViewsWithIds.put(R.id.tvTotalPrice, 17);
        sViewsWithIds.put(R.id.tv_badge, 18);
        sViewsWithIds.put(R.id.btnGetQuote, 19);
        sViewsWithIds.put(R.id.btnNext, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MarProductInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MarProductInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor. For example, btnGetQuote takes
        // bindings[19] and btnNext takes bindings[20], even though myTitle holds slot 1.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[19]
            , (com.example.baselibrary.widget.FontButton) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout. setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, it replaces the initial all-ones flags with 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the binding library instead of running it now, and is
        // called after the lock is released.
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
        // Ids other than 88 leave the view model as it was and return false. A value that is not a
        // MarProInfoViewMode under id 88 fails at the cast.
        boolean variableSet = true;
        // 88 is the generated binding id of the viewMode variable
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.mar.viewmode.MarProInfoViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.mar.viewmode.MarProInfoViewMode ViewMode) {
        // Stores the reference only. No flag is set and no rebind is requested.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observable fields, so there is nothing to report and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state that hasPendingBindings reports until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
