/*
 * Binds a policy-details screen layout to a RopPolicyDetailsMode, so that eleven
 * ObservableField<String> values of that object appear as text in eleven text views, and text
 * typed into carPolicyDetailTvCmpname flows back into comapnyName. Changes arrive through
 * setViewMode, onFieldChange and invalidateAll. Each of these sets bits in the shared mDirtyFlags
 * under the instance lock and asks for a rebind. executeBindings later takes and clears those bits
 * in one step, re-reads only the fields whose bits are set, re-registers listeners on them and
 * pushes the values to the views. The bit layout is listed in the flag mapping at the end of the
 * class.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.example.idflutter.R;

/**
 * Holds references to the layout's views through its superclass and keeps them in step with the
 * current mViewMode; each instance is built around one root view passed to the public constructor.
 */
public class RopPolicyDetailsActivityBindingImpl extends RopPolicyDetailsActivityBinding {

    /**
     * Stays null, so mapBindings is told the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array built by mapBindings, filling
     * slots 12 to 36; slots 0 to 11 are not listed here and are the views whose tags the private
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads from bindings
        // for that view; for example R.id.tab_nav goes to slot 32, and bindings[32] is the value
        // cast to TabLayout in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitleBar, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.ll_copy_policycode, 14);
        sViewsWithIds.put(R.id.tv_copy_policy_number, 15);
        sViewsWithIds.put(R.id.car_policy_detail_tv_insfee, 16);
        sViewsWithIds.put(R.id.llComments, 17);
        sViewsWithIds.put(R.id.tvComments, 18);
        sViewsWithIds.put(R.id.tvCommentsTime, 19);
        sViewsWithIds.put(R.id.tv_period_title, 20);
        sViewsWithIds.put(R.id.ll_reviewed, 21);
        sViewsWithIds.put(R.id.tv_review_title, 22);
        sViewsWithIds.put(R.id.car_policy_detail_tv_reviewed, 23);
        sViewsWithIds.put(R.id.ll_badge_bene, 24);
        sViewsWithIds.put(R.id.pd_ll_mainpolicy_info, 25);
        sViewsWithIds.put(R.id.car_policy_detail_tv_mainpolicy_code, 26);
        sViewsWithIds.put(R.id.car_policy_detail_tv_mainpolicy_amount, 27);
        sViewsWithIds.put(R.id.ivCoupon, 28);
        sViewsWithIds.put(R.id.tvCouponName, 29);
        sViewsWithIds.put(R.id.tvCouponApplied, 30);
        sViewsWithIds.put(R.id.tvNoCoupon, 31);
        sViewsWithIds.put(R.id.tab_nav, 32);
        sViewsWithIds.put(R.id.fl_navcontent, 33);
        sViewsWithIds.put(R.id.policy_detail_btn_view_master, 34);
        sViewsWithIds.put(R.id.car_policy_detail_claim_details, 35);
        sViewsWithIds.put(R.id.car_policy_detail_btn_pay, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener carPolicyDetailTvCmpnameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in carPolicyDetailTvCmpname changes and copies it back into
        // viewMode.comapnyName, completing the two-way link whose forward half is the setText near
        // the end of executeBindings. mViewMode is read once into a local so both null checks and
        // the write use the same object. If the view model or its comapnyName field is null, the
        // typed text is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewMode.comapnyName.get()
            //         is viewMode.comapnyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(carPolicyDetailTvCmpname);
            // localize variables for thread safety
            // viewMode.comapnyName != null
            boolean viewModeJavaLangObjectNull = false;
            // viewMode
            com.torbevan.fusepro.rop.viewmode.RopPolicyDetailsMode viewMode = mViewMode;
            // viewMode.comapnyName
            androidx.databinding.ObservableField<java.lang.String> viewModeComapnyName = null;
            // viewMode != null
            boolean viewModeJavaLangObjectNull_ = false;



            viewModeJavaLangObjectNull_ = (viewMode) != (null);
            if (viewModeJavaLangObjectNull_) {




                viewModeComapnyName = viewMode.getComapnyName();

                viewModeJavaLangObjectNull = (viewModeComapnyName) != (null);
                if (viewModeJavaLangObjectNull) {




                    // Calling set on the field notifies its listener registered with id 4 in
                    // executeBindings, so onFieldChange sets bit 0x10 and the next pass writes the
                    // text back to the view; the adapter's setText leaves the view alone when the
                    // text is unchanged, which ends the round trip there.
                    viewModeComapnyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Guarded By: this
    private long mDirtyFlags = -1L;

    /**
     * Receives the views that mapBindings found, indexed by slot, and hands most of them to the
     * superclass fields in a fixed order that must line up with the superclass constructor's
     * parameter list.
     */
    private RopPolicyDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 11 passed here matches the eleven observable ids, 0 to 10, that executeBindings
        // registers with updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 11
            , (com.example.baselibrary.widget.FontButton) bindings[36]
            , (com.example.baselibrary.widget.FontButton) bindings[35]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[33]
            , (com.example.baselibrary.widget.CustomRoundAngleImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (com.example.baselibrary.widget.MytitleBar) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (com.example.baselibrary.widget.FontButton) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            );
        // Clears the tags on the views that executeBindings writes text to, plus the root layout
        // below; views in slots 12 to 36 only get field references and are not touched here.
        this.carPolicyDetailTvCmpname.setTag(null);
        this.carPolicyDetailTvInsname.setTag(null);
        this.carPolicyDetailTvPaymenttime.setTag(null);
        this.carPolicyDetailTvPaystatus.setTag(null);
        this.carPolicyDetailTvPocode.setTag(null);
        this.carPolicyDetailTvPolicydate.setTag(null);
        this.carPolicyDetailTvPolicynum.setTag(null);
        this.carPolicyDetailTvPolicytime.setTag(null);
        this.carPolicyDetailTvProname.setTag(null);
        this.carPolicyDetailTvStatus.setTag(null);
        // Slot 0 is the outermost LinearLayout; it is kept in this class's own field rather than
        // in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTopCatename.setTag(null);
        // Attaches this binding to the root view's tag so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Must come after every field is assigned: it marks everything dirty and requests a
        // rebind, so the first executeBindings fills every bound view and attaches the text
        // watcher, even before any view model is set.
        invalidateAll();
    }

    /**
     * mapBindings walks the root view and returns an array of 37 slots, 0 to 36, using
     * sViewsWithIds for the id-based slots; the private constructor then unpacks it.
     */
    public RopPolicyDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        // The write happens under the same lock that the onFieldChange helpers and executeBindings
        // use, so a concurrent executeBindings cannot clear the bit before it is seen.
        synchronized(this) {
                // Assigns rather than ORs, so only bit 12 (0x1000) is left set. That is enough,
                // because every block in executeBindings tests a mask that includes 0x1000: this
                // one bit forces all eleven fields to be re-read and the watcher to be
                // re-attached.
                mDirtyFlags = 4096L;
        }
        // Only schedules executeBindings; the views do not change until that pass runs.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still waiting, for example right after invalidateAll
     * (0x1000), until executeBindings takes the bits and sets the field to 0.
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
     * Accepts exactly one variable id, 88, which it routes to setViewMode; any other id leaves the
     * binding untouched and returns false so the caller can tell the variable does not belong to
     * this layout. A null variable with id 88 is still accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.rop.viewmode.RopPolicyDetailsMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 11 (0x800); since each field's mask includes 0x800,
     * the next pass re-reads every field from the new object and moves the listener registrations
     * over to its ObservableFields. Passing null makes that pass register nothing and set every
     * bound text to null.
     */
    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.rop.viewmode.RopPolicyDetailsMode ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 88 changed, then requests the rebind that
        // applies it.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * Called when an ObservableField registered in executeBindings reports a change; localFieldId
     * is the id given to updateRegistration for it, 0 to 10, and selects the helper that sets the
     * matching dirty bit. Returning true makes the base class schedule a rebind; an unknown id
     * returns false and nothing is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModePolicynum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModeCatename((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModePaymenttime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModeCmpname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModeComapnyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModePolicydate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModePolicycode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModePaystatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModePolicytime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModeInsname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper below sets bit n for local id n, so id 0 sets 0x1, id 4 sets 0x10 and id 10 sets
     * 0x400. Only fieldId 0, the whole-value change, counts; any other property id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeViewModePolicynum(androidx.databinding.ObservableField<java.lang.String> ViewModePolicynum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeCatename(androidx.databinding.ObservableField<java.lang.String> ViewModeCatename, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModePaymenttime(androidx.databinding.ObservableField<java.lang.String> ViewModePaymenttime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeCmpname(androidx.databinding.ObservableField<java.lang.String> ViewModeCmpname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the one that the inverse listener's write ends up setting; it drives only
     * carPolicyDetailTvCmpname.
     */
    private boolean onChangeViewModeComapnyName(androidx.databinding.ObservableField<java.lang.String> ViewModeComapnyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModePolicydate(androidx.databinding.ObservableField<java.lang.String> ViewModePolicydate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModePolicycode(androidx.databinding.ObservableField<java.lang.String> ViewModePolicycode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeStatus(androidx.databinding.ObservableField<java.lang.String> ViewModeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModePaystatus(androidx.databinding.ObservableField<java.lang.String> ViewModePaystatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModePolicytime(androidx.databinding.ObservableField<java.lang.String> ViewModePolicytime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeInsname(androidx.databinding.ObservableField<java.lang.String> ViewModeInsname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It first takes a snapshot of the dirty bits and clears
     * them. Then, for each field whose mask matches, it reads the ObservableField from the view
     * model, re-registers it under its local id and reads its value. Last, it writes each value to
     * its text view under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits inside one lock means a change that arrives while this
        // method runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPolicynumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPolicynum = null;
        java.lang.String viewModelCatenameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCatename = null;
        java.lang.String viewModelPaymenttimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymenttime = null;
        java.lang.String viewModelCmpnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCmpname = null;
        java.lang.String viewModelComapnyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComapnyName = null;
        java.lang.String viewModelPolicydateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPolicydate = null;
        java.lang.String viewModelPolicycodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPolicycode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelPaystatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaystatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPolicytime = null;
        java.lang.String viewModelPolicytimeGet = null;
        java.lang.String viewModelInsnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInsname = null;
        // mViewMode is read once so every field in this pass comes from the same object even if
        // setViewMode runs concurrently.
        com.torbevan.fusepro.rop.viewmode.RopPolicyDetailsMode viewMode = mViewMode;

        // 0x1fff covers bits 0 to 12, so this block runs whenever any bit is set at all; with no
        // bits set, none of the setText calls below run either.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Mask 0x1801 is bits 0, 11 and 12: the policynum field changed, a new view model
                // was set, or everything was invalidated. A lone comapnyName change (0x10) gives
                // 0x10 & 0x1801 = 0, so this field is neither re-read nor re-registered.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.policynum
                            viewModelPolicynum = viewMode.getPolicynum();
                        }
                        // updateRegistration moves the listener for id 0 to the current field
                        // object, or removes it when the field or view model is null. It runs even
                        // in that null case so that a field left over from an old view model stops
                        // sending changes.
                        updateRegistration(0, viewModelPolicynum);

                        // If the field is null the value stays null, and the matching setText
                        // writes null.
                        if (viewModelPolicynum != null) {
                            // read viewMode.policynum.get()
                            viewModelPolicynumGet = viewModelPolicynum.get();
                        }
                }
                // Each later block repeats this pattern with its own bit ORed with 0x1800:
                // catename uses 0x2 and id 1, paymenttime uses 0x4 and id 2, and so on up to
                // insname with 0x400 and id 10.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.catename
                            viewModelCatename = viewMode.getCatename();
                        }
                        updateRegistration(1, viewModelCatename);

                        if (viewModelCatename != null) {
                            // read viewMode.catename.get()
                            viewModelCatenameGet = viewModelCatename.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.paymenttime
                            viewModelPaymenttime = viewMode.getPaymenttime();
                        }
                        updateRegistration(2, viewModelPaymenttime);

                        if (viewModelPaymenttime != null) {
                            // read viewMode.paymenttime.get()
                            viewModelPaymenttimeGet = viewModelPaymenttime.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.cmpname
                            viewModelCmpname = viewMode.getCmpname();
                        }
                        updateRegistration(3, viewModelCmpname);

                        if (viewModelCmpname != null) {
                            // read viewMode.cmpname.get()
                            viewModelCmpnameGet = viewModelCmpname.get();
                        }
                }
                // comapnyName, id 4, is the field the inverse listener writes into.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.comapnyName
                            viewModelComapnyName = viewMode.getComapnyName();
                        }
                        updateRegistration(4, viewModelComapnyName);

                        if (viewModelComapnyName != null) {
                            // read viewMode.comapnyName.get()
                            viewModelComapnyNameGet = viewModelComapnyName.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.policydate
                            viewModelPolicydate = viewMode.getPolicydate();
                        }
                        updateRegistration(5, viewModelPolicydate);

                        if (viewModelPolicydate != null) {
                            // read viewMode.policydate.get()
                            viewModelPolicydateGet = viewModelPolicydate.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.policycode
                            viewModelPolicycode = viewMode.getPolicycode();
                        }
                        updateRegistration(6, viewModelPolicycode);

                        if (viewModelPolicycode != null) {
                            // read viewMode.policycode.get()
                            viewModelPolicycodeGet = viewModelPolicycode.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.status
                            viewModelStatus = viewMode.getStatus();
                        }
                        updateRegistration(7, viewModelStatus);

                        if (viewModelStatus != null) {
                            // read viewMode.status.get()
                            viewModelStatusGet = viewModelStatus.get();
                        }
                }
                // For paystatus, 0x100 | 0x1800 = 0x1900.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.paystatus
                            viewModelPaystatus = viewMode.getPaystatus();
                        }
                        updateRegistration(8, viewModelPaystatus);

                        if (viewModelPaystatus != null) {
                            // read viewMode.paystatus.get()
                            viewModelPaystatusGet = viewModelPaystatus.get();
                        }
                }
                // For policytime, 0x200 | 0x1800 = 0x1a00.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.policytime
                            viewModelPolicytime = viewMode.getPolicytime();
                        }
                        updateRegistration(9, viewModelPolicytime);

                        if (viewModelPolicytime != null) {
                            // read viewMode.policytime.get()
                            viewModelPolicytimeGet = viewModelPolicytime.get();
                        }
                }
                // For insname, 0x400 | 0x1800 = 0x1c00, the last observable field.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewMode != null) {
                            // read viewMode.insname
                            viewModelInsname = viewMode.getInsname();
                        }
                        updateRegistration(10, viewModelInsname);

                        if (viewModelInsname != null) {
                            // read viewMode.insname.get()
                            viewModelInsnameGet = viewModelInsname.get();
                        }
                }
        }
        // The write masks repeat the read masks, so a view is only updated in a pass where its
        // value was just read, and a value read as null still reaches setText. For example, after
        // setViewMode alone the dirty bits are 0x800, which matches every mask below except the
        // lone 0x1000.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvCmpname, viewModelComapnyNameGet);
        }
        // Bit 12 alone, set only by invalidateAll, gates attaching the text watcher; setViewMode
        // and field changes leave the watcher as it is.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The three text callbacks are null and only the inverse listener is passed, so the
            // watcher's only effect is to run carPolicyDetailTvCmpnameandroidTextAttrChanged when
            // this view's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carPolicyDetailTvCmpname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carPolicyDetailTvCmpnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvInsname, viewModelInsnameGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPaymenttime, viewModelPaymenttimeGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPaystatus, viewModelPaystatusGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPocode, viewModelPolicycodeGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPolicydate, viewModelPolicydateGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPolicynum, viewModelPolicynumGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvPolicytime, viewModelPolicytimeGet);
        }
        // carPolicyDetailTvProname shows cmpname, bit 0x8; changing cmpname does not touch
        // carPolicyDetailTvCmpname, which shows comapnyName.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvProname, viewModelCmpnameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carPolicyDetailTvStatus, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // tvTopCatename is the one bound view outside the carPolicyDetail group; it follows
            // catename, bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopCatename, viewModelCatenameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewMode.policynum
        flag 1 (0x2L): viewMode.catename
        flag 2 (0x4L): viewMode.paymenttime
        flag 3 (0x8L): viewMode.cmpname
        flag 4 (0x10L): viewMode.comapnyName
        flag 5 (0x20L): viewMode.policydate
        flag 6 (0x40L): viewMode.policycode
        flag 7 (0x80L): viewMode.status
        flag 8 (0x100L): viewMode.paystatus
        flag 9 (0x200L): viewMode.policytime
        flag 10 (0x400L): viewMode.insname
        flag 11 (0x800L): viewMode
        flag 12 (0x1000L): null
    flag mapping end*/
}
