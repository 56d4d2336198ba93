/*
 * Finds the nineteen id-bearing views under a LinearLayout root and passes them, cast to their
 * widget types, to the ActivityAutomatepriceDetailBinding constructor. sViewsWithIds gives each
 * view id a slot, and the public constructor has mapBindings fill a 20-slot array from the tree.
 * The private constructor then reads those slots in the base constructor's parameter order. With
 * no variables or observed fields, the only runtime state is mDirtyFlags, set by invalidateAll and
 * cleared by executeBindings.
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

public class ActivityAutomatepriceDetailBindingImpl extends ActivityAutomatepriceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to slot 1 through 19; slot 0 is kept for the root, which is why the array
     * holds 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTotal, 1);
        sViewsWithIds.put(R.id.cmplogo, 2);
        sViewsWithIds.put(R.id.tvCmpName, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.tvBasePrice, 5);
        sViewsWithIds.put(R.id.tvStartDate, 6);
        sViewsWithIds.put(R.id.tvExpireDate, 7);
        sViewsWithIds.put(R.id.tvBasetotal, 8);
        sViewsWithIds.put(R.id.tvSubTotal, 9);
        sViewsWithIds.put(R.id.tvServiceFee, 10);
        sViewsWithIds.put(R.id.tvAdminFee, 11);
        sViewsWithIds.put(R.id.car_price_detail_ll_discount, 12);
        sViewsWithIds.put(R.id.tvDiscountFee, 13);
        sViewsWithIds.put(R.id.tvBottomtotal, 14);
        sViewsWithIds.put(R.id.ll_vip_fee, 15);
        sViewsWithIds.put(R.id.tv_vip_service_name, 16);
        sViewsWithIds.put(R.id.tv_choosed_vip_fee, 17);
        sViewsWithIds.put(R.id.tv_subtotal_vip_fee, 18);
        sViewsWithIds.put(R.id.tv_total_vip_fee, 19);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAutomatepriceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns Object[20], with the root LinearLayout in slot 0 and, in slot n, the
        // view whose id maps to n.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAutomatepriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, carPriceDetailLlDiscount
        // comes first and reads bindings[12], the slot of R.id.car_price_detail_ll_discount. The 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has used it; setRootTag then links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, replacing the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, which lasts from invalidateAll until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned.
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
            // Only clears the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
