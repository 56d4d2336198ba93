/*
 * Gives typed access to the views of one inflated layout and holds one view-mode object that no
 * binding expression reads. At construction, mapBindings walks the view tree once and fills a
 * 51-slot array. The root LinearLayout goes in slot 0, and each view in the static ID table goes
 * in its mapped slot. The private constructor then casts those slots to the superclass
 * constructor's parameters. A dirty-flag word, guarded by the instance lock, tracks pending work:
 * invalidateAll sets a bit and requests a rebind, and executeBindings only clears the flags
 * because no view is updated from data here.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class CagoProductDetailLayoutBindingImpl extends CagoProductDetailLayoutBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource ID to its slot in the bindings array; the slots run from 1 to 50
     * without gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of these puts does not matter, only the slot number does; the constructor's
        // casts read the same numbers, so moving a view to another slot here means changing its
        // cast below too.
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
        sViewsWithIds.put(R.id.car_pro_detail_ll_prodetail, 24);
        sViewsWithIds.put(R.id.car_pro_detail_ll_claimdetail, 25);
        sViewsWithIds.put(R.id.car_pro_detail_lv_addrisk, 26);
        sViewsWithIds.put(R.id.car_pro_detail_tv_basetotal, 27);
        sViewsWithIds.put(R.id.car_pro_detail_tv_riskfee, 28);
        sViewsWithIds.put(R.id.car_pro_detail_tv_subtotal, 29);
        sViewsWithIds.put(R.id.car_pro_detail_tv_showservice, 30);
        sViewsWithIds.put(R.id.car_pro_detail_tv_showadm, 31);
        sViewsWithIds.put(R.id.llDiscountView, 32);
        sViewsWithIds.put(R.id.ll_show_discount, 33);
        sViewsWithIds.put(R.id.car_pro_detail_img_showdiscountprice, 34);
        sViewsWithIds.put(R.id.ll_discount, 35);
        sViewsWithIds.put(R.id.tvDiscountFee, 36);
        sViewsWithIds.put(R.id.car_pro_detail_img_edit_discount, 37);
        sViewsWithIds.put(R.id.tv_car_total_title, 38);
        sViewsWithIds.put(R.id.car_pro_detail_tv_discountedfee, 39);
        sViewsWithIds.put(R.id.ll_vip_fee, 40);
        sViewsWithIds.put(R.id.tv_service_name, 41);
        sViewsWithIds.put(R.id.tv_choosed_vip_fee, 42);
        sViewsWithIds.put(R.id.tv_subtotal_vip_fee, 43);
        sViewsWithIds.put(R.id.tv_total_vip_fee, 44);
        sViewsWithIds.put(R.id.car_pro_detail_btn_back, 45);
        sViewsWithIds.put(R.id.ll_bottom_price, 46);
        sViewsWithIds.put(R.id.car_pro_detail_tv_totalprice, 47);
        sViewsWithIds.put(R.id.tv_badge, 48);
        sViewsWithIds.put(R.id.car_pro_detail_btn_quote, 49);
        sViewsWithIds.put(R.id.car_prodetail_btn_next, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CagoProductDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array length, one more than the highest slot (50), because slot 0 holds the
        // root; adding a view with a new slot above 50 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private CagoProductDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to handle. The casts follow the superclass parameter order rather than slot
        // order, so the first view argument comes from slot 14 and the second from slot 45.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontButton) bindings[45]
            , (com.example.baselibrary.widget.FontButton) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.torbevan.fusepro.widget.ScrollRcvList) bindings[26]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[39]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[47]
            , (com.example.baselibrary.widget.FontButton) bindings[50]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.torbevan.fusepro.widget.NumStar) bindings[7]
            , (com.torbevan.fusepro.widget.ScrollRcvList) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[48]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[38]
            , (com.example.baselibrary.widget.FontTextView) bindings[42]
            , (com.example.baselibrary.widget.FontTextView) bindings[36]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[41]
            , (com.example.baselibrary.widget.FontTextView) bindings[43]
            , (com.example.baselibrary.widget.FontTextView) bindings[44]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            );
        // Slot 0 always holds the root, which is kept in a private field rather than passed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag now that mapping is done with it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Comes last because it schedules the first executeBindings, which must see the fields
        // above already set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are replaced by 0x2, the full-refresh bit;
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; for example, right after construction the flags are 0x2 until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 88, casting the value to the view-mode type (a value of another
     * type throws ClassCastException); any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the generated id of the viewMode variable
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.marineCargo.viewmode.ProDetailViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads the field, so no view changes.
     */
    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.marineCargo.viewmode.ProDetailViewMode ViewMode) {
        this.mViewMode = ViewMode;
    }

    /**
     * Takes the lock only to reset the flags; there is no data to push into views, so a scheduled
     * rebind ends here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false, since zero observable local fields were declared and no field change can call
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMode
        flag 1 (0x2L): null
    flag mapping end*/
}
