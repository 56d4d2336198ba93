/*
 * Binds a form view tree to a ReconfirmInforMode model and a View.OnClickListener. It pushes
 * eleven observable model fields into the views and pulls edited text back into ten of them.
 * Setters and field-change callbacks only OR bits into the shared mDirtyFlags word under a lock
 * and then request a rebind. executeBindings later takes and clears that word, re-reads only the
 * flagged fields, re-registers their observers and updates the matching views. Edited text flows
 * back through one InverseBindingListener per editable view, installed once on the first pass,
 * while the boolean yesCopy field only toggles a container's visibility.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

/**
 * Concrete binding that adds to its base class the views kept as private fields here, the ten
 * inverse listeners and the dirty-flag word that links setters, observers and executeBindings.
 */
public class ReconfirmInforFragmentBindingImpl extends ReconfirmInforFragmentBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to fixed slots 14 to 19 of
     * the bindings array; slots 0 to 13 hold the views that take part in binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The array size 20 passed to mapBindings in the constructor must stay above the highest
        // slot used here, 19, or the lookup would run past the array.
        sViewsWithIds.put(R.id.mytitle, 14);
        sViewsWithIds.put(R.id.frg_alert_epolicy, 15);
        sViewsWithIds.put(R.id.ftvThankContent, 16);
        sViewsWithIds.put(R.id.llAgree, 17);
        sViewsWithIds.put(R.id.cbAgreement, 18);
        sViewsWithIds.put(R.id.tvCondition, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2, mboundView6 and mboundView7 are edit fields bound two-way to
     * insuredName, mobileNumber, receiverName and receiverMobileNumber. They are held here rather
     * than in the base class.
     */
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView1;
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView2;
    /**
     * Container whose visibility follows details.yesCopy; see the end of executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView6;
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ftvCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on ftvCity, after each text
        // change. It copies the view's current text into details.city. mDetails is read from the
        // outer object at call time, so a model swapped in later by setDetails is used without
        // reinstalling the watcher.
        @Override
        public void onChange() {
            // Inverse of mDetails.city.get()
            //         is mDetails.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvCity);
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails.city != null
            boolean mDetailsCityJavaLangObjectNull = false;
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;
            // mDetails.city
            androidx.databinding.ObservableField<java.lang.String> mDetailsCity = null;



            // With no model, or a model whose city field is null, the edited text is dropped and
            // nothing is written back.
            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsCity = mDetails.getCity();

                mDetailsCityJavaLangObjectNull = (mDetailsCity) != (null);
                if (mDetailsCityJavaLangObjectNull) {




                    // Setting the field notifies its observers. Because executeBindings registered
                    // this same field under slot 5, onFieldChange sets bit 0x20 and the next pass
                    // calls setText on ftvCity with the text it already shows.
                    mDetailsCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the city listener, for ftvDetailAddress into details.detailAddress. The
     * model observes this field under slot 6, bit 0x40.
     */
    private androidx.databinding.InverseBindingListener ftvDetailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetails.detailAddress.get()
            //         is mDetails.detailAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvDetailAddress);
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails.detailAddress
            androidx.databinding.ObservableField<java.lang.String> mDetailsDetailAddress = null;
            // mDetails.detailAddress != null
            boolean mDetailsDetailAddressJavaLangObjectNull = false;
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;



            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsDetailAddress = mDetails.getDetailAddress();

                mDetailsDetailAddressJavaLangObjectNull = (mDetailsDetailAddress) != (null);
                if (mDetailsDetailAddressJavaLangObjectNull) {




                    mDetailsDetailAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes ftvEndDate's text into details.endDate, observed under slot 10, bit 0x400. It is
     * skipped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener ftvEndDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetails.endDate.get()
            //         is mDetails.endDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvEndDate);
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails.endDate
            androidx.databinding.ObservableField<java.lang.String> mDetailsEndDate = null;
            // mDetails.endDate != null
            boolean mDetailsEndDateJavaLangObjectNull = false;
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;



            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsEndDate = mDetails.getEndDate();

                mDetailsEndDateJavaLangObjectNull = (mDetailsEndDate) != (null);
                if (mDetailsEndDateJavaLangObjectNull) {




                    mDetailsEndDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes ftvProvince's text into details.province, observed under slot 0, bit 0x1. It is
     * skipped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener ftvProvinceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetails.province.get()
            //         is mDetails.province.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvProvince);
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;
            // mDetails.province
            androidx.databinding.ObservableField<java.lang.String> mDetailsProvince = null;
            // mDetails.province != null
            boolean mDetailsProvinceJavaLangObjectNull = false;



            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsProvince = mDetails.getProvince();

                mDetailsProvinceJavaLangObjectNull = (mDetailsProvince) != (null);
                if (mDetailsProvinceJavaLangObjectNull) {




                    mDetailsProvince.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes ftvStartDate's text into details.startDate, observed under slot 7, bit 0x80. It is
     * skipped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener ftvStartDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetails.startDate.get()
            //         is mDetails.startDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvStartDate);
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;
            // mDetails.startDate
            androidx.databinding.ObservableField<java.lang.String> mDetailsStartDate = null;
            // mDetails.startDate != null
            boolean mDetailsStartDateJavaLangObjectNull = false;



            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsStartDate = mDetails.getStartDate();

                mDetailsStartDateJavaLangObjectNull = (mDetailsStartDate) != (null);
                if (mDetailsStartDateJavaLangObjectNull) {




                    mDetailsStartDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes ftvZipCode's text into details.zipCode, observed under slot 2, bit 0x4. It is skipped
     * when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener ftvZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetails.zipCode.get()
            //         is mDetails.zipCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvZipCode);
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;
            // mDetails.zipCode != null
            boolean mDetailsZipCodeJavaLangObjectNull = false;
            // mDetails.zipCode
            androidx.databinding.ObservableField<java.lang.String> mDetailsZipCode = null;



            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsZipCode = mDetails.getZipCode();

                mDetailsZipCodeJavaLangObjectNull = (mDetailsZipCode) != (null);
                if (mDetailsZipCodeJavaLangObjectNull) {




                    mDetailsZipCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView1's text into details.insuredName, observed under slot 3, bit 0x8. It is
     * skipped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetails.insuredName.get()
            //         is mDetails.insuredName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails.insuredName
            androidx.databinding.ObservableField<java.lang.String> mDetailsInsuredName = null;
            // mDetails.insuredName != null
            boolean mDetailsInsuredNameJavaLangObjectNull = false;
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;



            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsInsuredName = mDetails.getInsuredName();

                mDetailsInsuredNameJavaLangObjectNull = (mDetailsInsuredName) != (null);
                if (mDetailsInsuredNameJavaLangObjectNull) {




                    mDetailsInsuredName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView2's text into details.mobileNumber, observed under slot 4, bit 0x10. It is
     * skipped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetails.mobileNumber.get()
            //         is mDetails.mobileNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails.mobileNumber
            androidx.databinding.ObservableField<java.lang.String> mDetailsMobileNumber = null;
            // mDetails.mobileNumber != null
            boolean mDetailsMobileNumberJavaLangObjectNull = false;



            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsMobileNumber = mDetails.getMobileNumber();

                mDetailsMobileNumberJavaLangObjectNull = (mDetailsMobileNumber) != (null);
                if (mDetailsMobileNumberJavaLangObjectNull) {




                    mDetailsMobileNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView6's text into details.receiverName, observed under slot 8, bit 0x100. It is
     * skipped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetails.receiverName.get()
            //         is mDetails.receiverName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails.receiverName
            androidx.databinding.ObservableField<java.lang.String> mDetailsReceiverName = null;
            // mDetails.receiverName != null
            boolean mDetailsReceiverNameJavaLangObjectNull = false;
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;



            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsReceiverName = mDetails.getReceiverName();

                mDetailsReceiverNameJavaLangObjectNull = (mDetailsReceiverName) != (null);
                if (mDetailsReceiverNameJavaLangObjectNull) {




                    mDetailsReceiverName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView7's text into details.receiverMobileNumber, observed under slot 9, bit
     * 0x200. It is skipped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDetails.receiverMobileNumber.get()
            //         is mDetails.receiverMobileNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // mDetails != null
            boolean mDetailsJavaLangObjectNull = false;
            // mDetails.receiverMobileNumber
            androidx.databinding.ObservableField<java.lang.String> mDetailsReceiverMobileNumber = null;
            // mDetails
            com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode mDetails = ReconfirmInforFragmentBindingImpl.this.mDetails;
            // mDetails.receiverMobileNumber != null
            boolean mDetailsReceiverMobileNumberJavaLangObjectNull = false;



            mDetailsJavaLangObjectNull = (mDetails) != (null);
            if (mDetailsJavaLangObjectNull) {


                mDetailsReceiverMobileNumber = mDetails.getReceiverMobileNumber();

                mDetailsReceiverMobileNumberJavaLangObjectNull = (mDetailsReceiverMobileNumber) != (null);
                if (mDetailsReceiverMobileNumberJavaLangObjectNull) {




                    mDetailsReceiverMobileNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General Variables
    private long mDirtyFlags = -1;

    /**
     * Entry constructor. mapBindings walks the root's view tree and fills a 20-slot array using
     * the slots fixed at build time and sViewsWithIds.
     */
    public ReconfirmInforFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ReconfirmInforFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11, the number of observable slots that onFieldChange routes (0 to 10), and the
        // views in the slot order the base constructor expects. Changing a slot number here
        // without changing the layout mapping would cast the wrong view.
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontEditText) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.baselibrary.widget.MytitleBar) bindings[14]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            );
        // Clears the tags that mapBindings used to locate each bound view. The views are already
        // held in fields, so the tags are no longer needed.
        this.ftvCity.setTag(null);
        this.ftvDetailAddress.setTag(null);
        this.ftvEndDate.setTag(null);
        this.ftvProvince.setTag(null);
        this.ftvSendInfor.setTag(null);
        this.ftvStartDate.setTag(null);
        this.ftvZipCode.setTag(null);
        // Slot 0 is the root LinearLayout itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.baselibrary.widget.FontEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.baselibrary.widget.FontEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.baselibrary.widget.FontEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.baselibrary.widget.FontEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.rmlApprove.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the initial all-ones flags with the first-bind bit and schedules the first
        // pass. It must come after every view field above is assigned, because executeBindings
        // touches them all.
        invalidateAll();
    }

    /**
     * Sets the word to 0x2000 (flag 13) rather than ORing it in. Every mask tested in
     * executeBindings contains 0x2000, for example 0x2000 & 0x2801 = 0x2000, which is nonzero. So
     * this one bit reads every field, registers every observer, sets the click listener and
     * installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The rebind is requested outside the lock, which only guards the flag word.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is between a setter or field change and the next
     * executeBindings, which zeroes the word.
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
     * Generic setter keyed by variable id: 24 is details and 15 is clickListener. It returns
     * false, changing nothing, for any other id, and a value of the wrong type fails at the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setDetails((com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode) variable);
        }
        else if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x800 (flag 11). Every per-field mask in executeBindings (0x2801 to 0x2c00)
     * contains 0x800, so replacing the model re-reads all eleven fields and moves each observer
     * registration to the new model's fields. The click mask 0x3000 does not contain it. A null
     * model leaves every field null, which sets empty text and hides mboundView5.
     */
    public void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that variable 24, details, has a new value.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1000. 0x1000 & 0x3000 is nonzero but 0x1000 & 0x2fff is zero, so only the
     * click-listener section runs and no model field is re-read.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and each case
     * turns a change in that slot into one dirty bit. For example, details.city.set lands in case
     * 5, onChangeDetailsCity, and ORs 0x20. A slot outside 0 to 10 returns false and requests
     * nothing.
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
     * fieldId 0 is the whole-object change that ObservableField.set reports. Any other fieldId
     * returns false and leaves the flags alone, so no rebind follows. The same rule holds for
     * every handler below.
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
     * Bit 0x2 feeds only the visibility of mboundView5, through mask 0x2802.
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
     * Bit 0x4 feeds only ftvZipCode's text.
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
     * Bit 0x8 feeds only mboundView1's text.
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
     * Bit 0x10 feeds only mboundView2's text.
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
     * Bit 0x20 feeds only ftvCity's text.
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
     * Bit 0x40 feeds only ftvDetailAddress's text.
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
     * Bit 0x80 feeds only ftvStartDate's text.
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
     * Bit 0x100 feeds only mboundView6's text.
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
     * Bit 0x200 feeds only mboundView7's text.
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
     * Bit 0x400 feeds only ftvEndDate's text.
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
     * Applies all pending changes in one pass. Each section below runs only when its mask meets
     * the snapshot, so a single city change touches one view while the first bind touches them
     * all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0 and keep those values whenever the model or a
        // field is absent. So a missing field shows as null text, and a missing yesCopy as GONE.
        java.lang.String detailsProvinceGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGetViewVISIBLEViewGONE = 0;
        boolean detailsYesCopyGet = false;
        java.lang.String detailsZipCodeGet = null;
        java.lang.String detailsInsuredNameGet = null;
        java.lang.String detailsMobileNumberGet = null;
        java.lang.String detailsCityGet = null;
        java.lang.String detailsDetailAddressGet = null;
        java.lang.String detailsStartDateGet = null;
        java.lang.String detailsReceiverNameGet = null;
        java.lang.String detailsReceiverMobileNumberGet = null;
        java.lang.String detailsEndDateGet = null;
        // The variables are copied once, so the whole pass sees one model and one listener even if
        // a setter runs meanwhile.
        com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode details = mDetails;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean detailsYesCopyGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> detailsProvince = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailsYesCopy = null;
        androidx.databinding.ObservableField<java.lang.String> detailsZipCode = null;
        androidx.databinding.ObservableField<java.lang.String> detailsInsuredName = null;
        androidx.databinding.ObservableField<java.lang.String> detailsMobileNumber = null;
        androidx.databinding.ObservableField<java.lang.String> detailsCity = null;
        androidx.databinding.ObservableField<java.lang.String> detailsDetailAddress = null;
        androidx.databinding.ObservableField<java.lang.String> detailsStartDate = null;
        androidx.databinding.ObservableField<java.lang.String> detailsReceiverName = null;
        androidx.databinding.ObservableField<java.lang.String> detailsReceiverMobileNumber = null;
        androidx.databinding.ObservableField<java.lang.String> detailsEndDate = null;



        // 0x2fff covers bits 0 to 11 plus 13: any field change, a new model, or the first bind. A
        // change of the click listener alone (0x1000) skips every model read.
        if ((dirtyFlags & 0x2fffL) != 0) {


                // Mask 0x2801 joins the province bit with the model bit 0x800 and the first-bind
                // bit 0x2000. Each later section follows the same pattern with its own field bit.
                if ((dirtyFlags & 0x2801L) != 0) {

                        if (details != null) {
                            // read details.province
                            detailsProvince = details.getProvince();
                        }
                        // Attaches this binding's listener to the current province field under
                        // slot 0 and detaches whatever field held that slot before; null just
                        // detaches. This is what routes later province.set calls to case 0 of
                        // onFieldChange.
                        updateRegistration(0, detailsProvince);


                        if (detailsProvince != null) {
                            // read details.province.get()
                            detailsProvinceGet = detailsProvince.get();
                        }
                }
                // Mask 0x2802 covers yesCopy, observed under slot 1.
                if ((dirtyFlags & 0x2802L) != 0) {

                        if (details != null) {
                            // read details.yesCopy
                            detailsYesCopy = details.getYesCopy();
                        }
                        updateRegistration(1, detailsYesCopy);


                        if (detailsYesCopy != null) {
                            // read details.yesCopy.get()
                            detailsYesCopyGet1 = detailsYesCopy.get();
                        }


                        // read safeUnbox(details.yesCopy.get())
                        detailsYesCopyGet = androidx.databinding.ViewDataBinding.safeUnbox(detailsYesCopyGet1);
                    // Records the chosen branch as 0x8000 for true or 0x4000 for false in the
                    // local snapshot only; mDirtyFlags was already cleared above.
                    if((dirtyFlags & 0x2802L) != 0) {
                        if(detailsYesCopyGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read safeUnbox(details.yesCopy.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGetViewVISIBLEViewGONE = ((detailsYesCopyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // zipCode under slot 2, with the same read, register and get steps as province.
                if ((dirtyFlags & 0x2804L) != 0) {

                        if (details != null) {
                            // read details.zipCode
                            detailsZipCode = details.getZipCode();
                        }
                        updateRegistration(2, detailsZipCode);


                        if (detailsZipCode != null) {
                            // read details.zipCode.get()
                            detailsZipCodeGet = detailsZipCode.get();
                        }
                }
                // insuredName under slot 3.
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
                // mobileNumber under slot 4.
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
                // city under slot 5, matching the case 5 example in onFieldChange.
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
                // detailAddress under slot 6.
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
                // startDate under slot 7.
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
                // receiverName under slot 8.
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
                // receiverMobileNumber under slot 9; 0x2a00 is 0x200 plus the model and first-bind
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
                // endDate under slot 10; 0x2c00 is 0x400 plus the model and first-bind bits.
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
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

                // Runs on a new listener (0x1000) or on the first bind (0x2000). One handler
                // serves all eight views and receives the clicked view as its argument. A null
                // listener is passed through as is.
                this.ftvCity.setOnClickListener(clickListener);
                this.ftvDetailAddress.setOnClickListener(clickListener);
                this.ftvEndDate.setOnClickListener(clickListener);
                this.ftvProvince.setOnClickListener(clickListener);
                this.ftvSendInfor.setOnClickListener(clickListener);
                this.ftvStartDate.setOnClickListener(clickListener);
                this.ftvZipCode.setOnClickListener(clickListener);
                this.rmlApprove.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows. That keeps the write-back from an inverse listener from setting
            // identical text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCity, detailsCityGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Installed only on the first pass, since the mask is 0x2000 alone. The watchers stay
            // for the life of the binding and reach the model through mDetails at event time. The
            // three null callbacks leave the inverse listener as the only hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvDetailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvEndDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvEndDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvProvince, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvProvinceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvStartDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvStartDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvZipCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            // detailAddress text, refreshed on bit 0x40, a new model or the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvDetailAddress, detailsDetailAddressGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            // endDate text, refreshed on bit 0x400, a new model or the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvEndDate, detailsEndDateGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // province text, refreshed on bit 0x1, a new model or the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvProvince, detailsProvinceGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            // startDate text, refreshed on bit 0x80, a new model or the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvStartDate, detailsStartDateGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            // zipCode text, refreshed on bit 0x4, a new model or the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvZipCode, detailsZipCodeGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            // insuredName into mboundView1, refreshed on bit 0x8, a new model or the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailsInsuredNameGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            // mobileNumber into mboundView2, refreshed on bit 0x10, a new model or the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsMobileNumberGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            // VISIBLE when yesCopy holds true and GONE when it holds false or null, since
            // safeUnbox turns null into false. A null model therefore hides this container.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDetailsYesCopyGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            // receiverName into mboundView6, refreshed on bit 0x100, a new model or the first
            // bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailsReceiverNameGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            // receiverMobileNumber into mboundView7, refreshed on bit 0x200, a new model or the
            // first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailsReceiverMobileNumberGet);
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
        flag 14 (0x4000L): safeUnbox(details.yesCopy.get()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(details.yesCopy.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
