/*
 * Fills the policy-detail binding's view handles for a layout that has no variables and no
 * observable fields. The constructor maps 24 slots from ids and tags, hands slots 1 to 23 to the
 * parent and keeps slot 0, the root LinearLayout, for itself. Because nothing is observed,
 * setVariable stores nothing, onFieldChange never asks for a rebind, and executeBindings only
 * clears the dirty flag.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityAutomatePolicyDetailBindingImpl extends ActivityAutomatePolicyDetailBinding  {

    /**
     * No included layouts, so only ids and tags are used to fill slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ll_copy_policycode, 2);
        sViewsWithIds.put(R.id.car_policy_detail_tv_pocode, 3);
        sViewsWithIds.put(R.id.tv_copy_policy_number, 4);
        sViewsWithIds.put(R.id.car_policy_detail_tv_policynum, 5);
        sViewsWithIds.put(R.id.car_policy_detail_tv_insname, 6);
        sViewsWithIds.put(R.id.tvPolicyStatus, 7);
        sViewsWithIds.put(R.id.tvPaymentStatus, 8);
        sViewsWithIds.put(R.id.tv_top_catename, 9);
        sViewsWithIds.put(R.id.tvCmpName, 10);
        sViewsWithIds.put(R.id.tvProductName, 11);
        sViewsWithIds.put(R.id.car_policy_detail_tv_insfee, 12);
        sViewsWithIds.put(R.id.tv_period_title, 13);
        sViewsWithIds.put(R.id.tvCoveragePeriod, 14);
        sViewsWithIds.put(R.id.tvOrderTime, 15);
        sViewsWithIds.put(R.id.tvPaymentTime, 16);
        sViewsWithIds.put(R.id.ll_reviewed, 17);
        sViewsWithIds.put(R.id.tv_review_title, 18);
        sViewsWithIds.put(R.id.tvReviewed, 19);
        sViewsWithIds.put(R.id.tab_nav, 20);
        sViewsWithIds.put(R.id.fl_navcontent, 21);
        sViewsWithIds.put(R.id.btnEdit, 22);
        sViewsWithIds.put(R.id.btnPay, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 24 slots, indexes 0 to 23, which is the highest mapped slot plus one.
     */
    public ActivityAutomatePolicyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAutomatePolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 0 reserves no observables; the casts must follow the parent
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[22]
            , (com.example.baselibrary.widget.FontButton) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            );
        // The root LinearLayout is kept only here and has its lookup tag cleared like the bound
        // views in other bindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can be found from the root.
        setRootTag(root);
        // Runs the usual first pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value just means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id is accepted and the value is neither stored nor
        // checked.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flag, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
