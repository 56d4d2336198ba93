/*
 * Concrete binding for the policy detail screen that only finds views. The static table maps 29
 * view ids to slots 1 to 29, and mapBindings fills a 30-slot array from the root. The private
 * constructor casts the slots and passes them to the abstract base in its field order. It declares
 * no variables and observes no fields, so setVariable, onFieldChange and executeBindings do no
 * view work. The dirty flags only record whether a rebind is pending.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class ActivitySmePolicyDetailBindingImpl extends ActivitySmePolicyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root is found by id; slot 0, the root LinearLayout, is found
        // through its binding tag.
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ll_copy_policycode, 2);
        sViewsWithIds.put(R.id.tvFuseCode, 3);
        sViewsWithIds.put(R.id.tv_copy_policy_number, 4);
        sViewsWithIds.put(R.id.tvPolicyNumber, 5);
        sViewsWithIds.put(R.id.tvInsuredName, 6);
        sViewsWithIds.put(R.id.tvPolicyStatus, 7);
        sViewsWithIds.put(R.id.tvPaymentStatus, 8);
        sViewsWithIds.put(R.id.tvCategory, 9);
        sViewsWithIds.put(R.id.tvCompanyName, 10);
        sViewsWithIds.put(R.id.tvProductName, 11);
        sViewsWithIds.put(R.id.llComments, 12);
        sViewsWithIds.put(R.id.tvComments, 13);
        sViewsWithIds.put(R.id.tvCommentsTime, 14);
        sViewsWithIds.put(R.id.tv_period_title, 15);
        sViewsWithIds.put(R.id.tvCoveragePeriod, 16);
        sViewsWithIds.put(R.id.tvOrderTime, 17);
        sViewsWithIds.put(R.id.tvPaymentTime, 18);
        sViewsWithIds.put(R.id.ll_reviewed, 19);
        sViewsWithIds.put(R.id.tv_review_title, 20);
        sViewsWithIds.put(R.id.tvReviewed, 21);
        sViewsWithIds.put(R.id.ivCoupon, 22);
        sViewsWithIds.put(R.id.tvCouponName, 23);
        sViewsWithIds.put(R.id.tvCouponApplied, 24);
        sViewsWithIds.put(R.id.tvNoCoupon, 25);
        sViewsWithIds.put(R.id.tab_nav, 26);
        sViewsWithIds.put(R.id.flContent, 27);
        sViewsWithIds.put(R.id.car_policy_detail_btn_edit, 28);
        sViewsWithIds.put(R.id.btnComplete, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmePolicyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29, so the array holds slot 0 plus the 29
        // id-mapped views. Any new id slot must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySmePolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the base constructor's parameter order, not slot order. For example,
        // btnComplete is slot 29 but comes first, and mytitle is slot 1 but comes eighth.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[29]
            , (com.example.baselibrary.widget.FontButton) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (com.example.baselibrary.widget.CustomRoundAngleImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            );
        // The root is kept privately here, and its tag is cleared once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; the pass that follows only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            // Returns true for every id without storing the value, since this binding declares no
            // variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
