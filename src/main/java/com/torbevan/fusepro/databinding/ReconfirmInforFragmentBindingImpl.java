/*
 * Keeps a form layout and a ReconfirmInforMode in sync in both directions, using the model's
 * eleven ObservableFields, a click listener and a checkbox whose state is the inverse of one
 * Boolean field. Setters and field observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, rereads only the fields whose bits are set,
 * moves each observer onto the current field object and writes the values into the views. User
 * edits travel back the other way through the InverseBindingListener fields, which write into the
 * same ObservableFields and so set those bits again. The constructor ends with invalidateAll, so
 * the first pass reads every field and attaches every listener.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode;

/**
 * Holds the views the superclass does not expose, one inverse listener per two-way view, and the
 * bit set that records what has to be refreshed.
 */
public class ReconfirmInforFragmentBindingImpl extends ReconfirmInforFragmentBinding {

    /**
     * No included sub-layouts exist, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id and placed in slots 17 to 27
     * of the bindings array; the other slots, 0 to 16, hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the cast at that index in the private constructor, for
        // example slot 17 cast to MytitleBar and slot 26 cast to CheckBox; the 28 passed to
        // mapBindings covers slots 0 through 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 17);
        sViewsWithIds.put(R.id.cb_need, 18);
        sViewsWithIds.put(R.id.tv_yes, 19);
        sViewsWithIds.put(R.id.tvNo, 20);
        sViewsWithIds.put(R.id.llAboveNext, 21);
        sViewsWithIds.put(R.id.imgAboveNext, 22);
        sViewsWithIds.put(R.id.tvAboveNext, 23);
        sViewsWithIds.put(R.id.ftvThankContent, 24);
        sViewsWithIds.put(R.id.llAgree, 25);
        sViewsWithIds.put(R.id.cbAgreement, 26);
        sViewsWithIds.put(R.id.tvCondition, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit text two-way bound to details.insuredName, through mboundView1androidTextAttrChanged
     * going out and the 0x8 bit coming in.
     */
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView1;
    /**
     * Edit text two-way bound to details.receiverMobileNumber, written back only when bit 0x200 or
     * a wider bit is set.
     */
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView10;
    /**
     * Edit text two-way bound to details.mobileNumber, refreshed under mask 0x2810.
     */
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView2;
    /**
     * Container whose visibility follows details.yesCopy: VISIBLE when it is true, GONE when it is
     * false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Edit text two-way bound to details.receiverName, refreshed under mask 0x2900.
     */
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbNeed2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when cbNeed2 changes its checked state and stores the negation in yesCopy, because
        // the forward binding checks the box when yesCopy is false. For example, the user ticks
        // the box, isChecked() gives true, and yesCopy is set to false; the next rebind then hides
        // mboundView8.
        @Override
        public void onChange() {
            // Inverse of details.yesCopy.get()
            //         is details.yesCopy.set(!callbackArg_0)
            boolean callbackArg_0 = cbNeed2.isChecked();
            // localize variables for thread safety
            // details
            ReconfirmInforMode details = mDetails;
            // details.yesCopy != null
            boolean detailsYesCopyJavaLangObjectNull = false;
            // details.yesCopy
            androidx.databinding.ObservableField<java.lang.Boolean> detailsYesCopy = null;
            // details != null
            boolean detailsJavaLangObjectNull = false;



            // When no details object has been set yet, or its yesCopy is null, the tick is dropped
            // and the model is not changed.
            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsYesCopy = details.getYesCopy();

                detailsYesCopyJavaLangObjectNull = (detailsYesCopy) != (null);
                if (detailsYesCopyJavaLangObjectNull) {




                    // This set notifies the observer registered in slot 1, which sets bit 0x2. The
                    // following pass then sets the checkbox to the same state and updates
                    // mboundView8's visibility.
                    detailsYesCopy.set(!callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the current text of ftvCity into details.city each time that text changes. The
     * listener is attached only in executeBindings, in the 0x2000 branch.
     */
    private androidx.databinding.InverseBindingListener ftvCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.city.get()
            //         is details.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvCity);
            // localize variables for thread safety
            // details
            ReconfirmInforMode details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.city
            androidx.databinding.ObservableField<java.lang.String> detailsCity = null;
            // details.city != null
            boolean detailsCityJavaLangObjectNull = false;



            // mDetails was copied into a local variable above, so a setDetails call made during
            // this callback cannot swap the object between the null check and the write.
            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                // The getter is called again on every edit rather than cached, so replacing the
                // city field object inside the model is picked up here without a rebind.
                detailsCity = details.getCity();

                detailsCityJavaLangObjectNull = (detailsCity) != (null);
                if (detailsCityJavaLangObjectNull) {




                    // Writing the field fires onChangeDetailsCity, which sets bit 0x20, so the
                    // next pass writes the same string back into ftvCity.
                    detailsCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies ftvDetailAddress text into details.detailAddress; when details or that field is null
     * the typed text stays only in the view.
     */
    private androidx.databinding.InverseBindingListener ftvDetailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.detailAddress.get()
            //         is details.detailAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvDetailAddress);
            // localize variables for thread safety
            // details
            ReconfirmInforMode details = mDetails;
            // details.detailAddress != null
            boolean detailsDetailAddressJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.detailAddress
            androidx.databinding.ObservableField<java.lang.String> detailsDetailAddress = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                // Looked up fresh on each edit, the same way as the other inverse listeners.
                detailsDetailAddress = details.getDetailAddress();

                detailsDetailAddressJavaLangObjectNull = (detailsDetailAddress) != (null);
                if (detailsDetailAddressJavaLangObjectNull) {




                    // Triggers the slot 6 observer, which sets bit 0x40 for the next pass.
                    detailsDetailAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies ftvEndDate text into details.endDate. ftvEndDate also gets the shared click listener
     * in the 0x3000 branch.
     */
    private androidx.databinding.InverseBindingListener ftvEndDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.endDate.get()
            //         is details.endDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvEndDate);
            // localize variables for thread safety
            // details.endDate != null
            boolean detailsEndDateJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details
            ReconfirmInforMode details = mDetails;
            // details.endDate
            androidx.databinding.ObservableField<java.lang.String> detailsEndDate = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsEndDate = details.getEndDate();

                detailsEndDateJavaLangObjectNull = (detailsEndDate) != (null);
                if (detailsEndDateJavaLangObjectNull) {




                    // Triggers the slot 10 observer, which sets bit 0x400.
                    detailsEndDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies ftvProvince text into details.province on each text change.
     */
    private androidx.databinding.InverseBindingListener ftvProvinceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.province.get()
            //         is details.province.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvProvince);
            // localize variables for thread safety
            // details.province != null
            boolean detailsProvinceJavaLangObjectNull = false;
            // details
            ReconfirmInforMode details = mDetails;
            // details.province
            androidx.databinding.ObservableField<java.lang.String> detailsProvince = null;
            // details != null
            boolean detailsJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsProvince = details.getProvince();

                detailsProvinceJavaLangObjectNull = (detailsProvince) != (null);
                if (detailsProvinceJavaLangObjectNull) {




                    // Triggers the slot 0 observer, which sets bit 0x1 and so marks province for
                    // reread under mask 0x2801.
                    detailsProvince.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies ftvStartDate text into details.startDate when both are non-null.
     */
    private androidx.databinding.InverseBindingListener ftvStartDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.startDate.get()
            //         is details.startDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvStartDate);
            // localize variables for thread safety
            // details
            ReconfirmInforMode details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.startDate != null
            boolean detailsStartDateJavaLangObjectNull = false;
            // details.startDate
            androidx.databinding.ObservableField<java.lang.String> detailsStartDate = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsStartDate = details.getStartDate();

                detailsStartDateJavaLangObjectNull = (detailsStartDate) != (null);
                if (detailsStartDateJavaLangObjectNull) {




                    // Triggers the slot 7 observer, which sets bit 0x80.
                    detailsStartDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies ftvZipCode text into details.zipCode; an empty box stores whatever string
     * getTextString returns for it.
     */
    private androidx.databinding.InverseBindingListener ftvZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.zipCode.get()
            //         is details.zipCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvZipCode);
            // localize variables for thread safety
            // details
            ReconfirmInforMode details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.zipCode != null
            boolean detailsZipCodeJavaLangObjectNull = false;
            // details.zipCode
            androidx.databinding.ObservableField<java.lang.String> detailsZipCode = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsZipCode = details.getZipCode();

                detailsZipCodeJavaLangObjectNull = (detailsZipCode) != (null);
                if (detailsZipCodeJavaLangObjectNull) {




                    // Triggers the slot 2 observer, which sets bit 0x4.
                    detailsZipCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView1 text into details.insuredName.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.insuredName.get()
            //         is details.insuredName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // details.insuredName
            androidx.databinding.ObservableField<java.lang.String> detailsInsuredName = null;
            // details
            ReconfirmInforMode details = mDetails;
            // details.insuredName != null
            boolean detailsInsuredNameJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsInsuredName = details.getInsuredName();

                detailsInsuredNameJavaLangObjectNull = (detailsInsuredName) != (null);
                if (detailsInsuredNameJavaLangObjectNull) {




                    // Triggers the slot 3 observer, which sets bit 0x8.
                    detailsInsuredName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView10 text into details.receiverMobileNumber.
     */
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.receiverMobileNumber.get()
            //         is details.receiverMobileNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // details.receiverMobileNumber != null
            boolean detailsReceiverMobileNumberJavaLangObjectNull = false;
            // details
            ReconfirmInforMode details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.receiverMobileNumber
            androidx.databinding.ObservableField<java.lang.String> detailsReceiverMobileNumber = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsReceiverMobileNumber = details.getReceiverMobileNumber();

                detailsReceiverMobileNumberJavaLangObjectNull = (detailsReceiverMobileNumber) != (null);
                if (detailsReceiverMobileNumberJavaLangObjectNull) {




                    // Triggers the slot 9 observer, which sets bit 0x200.
                    detailsReceiverMobileNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView2 text into details.mobileNumber.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.mobileNumber.get()
            //         is details.mobileNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // details
            ReconfirmInforMode details = mDetails;
            // details.mobileNumber != null
            boolean detailsMobileNumberJavaLangObjectNull = false;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.mobileNumber
            androidx.databinding.ObservableField<java.lang.String> detailsMobileNumber = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsMobileNumber = details.getMobileNumber();

                detailsMobileNumberJavaLangObjectNull = (detailsMobileNumber) != (null);
                if (detailsMobileNumberJavaLangObjectNull) {




                    // Triggers the slot 4 observer, which sets bit 0x10.
                    detailsMobileNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9 text into details.receiverName.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of details.receiverName.get()
            //         is details.receiverName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // details.receiverName != null
            boolean detailsReceiverNameJavaLangObjectNull = false;
            // details
            ReconfirmInforMode details = mDetails;
            // details != null
            boolean detailsJavaLangObjectNull = false;
            // details.receiverName
            androidx.databinding.ObservableField<java.lang.String> detailsReceiverName = null;



            detailsJavaLangObjectNull = (details) != (null);
            if (detailsJavaLangObjectNull) {


                detailsReceiverName = details.getReceiverName();

                detailsReceiverNameJavaLangObjectNull = (detailsReceiverName) != (null);
                if (detailsReceiverNameJavaLangObjectNull) {




                    // Triggers the slot 8 observer, which sets bit 0x100.
                    detailsReceiverName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General Fields.
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: it finds the 28 views under root by tag and by the id table, then hands
     * that array to the private constructor.
     */
    public ReconfirmInforFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ReconfirmInforFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class to reserve eleven observer slots, 0 to 10. These are the
        // slot numbers used by updateRegistration and switched on in onFieldChange. The casts
        // below must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontEditText) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.baselibrary.widget.MytitleBar) bindings[17]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            );
        // Clears the binding tags that mapBindings relied on, once each bound view has been
        // captured in a field.
        this.cbNeed2.setTag(null);
        this.ftvCity.setTag(null);
        this.ftvDetailAddress.setTag(null);
        this.ftvEndDate.setTag(null);
        this.ftvProvince.setTag(null);
        this.ftvSendInfor.setTag(null);
        this.ftvStartDate.setTag(null);
        this.ftvZipCode.setTag(null);
        this.llNeed.setTag(null);
        this.llNeed2.setTag(null);
        // The root and the five bound views without a superclass field are kept here; the indices
        // 0, 1, 10, 2, 8 and 9 match the bound slots used above.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.baselibrary.widget.FontEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.example.baselibrary.widget.FontEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.example.baselibrary.widget.FontEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.baselibrary.widget.FontEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rmlApprove.setTag(null);
        // Ties this binding to root, so it can later be looked up from the view.
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it schedules touches
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x2000 alone rather than ORing it in. Every mask tested in
     * executeBindings contains 0x2000 (0x2fff, 0x28xx, 0x2c00, 0x2a00, 0x3000), so this one bit
     * forces a full reread, re-registers all observers and attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Called outside the lock, so scheduling the rebind never happens while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change; that method zeroes the
        // flags when it starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter; the ids are the same ones those setters
     * pass to notifyPropertyChanged. It returns false for any other id so the caller knows the
     * value was not taken. A value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setDetails((com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode) variable);
        }
        else if (20 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode Details) {
        // Bit 0x800 is part of all eleven field masks (for example 0x2801 & 0x800 is nonzero), so
        // a new details object causes every field to be reread. Each updateRegistration call then
        // moves its observer from the old model's field to the new one's.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding itself that the details variable changed, before the
        // rebind runs.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x1000 appears only in mask 0x3000, so changing the listener just reassigns it to
        // the ten clickable views and rereads no model field.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and each slot n
     * sets bit 1 << n. A slot outside 0 to 10 returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailsYesCopy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailsZipCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailsInsuredName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetailsMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetailsCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDetailsDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDetailsStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDetailsReceiverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDetailsReceiverMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDetailsEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableField reports on set; any other id is
     * ignored. Slot 0 sets bit 0x1, which later rereads province and rewrites ftvProvince.
     */
    private boolean onChangeDetailsProvince(androidx.databinding.ObservableField<java.lang.String> DetailsProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. Under mask 0x2802 this updates both the checkbox state and
     * mboundView8's visibility.
     */
    private boolean onChangeDetailsYesCopy(androidx.databinding.ObservableField<java.lang.Boolean> DetailsYesCopy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which refreshes ftvZipCode.
     */
    private boolean onChangeDetailsZipCode(androidx.databinding.ObservableField<java.lang.String> DetailsZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which refreshes mboundView1.
     */
    private boolean onChangeDetailsInsuredName(androidx.databinding.ObservableField<java.lang.String> DetailsInsuredName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which refreshes mboundView2.
     */
    private boolean onChangeDetailsMobileNumber(androidx.databinding.ObservableField<java.lang.String> DetailsMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which refreshes ftvCity.
     */
    private boolean onChangeDetailsCity(androidx.databinding.ObservableField<java.lang.String> DetailsCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which refreshes ftvDetailAddress.
     */
    private boolean onChangeDetailsDetailAddress(androidx.databinding.ObservableField<java.lang.String> DetailsDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which refreshes ftvStartDate.
     */
    private boolean onChangeDetailsStartDate(androidx.databinding.ObservableField<java.lang.String> DetailsStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which refreshes mboundView9.
     */
    private boolean onChangeDetailsReceiverName(androidx.databinding.ObservableField<java.lang.String> DetailsReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which refreshes mboundView10.
     */
    private boolean onChangeDetailsReceiverMobileNumber(androidx.databinding.ObservableField<java.lang.String> DetailsReceiverMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which refreshes ftvEndDate.
     */
    private boolean onChangeDetailsEndDate(androidx.databinding.ObservableField<java.lang.String> DetailsEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads model values for the set bits, then it
     * writes views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. A value whose read block is skipped is also
        // never written, because each write below tests the same mask as its read.
        java.lang.String detailsProvinceGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailsZipCode = null;
        java.lang.Boolean detailsYesCopyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGet = false;
        java.lang.String detailsReceiverMobileNumberGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGet_androidDatabindingViewsBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> detailsReceiverMobileNumber = null;
        java.lang.String detailsMobileNumberGet = null;
        java.lang.String detailsStartDateGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> detailsProvince = null;
        androidx.databinding.ObservableField<java.lang.String> detailsInsuredName = null;
        androidx.databinding.ObservableField<java.lang.String> detailsCity = null;
        java.lang.String detailsCityGet = null;
        // mDetails and mClickListener are read once, so the whole pass uses one consistent pair
        // even if the setters run again.
        com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode details = mDetails;
        androidx.databinding.ObservableField<java.lang.String> detailsEndDate = null;
        java.lang.String detailsDetailAddressGet = null;
        java.lang.String detailsZipCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailsStartDate = null;
        androidx.databinding.ObservableField<java.lang.String> detailsMobileNumber = null;
        java.lang.String detailsEndDateGet = null;
        java.lang.String detailsInsuredNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailsYesCopy = null;
        androidx.databinding.ObservableField<java.lang.String> detailsDetailAddress = null;
        androidx.databinding.ObservableField<java.lang.String> detailsReceiverName = null;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        java.lang.String detailsReceiverNameGet = null;

        // 0x2fff is bits 0 to 11 plus 0x2000, which is everything except the click-listener bit. A
        // pass caused only by setClickListener (0x1000) skips all model reads.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // 0x2801 combines the province bit 0x1, the details bit 0x800 and the full-refresh bit
            // 0x2000. For example, a province edit alone leaves dirtyFlags at 0x1, so only this
            // block and its write at the end run.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (details != null) {
                        // read details.province
                        detailsProvince = details.getProvince();
                    }
                    // Moves the slot 0 observer onto the current province field; when the field is
                    // null, the slot ends up with no observer.
                    updateRegistration(0, detailsProvince);


                    if (detailsProvince != null) {
                        // read details.province.get()
                        detailsProvinceGet = detailsProvince.get();
                    }
            }
            // With yesCopy true the results are VISIBLE and unchecked. With false or null they are
            // GONE and checked, because safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (details != null) {
                        // read details.yesCopy
                        detailsYesCopy = details.getYesCopy();
                    }
                    // Slot 1 observes yesCopy, so toggling it from code also updates the checkbox
                    // and the container.
                    updateRegistration(1, detailsYesCopy);


                    if (detailsYesCopy != null) {
                        // read details.yesCopy.get()
                        detailsYesCopyGet = detailsYesCopy.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(details.yesCopy.get())
                    androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGet = androidx.databinding.ViewDataBinding.safeUnbox(detailsYesCopyGet);
                if((dirtyFlags & 0x2802L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(details.yesCopy.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(details.yesCopy.get())
                    androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGet_androidDatabindingViewsBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGet));
            }
            // 0x2804 combines the zipCode bit 0x4 with the details and full-refresh bits.
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (details != null) {
                        // read details.zipCode
                        detailsZipCode = details.getZipCode();
                    }
                    // Slot 2 observes zipCode, which ties this field back to case 2 of
                    // onFieldChange.
                    updateRegistration(2, detailsZipCode);


                    if (detailsZipCode != null) {
                        // read details.zipCode.get()
                        detailsZipCodeGet = detailsZipCode.get();
                    }
            }
            // 0x2808 combines the insuredName bit 0x8 with the details and full-refresh bits.
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (details != null) {
                        // read details.insuredName
                        detailsInsuredName = details.getInsuredName();
                    }
                    updateRegistration(3, detailsInsuredName);


                    if (detailsInsuredName != null) {
                        // read details.insuredName.get()
                        detailsInsuredNameGet = detailsInsuredName.get();
                    }
            }
            // 0x2810 combines the mobileNumber bit 0x10 with the details and full-refresh bits.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (details != null) {
                        // read details.mobileNumber
                        detailsMobileNumber = details.getMobileNumber();
                    }
                    updateRegistration(4, detailsMobileNumber);


                    if (detailsMobileNumber != null) {
                        // read details.mobileNumber.get()
                        detailsMobileNumberGet = detailsMobileNumber.get();
                    }
            }
            // 0x2820 combines the city bit 0x20 with the details and full-refresh bits.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (details != null) {
                        // read details.city
                        detailsCity = details.getCity();
                    }
                    updateRegistration(5, detailsCity);


                    if (detailsCity != null) {
                        // read details.city.get()
                        detailsCityGet = detailsCity.get();
                    }
            }
            // 0x2840 combines the detailAddress bit 0x40 with the details and full-refresh bits.
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (details != null) {
                        // read details.detailAddress
                        detailsDetailAddress = details.getDetailAddress();
                    }
                    updateRegistration(6, detailsDetailAddress);


                    if (detailsDetailAddress != null) {
                        // read details.detailAddress.get()
                        detailsDetailAddressGet = detailsDetailAddress.get();
                    }
            }
            // 0x2880 combines the startDate bit 0x80 with the details and full-refresh bits.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (details != null) {
                        // read details.startDate
                        detailsStartDate = details.getStartDate();
                    }
                    updateRegistration(7, detailsStartDate);


                    if (detailsStartDate != null) {
                        // read details.startDate.get()
                        detailsStartDateGet = detailsStartDate.get();
                    }
            }
            // 0x2900 combines the receiverName bit 0x100 with the details and full-refresh bits.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (details != null) {
                        // read details.receiverName
                        detailsReceiverName = details.getReceiverName();
                    }
                    updateRegistration(8, detailsReceiverName);


                    if (detailsReceiverName != null) {
                        // read details.receiverName.get()
                        detailsReceiverNameGet = detailsReceiverName.get();
                    }
            }
            // 0x2a00 combines the receiverMobileNumber bit 0x200 with the details and full-refresh
            // bits.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (details != null) {
                        // read details.receiverMobileNumber
                        detailsReceiverMobileNumber = details.getReceiverMobileNumber();
                    }
                    updateRegistration(9, detailsReceiverMobileNumber);


                    if (detailsReceiverMobileNumber != null) {
                        // read details.receiverMobileNumber.get()
                        detailsReceiverMobileNumberGet = detailsReceiverMobileNumber.get();
                    }
            }
            // 0x2c00 combines the endDate bit 0x400 with the details and full-refresh bits; it is
            // the last of the eleven field blocks.
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (details != null) {
                        // read details.endDate
                        detailsEndDate = details.getEndDate();
                    }
                    updateRegistration(10, detailsEndDate);


                    if (detailsEndDate != null) {
                        // read details.endDate.get()
                        detailsEndDateGet = detailsEndDate.get();
                    }
            }
        }
        // Write phase. On a full pass this runs before the checked-change listener is attached at
        // the next step, so the initial checked state is not sent back into yesCopy through
        // cbNeed2androidCheckedAttrChanged.
        if ((dirtyFlags & 0x2802L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNeed2, androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGet_androidDatabindingViewsBooleanFalse);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGetViewVISIBLEViewGONE);
        }
        // Only the 0x2000 bit from invalidateAll reaches this branch, so the inverse listeners are
        // installed on the first pass and again after each invalidateAll, never on ordinary field
        // changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNeed2, (null), cbNeed2androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvCity, (null), (null), (null), ftvCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvDetailAddress, (null), (null), (null), ftvDetailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvEndDate, (null), (null), (null), ftvEndDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvProvince, (null), (null), (null), ftvProvinceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvStartDate, (null), (null), (null), ftvStartDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvZipCode, (null), (null), (null), ftvZipCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (null), (null), (null), mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (null), (null), (null), mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (null), (null), (null), mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (null), (null), (null), mboundView9androidTextAttrChanged);
        }
        // Reached when the listener changes (0x1000) or on a full refresh (0x2000). All ten views
        // share the one listener, and a null listener is assigned as is.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.ftvCity.setOnClickListener(mClickListener);
            this.ftvDetailAddress.setOnClickListener(mClickListener);
            this.ftvEndDate.setOnClickListener(mClickListener);
            this.ftvProvince.setOnClickListener(mClickListener);
            this.ftvSendInfor.setOnClickListener(mClickListener);
            this.ftvStartDate.setOnClickListener(mClickListener);
            this.ftvZipCode.setOnClickListener(mClickListener);
            this.llNeed.setOnClickListener(mClickListener);
            this.llNeed2.setOnClickListener(mClickListener);
            this.rmlApprove.setOnClickListener(mClickListener);
        }
        // Each text write repeats its read mask. For example, dirtyFlags 0x20 writes ftvCity and
        // leaves the other text views unchanged.
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCity, detailsCityGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvDetailAddress, detailsDetailAddressGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvEndDate, detailsEndDateGet);
        }
        // The province text is written under 0x2801, the same mask that read detailsProvinceGet; a
        // null field writes null.
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvProvince, detailsProvinceGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvStartDate, detailsStartDateGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvZipCode, detailsZipCodeGet);
        }
        // mboundView1 shows insuredName; mboundView2 and mboundView9 follow the same pattern with
        // their own masks.
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsInsuredNameGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailsReceiverMobileNumberGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsMobileNumberGet);
        }
        // Last write of the pass; after it, hasPendingBindings stays false until a setter, an
        // observer or invalidateAll sets a bit again.
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailsReceiverNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): details.province
        flag 1 (0x2L): details.yesCopy
        flag 2 (0x4L): details.zipCode
        flag 3 (0x8L): details.insuredName
        flag 4 (0x10L): details.mobileNumber
        flag 5 (0x20L): details.city
        flag 6 (0x40L): details.detailAddress
        flag 7 (0x80L): details.startDate
        flag 8 (0x100L): details.receiverName
        flag 9 (0x200L): details.receiverMobileNumber
        flag 10 (0x400L): details.endDate
        flag 11 (0x800L): details
        flag 12 (0x1000L): clickListener
        flag 13 (0x2000L): null
        flag 14 (0x4000L): safeUnbox(details.yesCopy.get()) is false
        flag 15 (0x8000L): safeUnbox(details.yesCopy.get()) is true
    flag mapping end*/
}
