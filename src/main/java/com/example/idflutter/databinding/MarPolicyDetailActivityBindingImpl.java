/*
 * Supplies the concrete binding for the policy detail layout. It locates 35 views by resource id
 * plus the root LinearLayout, passes them to the abstract base in the order of its fields, and
 * implements the view-model setter and the rebind bookkeeping. The only state shared between
 * methods is mDirtyFlags, guarded by synchronizing on this: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 * executeBindings writes nothing to any view, so a stored view model does not change what this
 * class shows.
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

public class MarPolicyDetailActivityBindingImpl extends MarPolicyDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is the root, so the ids run
        // from 1 to 35 with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.tvCopyPolicyCode, 2);
        sViewsWithIds.put(R.id.tvPolicyCode, 3);
        sViewsWithIds.put(R.id.tvCopyPolicyNumber, 4);
        sViewsWithIds.put(R.id.tvPolicyNumber, 5);
        sViewsWithIds.put(R.id.tvInsName, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvPayStatus, 8);
        sViewsWithIds.put(R.id.tvTopCateName, 9);
        sViewsWithIds.put(R.id.tvCmpName, 10);
        sViewsWithIds.put(R.id.tvProName, 11);
        sViewsWithIds.put(R.id.car_policy_detail_tv_insfee, 12);
        sViewsWithIds.put(R.id.tvSeeDetail, 13);
        sViewsWithIds.put(R.id.llComments, 14);
        sViewsWithIds.put(R.id.tvComments, 15);
        sViewsWithIds.put(R.id.tvCommentsTime, 16);
        sViewsWithIds.put(R.id.tvPolicyDate, 17);
        sViewsWithIds.put(R.id.ll_coverage_type, 18);
        sViewsWithIds.put(R.id.general_policy_detail_tv_coveragetype, 19);
        sViewsWithIds.put(R.id.tvPolicytime, 20);
        sViewsWithIds.put(R.id.tvPaymenttime, 21);
        sViewsWithIds.put(R.id.llBadgeBene, 22);
        sViewsWithIds.put(R.id.pd_ll_mainpolicy_info, 23);
        sViewsWithIds.put(R.id.car_policy_detail_tv_mainpolicy_code, 24);
        sViewsWithIds.put(R.id.car_policy_detail_tv_mainpolicy_amount, 25);
        sViewsWithIds.put(R.id.ivCoupon, 26);
        sViewsWithIds.put(R.id.tvCouponName, 27);
        sViewsWithIds.put(R.id.tvCouponApplied, 28);
        sViewsWithIds.put(R.id.tvNoCoupon, 29);
        sViewsWithIds.put(R.id.tabLayout, 30);
        sViewsWithIds.put(R.id.flNavContent, 31);
        sViewsWithIds.put(R.id.general_policy_detail_btn_copy, 32);
        sViewsWithIds.put(R.id.btnProductTerms, 33);
        sViewsWithIds.put(R.id.btnClaimDetail, 34);
        sViewsWithIds.put(R.id.btnPayNow, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MarPolicyDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 sizes the array to hold the root at index 0 plus the 35 indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MarPolicyDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not index order. For example,
        // btnClaimDetail comes first from bindings[34], then btnPayNow from bindings[35] and
        // btnProductTerms from bindings[33].
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[34]
            , (com.example.baselibrary.widget.FontButton) bindings[35]
            , (com.example.baselibrary.widget.FontButton) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[31]
            , (com.example.baselibrary.widget.FontButton) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.CustomRoundAngleImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            );
        // Index 0 is the root LinearLayout. Its tag from the layout is cleared, and setRootTag
        // then records this binding on the root view so it can be looked up from that view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, and overwrites the all-ones initial flag value with
        // 0x2L, so the first pass still counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock shared with hasPendingBindings and
                // executeBindings. requestRebind is called after the lock is released.
                mDirtyFlags = 0x2L;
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
        // Returns true only when the id matched and the view model was stored; any other id leaves
        // the state unchanged and returns false. A value of another type passed under id 88 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 88 is the generated binding id of the viewMode variable
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.mar.viewmode.MarPolicyDetailActivityMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.mar.viewmode.MarPolicyDetailActivityMode ViewMode) {
        // Only stores the reference. It neither sets a dirty flag nor requests a rebind, so no
        // view changes here.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor received zero observable fields, so there is no local field to
        // report and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
