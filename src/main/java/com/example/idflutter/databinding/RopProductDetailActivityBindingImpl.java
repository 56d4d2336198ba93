/*
 * Concrete binding for the product detail layout. A static table maps 54 view ids to slots 1
 * through 54, mapBindings walks the inflated tree into a 55-element array, and the constructor
 * casts each slot into the fields of RopProductDetailActivityBinding. Rebinding is driven by
 * mDirtyFlags under this object's lock: invalidateAll sets it and calls requestRebind,
 * hasPendingBindings reports any non-zero value, and executeBindings resets it to 0.
 * executeBindings touches no view, and onFieldChange always returns false.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class RopProductDetailActivityBindingImpl extends RopProductDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // root LinearLayout, and the highest slot, 54, fixes the array length of 55 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.car_pro_detail_sdv_cmpicon, 2);
        sViewsWithIds.put(R.id.img_express, 3);
        sViewsWithIds.put(R.id.car_pro_detail_tv_cmpname, 4);
        sViewsWithIds.put(R.id.car_pro_detail_tv_proname, 5);
        sViewsWithIds.put(R.id.car_pro_detail_tv_price, 6);
        sViewsWithIds.put(R.id.numstar, 7);
        sViewsWithIds.put(R.id.ll_overriding, 8);
        sViewsWithIds.put(R.id.tv_overriding, 9);
        sViewsWithIds.put(R.id.tv_canuse_coupon, 10);
        sViewsWithIds.put(R.id.car_pro_detail_tv_servicefee, 11);
        sViewsWithIds.put(R.id.car_pro_detail_tv_admfee, 12);
        sViewsWithIds.put(R.id.ll_work_shop, 13);
        sViewsWithIds.put(R.id.bs6_tv_workshop, 14);
        sViewsWithIds.put(R.id.ll_chooserisk, 15);
        sViewsWithIds.put(R.id.tv_rider_num, 16);
        sViewsWithIds.put(R.id.ll_vip_service, 17);
        sViewsWithIds.put(R.id.tv_vip_service_name, 18);
        sViewsWithIds.put(R.id.tv_vip_service_des, 19);
        sViewsWithIds.put(R.id.img_service_arrow, 20);
        sViewsWithIds.put(R.id.ll_service_list, 21);
        sViewsWithIds.put(R.id.rcv_service, 22);
        sViewsWithIds.put(R.id.tv_seemore_service, 23);
        sViewsWithIds.put(R.id.tvProDesc, 24);
        sViewsWithIds.put(R.id.tvCaseStudy, 25);
        sViewsWithIds.put(R.id.tvProIntroduction, 26);
        sViewsWithIds.put(R.id.llFAQ, 27);
        sViewsWithIds.put(R.id.llPurchaseTips, 28);
        sViewsWithIds.put(R.id.llProTerms, 29);
        sViewsWithIds.put(R.id.llClaimDetail, 30);
        sViewsWithIds.put(R.id.car_pro_detail_lv_addrisk, 31);
        sViewsWithIds.put(R.id.car_pro_detail_tv_basetotal, 32);
        sViewsWithIds.put(R.id.car_pro_detail_tv_riskfee, 33);
        sViewsWithIds.put(R.id.car_pro_detail_tv_subtotal, 34);
        sViewsWithIds.put(R.id.car_pro_detail_tv_showservice, 35);
        sViewsWithIds.put(R.id.car_pro_detail_tv_showadm, 36);
        sViewsWithIds.put(R.id.ll_show_discount, 37);
        sViewsWithIds.put(R.id.car_pro_detail_img_showdiscountprice, 38);
        sViewsWithIds.put(R.id.ll_discount, 39);
        sViewsWithIds.put(R.id.tvDiscountFee, 40);
        sViewsWithIds.put(R.id.car_pro_detail_img_edit_discount, 41);
        sViewsWithIds.put(R.id.tv_car_total_title, 42);
        sViewsWithIds.put(R.id.car_pro_detail_tv_discountedfee, 43);
        sViewsWithIds.put(R.id.ll_vip_fee, 44);
        sViewsWithIds.put(R.id.tv_service_name, 45);
        sViewsWithIds.put(R.id.tv_choosed_vip_fee, 46);
        sViewsWithIds.put(R.id.tv_subtotal_vip_fee, 47);
        sViewsWithIds.put(R.id.tv_total_vip_fee, 48);
        sViewsWithIds.put(R.id.car_pro_detail_btn_back, 49);
        sViewsWithIds.put(R.id.ll_bottom_price, 50);
        sViewsWithIds.put(R.id.car_pro_detail_tv_totalprice, 51);
        sViewsWithIds.put(R.id.tv_badge, 52);
        sViewsWithIds.put(R.id.btnQuote, 53);
        sViewsWithIds.put(R.id.btnBuyNow, 54);
    }
    /**
     * The top-level LinearLayout from slot 0. It has no public field in the parent class; here it
     * only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings scans the tree once and its array is passed to the private constructor, because
     * a computed value must be produced inside the this(...) call itself. 55 is the array length:
     * slots 0 through 54.
     */
    public RopProductDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private RopProductDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then casts the slots in the parent's parameter order.
        // For example, the first view argument, bs6TvWorkshop, comes from bindings[14] because
        // sViewsWithIds maps R.id.bs6_tv_workshop to 14. A view whose class differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontButton) bindings[54]
            , (com.example.baselibrary.widget.FontButton) bindings[53]
            , (com.example.baselibrary.widget.FontButton) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (com.torbevan.fusepro.widget.ScrollRcvList) bindings[31]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[43]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[36]
            , (com.example.baselibrary.widget.FontTextView) bindings[35]
            , (com.example.baselibrary.widget.FontTextView) bindings[34]
            , (com.example.baselibrary.widget.FontTextView) bindings[51]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.torbevan.fusepro.widget.NumStar) bindings[7]
            , (com.torbevan.fusepro.widget.ScrollRcvList) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[52]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[42]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[46]
            , (com.example.baselibrary.widget.FontTextView) bindings[40]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[45]
            , (com.example.baselibrary.widget.FontTextView) bindings[47]
            , (com.example.baselibrary.widget.FontTextView) bindings[48]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root view carried for view mapping, so it does not remain on
        // the view after construction.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // finds this instance.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit. Any non-zero value is
                // enough for hasPendingBindings to return true.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. requestRebind schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so the 64-bit flag
        // is never seen half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 88 is accepted, and it is routed to setViewMode. For any other id the
        // method returns false and changes nothing, which tells the caller this layout has no such
        // variable.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.rop.viewmode.RopProductInfoViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.rop.viewmode.RopProductInfoViewMode ViewMode) {
        // Only stores the reference. It sets no dirty bit and calls neither notifyPropertyChanged
        // nor requestRebind.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so every reported
        // change is answered with false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole binding pass: no view is read or written.
            // After it, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
