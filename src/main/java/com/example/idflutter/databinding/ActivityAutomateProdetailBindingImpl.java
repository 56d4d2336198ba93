/*
 * Builds a concrete binding that finds thirty id-bearing views under a LinearLayout root and
 * passes them, cast to their widget types, to the ActivityAutomateProdetailBinding constructor.
 * The static table sViewsWithIds gives each view id a slot number. The public constructor has
 * mapBindings fill a 31-slot array from the view tree, and the private constructor reads those
 * slots in the base constructor's parameter order. There are no layout variables or observed
 * fields, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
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

public class ActivityAutomateProdetailBindingImpl extends ActivityAutomateProdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices in the bindings array; slot 0 is kept for the
     * root, so the indices here run from 1 to 30.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.imgCmpIcon, 2);
        sViewsWithIds.put(R.id.img_express, 3);
        sViewsWithIds.put(R.id.tvCmpName, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.tvTopPrice, 6);
        sViewsWithIds.put(R.id.numstar, 7);
        sViewsWithIds.put(R.id.tvServiceFee, 8);
        sViewsWithIds.put(R.id.tvAdminFee, 9);
        sViewsWithIds.put(R.id.llProdetail, 10);
        sViewsWithIds.put(R.id.llClaimDetail, 11);
        sViewsWithIds.put(R.id.car_pro_detail_lv_addrisk, 12);
        sViewsWithIds.put(R.id.tvPremium, 13);
        sViewsWithIds.put(R.id.tvSubtotal, 14);
        sViewsWithIds.put(R.id.tvServiceFeeP, 15);
        sViewsWithIds.put(R.id.llAdmTips, 16);
        sViewsWithIds.put(R.id.tvAdminFeeP, 17);
        sViewsWithIds.put(R.id.llEditPrice, 18);
        sViewsWithIds.put(R.id.ll_show_discount, 19);
        sViewsWithIds.put(R.id.car_pro_detail_img_showdiscountprice, 20);
        sViewsWithIds.put(R.id.ll_discount, 21);
        sViewsWithIds.put(R.id.tvDiscountFee, 22);
        sViewsWithIds.put(R.id.car_pro_detail_img_edit_discount, 23);
        sViewsWithIds.put(R.id.tv_car_total_title, 24);
        sViewsWithIds.put(R.id.tvBottomSubTotal, 25);
        sViewsWithIds.put(R.id.ll_bottom_price, 26);
        sViewsWithIds.put(R.id.tvBottomtotal, 27);
        sViewsWithIds.put(R.id.tv_badge, 28);
        sViewsWithIds.put(R.id.btnQuote, 29);
        // Each id needs its own slot, and the highest slot, 30, fixes the array size of 31 passed
        // to mapBindings; adding a view means giving it slot 31 and raising that size to 32.
        sViewsWithIds.put(R.id.btnBuyNow, 30);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAutomateProdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[31] with the root in slot 0 and, in
        // slot n, the view whose id maps to n; computing it inside this() runs the walk before the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAutomateProdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields. Each argument casts one slot, for example
        // the first is bindings[30], the view with R.id.btnBuyNow; a slot holding a view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[30]
            , (com.example.baselibrary.widget.FontButton) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (com.torbevan.fusepro.widget.ScrollRcvList) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.torbevan.fusepro.widget.NumStar) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then records this
        // binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a first binding pass pending, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 1; the lock keeps this
                // write and the reset in executeBindings from interleaving.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules the pass that ends in executeBindings.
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
        // No variables are declared, so the id and value are ignored and true comes back for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags; with no binding expressions, no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
