/*
 * Keeps the fourth-step screen's text views in step with an SmeOrderInfor in both directions.
 * setOrderInfor and the order's property-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock, calls only the affected
 * getters, and pushes the values into the views. Four text views also carry watchers that copy
 * user edits back into the current order through its setters, while two only display. The
 * constructor locates all views and then calls invalidateAll, so the first pass fills every view
 * and attaches the watchers.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class HealthSmeFourthStepActivityBindingImpl extends HealthSmeFourthStepActivityBinding  {

    /**
     * There are no included layouts, so null is passed to the view lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the bindings array. Slots 0 to 6 hold the root and the
        // views that carry binding expressions, and the lookup finds those without entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitleBar, 7);
        sViewsWithIds.put(R.id.ftvStep, 8);
        sViewsWithIds.put(R.id.ftvExistingInsuredType, 9);
        sViewsWithIds.put(R.id.ftvBenefit, 10);
        sViewsWithIds.put(R.id.rvPorlic, 11);
        sViewsWithIds.put(R.id.policyView, 12);
        sViewsWithIds.put(R.id.car_pro_detail_tv_totalprice, 13);
        sViewsWithIds.put(R.id.mrlPayLater, 14);
        sViewsWithIds.put(R.id.mrlPayNow, 15);
    }
    /**
     * The root layout, kept here so its tag can be cleared after lookup.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 to 6 are id-less text views driven by this binding: 2, 3 and 4 are two-way, while 5
     * and 6 only display.
     */
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView2;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView3;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView4;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView5;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView2's text changes and writes the new string into the current order's
        // insurance company name.
        @Override
        public void onChange() {
            // Inverse of orderInfor.InsuranceCompanyName
            //         is orderInfor.setInsuranceCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // orderInfor != null
            boolean orderInforJavaLangObjectNull = false;
            // orderInfor
            com.torbevan.fusepro.healthSME.bean.SmeOrderInfor orderInfor = mOrderInfor;



            orderInforJavaLangObjectNull = (orderInfor) != (null);
            // An edit made while no order is bound is dropped and stored nowhere.
            if (orderInforJavaLangObjectNull) {




                orderInfor.setInsuranceCompanyName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Follows the same pattern for mboundView3, writing edits into the order's effect times.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of orderInfor.EffectTimes
            //         is orderInfor.setEffectTimes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // orderInfor != null
            boolean orderInforJavaLangObjectNull = false;
            // orderInfor
            com.torbevan.fusepro.healthSME.bean.SmeOrderInfor orderInfor = mOrderInfor;



            orderInforJavaLangObjectNull = (orderInfor) != (null);
            if (orderInforJavaLangObjectNull) {




                orderInfor.setEffectTimes(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Follows the same pattern for mboundView4, writing edits into the order's expire times.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of orderInfor.ExpireTimes
            //         is orderInfor.setExpireTimes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // orderInfor != null
            boolean orderInforJavaLangObjectNull = false;
            // orderInfor
            com.torbevan.fusepro.healthSME.bean.SmeOrderInfor orderInfor = mOrderInfor;



            orderInforJavaLangObjectNull = (orderInfor) != (null);
            if (orderInforJavaLangObjectNull) {




                orderInfor.setExpireTimes(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Follows the same pattern for the public tvvInsuranceCompany view, writing edits into the
     * order's insurance company code name.
     */
    private androidx.databinding.InverseBindingListener tvvInsuranceCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of orderInfor.InsuranceCompanyCodeName
            //         is orderInfor.setInsuranceCompanyCodeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvvInsuranceCompany);
            // localize variables for thread safety
            // orderInfor != null
            boolean orderInforJavaLangObjectNull = false;
            // orderInfor
            com.torbevan.fusepro.healthSME.bean.SmeOrderInfor orderInfor = mOrderInfor;



            orderInforJavaLangObjectNull = (orderInfor) != (null);
            if (orderInforJavaLangObjectNull) {




                orderInfor.setInsuranceCompanyCodeName(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 16-slot array, one entry for each indexed view
     * from 0 to 15.
     */
    public HealthSmeFourthStepActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HealthSmeFourthStepActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 watches the order object. The remaining
        // arguments pass the looked-up views to the parent's public fields, and slot 1 goes to
        // tvvInsuranceCompany.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[14]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[15]
            , (com.example.baselibrary.widget.MytitleBar) bindings[7]
            , (com.torbevan.fusepro.widget.ChooseHardCopyPolicyView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view's tag is reset to null after lookup; setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.baselibrary.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.baselibrary.widget.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.baselibrary.widget.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.baselibrary.widget.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.baselibrary.widget.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvvInsuranceCompany.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which both fills the texts and
        // installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x80, so this
                // bit alone forces all six getter reads, every view update and the watcher setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the variable id this layout uses for orderInfor; any other id is reported as not
        // set by returning false.
        if (80 == variableId) {
            setOrderInfor((com.torbevan.fusepro.healthSME.bean.SmeOrderInfor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfor(@Nullable com.torbevan.fusepro.healthSME.bean.SmeOrderInfor orderInfor) {
        // Moves the slot-0 observer from the previous order to the new one before storing it, so
        // the new object's property changes reach onFieldChange.
        updateRegistration(0, orderInfor);
        this.mOrderInfor = orderInfor;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so a new order refreshes all six texts; watchers
            // are not reattached because 0x80 stays clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself that its orderInfor variable changed.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfor((com.torbevan.fusepro.healthSME.bean.SmeOrderInfor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInfor(com.torbevan.fusepro.healthSME.bean.SmeOrderInfor OrderInfor, int fieldId) {
        // fieldId 0 stands for the whole object and sets the same bit as replacing it. Each other
        // known id sets one bit: for example, 53 sets 0x2, which only the 0x83 mask contains, so
        // only tvvInsuranceCompany is refreshed. Unknown ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, so with no order bound these stay null and the views receive
        // null text.
        java.lang.String orderInforInsuranceCompanyName = null;
        java.lang.String orderInforEffectTimes = null;
        java.lang.String orderInforExpireTimes = null;
        java.lang.String orderInforExistingInsuredName = null;
        java.lang.String orderInforInsuranceCompanyCodeName = null;
        java.lang.String orderInforLineOfBusiness = null;
        com.torbevan.fusepro.healthSME.bean.SmeOrderInfor orderInfor = mOrderInfor;

        // 0xff covers all eight bits; when none is set, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is 0x80, plus 0x1, plus one property bit. For example, 0x85 is 0x80 + 0x4
            // + 0x1, so the company name is read after a full invalidation, a new order, or a
            // change to that property alone.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (orderInfor != null) {
                        // read orderInfor.InsuranceCompanyName
                        orderInforInsuranceCompanyName = orderInfor.getInsuranceCompanyName();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (orderInfor != null) {
                        // read orderInfor.EffectTimes
                        orderInforEffectTimes = orderInfor.getEffectTimes();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (orderInfor != null) {
                        // read orderInfor.ExpireTimes
                        orderInforExpireTimes = orderInfor.getExpireTimes();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (orderInfor != null) {
                        // read orderInfor.ExistingInsuredName
                        orderInforExistingInsuredName = orderInfor.getExistingInsuredName();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (orderInfor != null) {
                        // read orderInfor.InsuranceCompanyCodeName
                        orderInforInsuranceCompanyCodeName = orderInfor.getInsuranceCompanyCodeName();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (orderInfor != null) {
                        // read orderInfor.LineOfBusiness
                        orderInforLineOfBusiness = orderInfor.getLineOfBusiness();
                    }
            }
        }
        // Text is pushed only to views whose mask matched, so a single property change touches
        // exactly one view.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderInforInsuranceCompanyName);
        }
        // Only invalidateAll sets 0x80, so watchers are installed on a full invalidation and not
        // on ordinary property changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvvInsuranceCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvvInsuranceCompanyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderInforEffectTimes);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderInforExpireTimes);
        }
        // mboundView5 and mboundView6 get no watchers, so edits in them are not copied back to the
        // order.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderInforExistingInsuredName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderInforLineOfBusiness);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvvInsuranceCompany, orderInforInsuranceCompanyCodeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfor
        flag 1 (0x2L): orderInfor.insuranceCompanyCodeName
        flag 2 (0x4L): orderInfor.insuranceCompanyName
        flag 3 (0x8L): orderInfor.effectTimes
        flag 4 (0x10L): orderInfor.expireTimes
        flag 5 (0x20L): orderInfor.existingInsuredName
        flag 6 (0x40L): orderInfor.lineOfBusiness
        flag 7 (0x80L): null
    flag mapping end*/
}
