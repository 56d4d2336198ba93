/*
 * Concrete binding for the health see details layout. A static table gives each view id a slot
 * index, and mapBindings walks the inflated tree to fill a 20-slot array. The private constructor
 * passes slots 1 to 19 to the parent's view fields and keeps slot 0, the root LinearLayout. A
 * dirty-flag long drives the rebind cycle: invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears them without writing to any
 * view. setVariable routes variable id 107 to setViewMode, which only stores the mode.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class HealthSeeDetailsActivityBindingImpl extends HealthSeeDetailsActivityBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot its view takes in the bindings array. Slot 0 is left for the root,
        // which is why mapBindings is given 20: 19 ids plus the root. For example,
        // R.id.img_show_dialog maps to 17, so bindings[17] becomes imgShowDialog.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nor_price_detail_tv_toptotal, 1);
        sViewsWithIds.put(R.id.sdv_cmpicon, 2);
        sViewsWithIds.put(R.id.nor_price_detail_tv_cmpname, 3);
        sViewsWithIds.put(R.id.nor_price_detail_tv_proname, 4);
        sViewsWithIds.put(R.id.nor_price_detail_tv_proprice, 5);
        sViewsWithIds.put(R.id.nor_price_detail_tv_startdate, 6);
        sViewsWithIds.put(R.id.nor_price_detail_tv_enddate, 7);
        sViewsWithIds.put(R.id.tv_tag_allyear, 8);
        sViewsWithIds.put(R.id.nor_price_detail_tv_basetotal, 9);
        sViewsWithIds.put(R.id.nor_price_detail_tv_servicefee, 10);
        sViewsWithIds.put(R.id.nor_price_detail_tv_admfee, 11);
        sViewsWithIds.put(R.id.nor_price_detail_tv_buynum, 12);
        sViewsWithIds.put(R.id.nor_price_detail_tv_subtotal, 13);
        sViewsWithIds.put(R.id.ll_discount, 14);
        sViewsWithIds.put(R.id.nor_price_detail_tv_discountfee, 15);
        sViewsWithIds.put(R.id.ll_addition_day, 16);
        sViewsWithIds.put(R.id.img_show_dialog, 17);
        sViewsWithIds.put(R.id.nor_price_detail_tv_addtion_day_amount, 18);
        sViewsWithIds.put(R.id.nor_price_detail_tv_bottomtotal, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HealthSeeDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to fill the array inside the this(...) call, because a constructor can
        // do no work before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HealthSeeDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor's parameter order, not slot order.
        // The first parameter, imgShowDialog, takes bindings[17], and sdvCmpicon takes bindings[2]
        // cast to SimpleDraweeView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 rather than every bit. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock on this that invalidateAll and executeBindings use to write
        // the flags.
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
        // 107 is the only id accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (107 == variableId) {
            setViewMode((com.torbevan.fusepro.healthSME.mode.HealthSeeDetailsMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the mode. No flag is set and no rebind is requested, and executeBindings reads
     * no mode, so assigning a mode leaves the views unchanged.
     */
    public void setViewMode(@Nullable com.torbevan.fusepro.healthSME.mode.HealthSeeDetailsMode ViewMode) {
        this.mViewMode = ViewMode;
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
