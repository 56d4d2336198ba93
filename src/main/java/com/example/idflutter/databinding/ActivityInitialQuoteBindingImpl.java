/*
 * Builds an ActivityInitialQuoteBinding from an inflated activity_initial_quote tree. A static
 * table assigns each view id a slot from 1 to 18, mapBindings fills a nineteen-entry array by
 * walking the tree, and the constructor casts each slot to its widget type for the parent, keeping
 * the root LinearLayout from slot 0 privately. With no variables or observed fields, rebinding
 * only sets and clears a dirty flag that hasPendingBindings reads.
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

public class ActivityInitialQuoteBindingImpl extends ActivityInitialQuoteBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table shared by every instance; slot 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order; for example R.id.frg_alert_epolicy at 15 becomes
        // frgAlertEpolicy, and R.id.tvTotalPrice at 16 becomes the last constructor argument.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.buysp_sub_title, 3);
        sViewsWithIds.put(R.id.tvInsPeriod, 4);
        sViewsWithIds.put(R.id.tvTotalInsNum, 5);
        sViewsWithIds.put(R.id.tvPlanNmu, 6);
        sViewsWithIds.put(R.id.rvBenefitPlan, 7);
        sViewsWithIds.put(R.id.tvSubtotal, 8);
        sViewsWithIds.put(R.id.llAdmTips, 9);
        sViewsWithIds.put(R.id.tvAdminFee, 10);
        sViewsWithIds.put(R.id.llEditPrice, 11);
        sViewsWithIds.put(R.id.llShowDiscount, 12);
        sViewsWithIds.put(R.id.llDiscount, 13);
        sViewsWithIds.put(R.id.tvDiscountFee, 14);
        sViewsWithIds.put(R.id.frg_alert_epolicy, 15);
        sViewsWithIds.put(R.id.tvTotalPrice, 16);
        sViewsWithIds.put(R.id.btnChangePlan, 17);
        sViewsWithIds.put(R.id.btnInsNow, 18);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInitialQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root at slot 0 plus eighteen ids, so the largest index read below is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInitialQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order: bindings[17]
        // goes first as btnChangePlan.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[17]
            , (com.example.baselibrary.widget.FontButton) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            );
        // Slot 0 is the root, cast to LinearLayout; a layout with a different root type would fail
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer by now; invalidateAll sets it to 1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between invalidateAll, hasPendingBindings and
        // executeBindings if they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, including the initial all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, as the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; with no expressions no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
