/*
 * Concrete binding for the claim report details layout: it locates every view once, then copies
 * eleven string properties of the ClaimDetailsBean into eleven text views. Its state is a single
 * long of dirty bits guarded by this object's lock; setDetailsBean sets bit 0x1, invalidateAll
 * sets bit 0x2, and either one asks the base class to schedule a rebind. The scheduled pass runs
 * executeBindings, which takes and clears the bits, reads the bean once and writes all the text
 * views. No observable fields are watched, so changes made inside a bean already set show only
 * after the binding is invalidated or the bean is set again.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityClaimReportDetailsBindingImpl extends ActivityClaimReportDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 12 to 25 are views found by
        // id, while slot 0 and slots 1 to 11 are filled from views found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.ll_copy_policycode, 14);
        sViewsWithIds.put(R.id.tv_copy_policy_number, 15);
        sViewsWithIds.put(R.id.ftvClaimNumberCopy, 16);
        sViewsWithIds.put(R.id.ftvStatus, 17);
        sViewsWithIds.put(R.id.ftvPayStatus, 18);
        sViewsWithIds.put(R.id.tv_period_title, 19);
        sViewsWithIds.put(R.id.claimStatusView, 20);
        sViewsWithIds.put(R.id.tab_nav, 21);
        sViewsWithIds.put(R.id.flNavcontent, 22);
        sViewsWithIds.put(R.id.policy_detail_btn_view_master, 23);
        sViewsWithIds.put(R.id.car_policy_detail_btn_edit, 24);
        sViewsWithIds.put(R.id.car_policy_detail_btn_pay, 25);
    }
    /**
     * Root LinearLayout of the layout, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClaimReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index 0 through 25 used below;
        // mapBindings walks the view tree once to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityClaimReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so each index must pair with
        // the right view. For example, the first argument, carPolicyDetailBtnEdit, is
        // bindings[24], the slot the static map gave to R.id.car_policy_detail_btn_edit. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[24]
            , (com.example.baselibrary.widget.FontButton) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.torbevan.fusepro.claim.ClaimStatusView) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.MytitleBar) bindings[12]
            , (com.example.baselibrary.widget.FontButton) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            );
        // Clears the binding tags that were used to find these views during mapping, so the views
        // carry no binding data in their tags afterwards.
        this.carPolicyDetailTvCmpname.setTag(null);
        this.carPolicyDetailTvInsfee.setTag(null);
        this.carPolicyDetailTvInsname.setTag(null);
        this.carPolicyDetailTvPaymenttime.setTag(null);
        this.carPolicyDetailTvPocode.setTag(null);
        this.carPolicyDetailTvPolicydate.setTag(null);
        this.carPolicyDetailTvPolicynum.setTag(null);
        this.carPolicyDetailTvPolicytime.setTag(null);
        this.carPolicyDetailTvProname.setTag(null);
        this.fvtClaimNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopCatename.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every text view even if setDetailsBean
        // is never called; with no bean each view then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits; 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; reading under the lock keeps this in step
            // with setDetailsBean and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the generated id of the detailsBean variable
        if (25 == variableId) {
            setDetailsBean((com.torbevan.fusepro.claim.bean.ClaimDetailsBean) variable);
        }
        else {
            // Any other id is reported as not handled and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsBean(@Nullable com.torbevan.fusepro.claim.bean.ClaimDetailsBean DetailsBean) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            // ORing keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 25 changed, before the rebind is
        // requested.
        notifyPropertyChanged(25);
        // Passing the same bean again still sets the bit and schedules another pass, since no
        // equality check is made.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setDetailsBean call that arrives
        // while the views are being written sets a fresh bit and is handled by the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every getter below works on the same bean, even if
        // setDetailsBean runs meanwhile.
        com.torbevan.fusepro.claim.bean.ClaimDetailsBean detailsBean = mDetailsBean;
        java.lang.String detailsBeanCategoryShortName = null;
        java.lang.String detailsBeanClaimCode = null;
        java.lang.String detailsBeanCoveragePeriod = null;
        java.lang.String detailsBeanPayTimes = null;
        java.lang.String detailsBeanPolicyAmount = null;
        java.lang.String detailsBeanCompanyPolicyCode = null;
        java.lang.String detailsBeanPolicytime = null;
        java.lang.String detailsBeanInsuredName = null;
        java.lang.String detailsBeanProductName = null;
        java.lang.String detailsBeanInsuranceCompanyName = null;
        java.lang.String detailsBeanFusePolicyCode = null;

        // Mask 0x3 covers both bits, so this is true after either setDetailsBean or invalidateAll;
        // for example, flags 0x1 give 0x1 & 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and every string stays null.
                if (detailsBean != null) {
                    // read detailsBean.categoryShortName
                    detailsBeanCategoryShortName = detailsBean.getCategoryShortName();
                    // read detailsBean.claimCode
                    detailsBeanClaimCode = detailsBean.getClaimCode();
                    // read detailsBean.coveragePeriod
                    detailsBeanCoveragePeriod = detailsBean.getCoveragePeriod();
                    // read detailsBean.payTimes
                    detailsBeanPayTimes = detailsBean.getPayTimes();
                    // read detailsBean.policyAmount
                    detailsBeanPolicyAmount = detailsBean.getPolicyAmount();
                    // read detailsBean.companyPolicyCode
                    detailsBeanCompanyPolicyCode = detailsBean.getCompanyPolicyCode();
                    // read detailsBean.policytime
                    detailsBeanPolicytime = detailsBean.getPolicytime();
                    // read detailsBean.insuredName
                    detailsBeanInsuredName = detailsBean.getInsuredName();
                    // read detailsBean.productName
                    detailsBeanProductName = detailsBean.getProductName();
                    // read detailsBean.insuranceCompanyName
                    detailsBeanInsuranceCompanyName = detailsBean.getInsuranceCompanyName();
                    // read detailsBean.fusePolicyCode
                    detailsBeanFusePolicyCode = detailsBean.getFusePolicyCode();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when the values
        // were read; all eleven setText calls run together, with no per-property bits.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvCmpname, detailsBeanInsuranceCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvInsfee, detailsBeanPolicyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvInsname, detailsBeanInsuredName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPaymenttime, detailsBeanPayTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPocode, detailsBeanFusePolicyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPolicydate, detailsBeanCoveragePeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPolicynum, detailsBeanCompanyPolicyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPolicytime, detailsBeanPolicytime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvProname, detailsBeanProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fvtClaimNumber, detailsBeanClaimCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopCatename, detailsBeanCategoryShortName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
