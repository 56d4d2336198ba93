/*
 * Connects the OTP login views to an OTPLoginModel in both directions, using a bitmask of dirty
 * flags. Setting the model, or changing any of its five observable fields, sets a bit and requests
 * a rebind. executeBindings later takes and clears the mask under the object lock, re-reads only
 * the model parts whose bits are set, registers listeners on the observables it read and pushes
 * the values into the views. The three inverse listeners work the other way: they copy checkbox
 * and phone-text edits into the model's observables, which sets a dirty bit again and causes a
 * further pass.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityOtpLoginBindingImpl extends ActivityOtpLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the two views bound only by id to slots 10 and 11 of the bindings array.
        // mapBindings fills the remaining slots from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 10);
        sViewsWithIds.put(R.id.cevCodes, 11);
    }
    /**
     * The root LinearLayout and the otp-hint text view are kept privately here because the parent
     * class exposes no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginCbConditionsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checkbox, then walks through model and field with null checks, so a toggle
        // made before setViewMode, or on a model whose conditions field is null, is dropped.
        // Setting the observable reaches onFieldChange as local id 3, which schedules setChecked
        // with the same value. CompoundButtonBindingAdapter.setChecked skips the call when the
        // state already matches, so the round trip does not loop.
        @Override
        public void onChange() {
            // copies the checkbox state back into viewMode.conditions
            boolean checked = loginCbConditions.isChecked();
            com.torbevan.fusepro.common.model.OTPLoginModel viewModel = mViewMode;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelConditions = viewModel.getConditions();
                if (viewModelConditions != null) {
                    viewModelConditions.set(checked);
                }
            }
        }
    };
    /**
     * Follows the same pattern as the conditions listener but writes into viewMode.policy, whose
     * change comes back as local id 0.
     */
    private androidx.databinding.InverseBindingListener loginCbPolicyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the checkbox state back into viewMode.policy
            boolean checked = loginCbPolicy.isChecked();
            com.torbevan.fusepro.common.model.OTPLoginModel viewModel = mViewMode;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelPolicy = viewModel.getPolicy();
                if (viewModelPolicy != null) {
                    viewModelPolicy.set(checked);
                }
            }
        }
    };
    /**
     * getTextString turns the EditText's current text into a String. The write to viewMode.phone
     * comes back as local id 2, and TextViewBindingAdapter.setText leaves unchanged text alone, so
     * typing does not trigger a second text update.
     */
    private androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the entered text back into viewMode.phone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            com.torbevan.fusepro.common.model.OTPLoginModel viewModel = mViewMode;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(text);
                }
            }
        }
    };

    public ActivityOtpLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 12-slot array before the private constructor
        // runs. That constructor needs every slot filled, because it casts and stores each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOtpLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five local field ids (0 to 4) used by updateRegistration and
        // onFieldChange. The casts fix which slot is which view, for example slot 9 is btnNext,
        // slot 2 is tvPhone and slot 4 is the hint text.
        super(bindingComponent, root, 5
            , (com.example.baselibrary.widget.FontButton) bindings[9]
            , (com.example.baselibrary.widget.CountDownTextView) bindings[3]
            , (com.example.baselibrary.widget.CodeEditView) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.MytitleBar) bindings[10]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, now
        // that every view is resolved.
        this.btnNext.setTag(null);
        this.btnSend.setTag(null);
        this.loginCbConditions.setTag(null);
        this.loginCbPolicy.setTag(null);
        this.loginTvAreacode.setTag(null);
        this.loginTvConditions.setTag(null);
        this.loginTvPolicy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.example.baselibrary.widget.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPhone.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found from the
        // view again. invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 alone selects every block in
                // executeBindings. Each mask tested there (0x61, 0x62, 0x64, 0x60, 0x68, 0x70 and
                // 0x40) contains it, so all values are re-read and the inverse listeners are
                // attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x40 full-refresh bit, so this stays true until
            // executeBindings has zeroed the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the same id that setViewMode reports through notifyPropertyChanged. Any other id
        // leaves the binding unchanged and makes the method return false.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.common.model.OTPLoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.common.model.OTPLoginModel ViewMode) {
        // Bit 0x20 makes the next pass re-read every model field, since every value mask includes
        // it. It does not re-attach the inverse listeners, which only 0x40 does. For example,
        // swapping in a new model leaves the checkbox listeners in place and rebinds all views to
        // the new model's values.
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells observers of this binding that the viewMode variable
        // changed. requestRebind then schedules executeBindings instead of running it inline.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must stay paired with its registration: 0 policy, 1 otpHint, 2 phone, 3 conditions and 4
        // areacode. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModePolicy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModeOtpHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModeConditions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModeAreacode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModePolicy(androidx.databinding.ObservableBoolean ViewModePolicy, int fieldId) {
        // An ObservableBoolean or ObservableField reports fieldId 0 when its value is set. Any
        // other id leaves the flags untouched and returns false; the four handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 on its own matches only mask 0x61, so toggling policy rebinds
                    // loginCbPolicy and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeOtpHint(androidx.databinding.ObservableField<java.lang.String> ViewModeOtpHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModePhone(androidx.databinding.ObservableField<java.lang.String> ViewModePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeConditions(androidx.databinding.ObservableBoolean ViewModeConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeAreacode(androidx.databinding.ObservableField<java.lang.String> ViewModeAreacode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means that a change arriving while
            // the views are being updated sets a fresh bit. That change is then handled in the
            // following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModePolicyGet = false;
        boolean viewModelConditionsGet = false;
        android.view.View.OnClickListener viewModelMyOnclick = null;
        androidx.databinding.ObservableBoolean viewModelPolicy = null;
        java.lang.String viewModelOtpHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtpHint = null;
        com.torbevan.fusepro.common.model.OTPLoginModel viewModel = mViewMode;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreacode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelAreacodeGet = null;
        java.lang.String viewModelAreacodeGetJavaLangStringViewModelAreacodeGetFontFamilyViewModelAreacodeGetJavaLangString = null;
        androidx.databinding.ObservableBoolean viewModelConditions = null;

        // 0x7f covers all seven bits. When none is set, every read is skipped and each local keeps
        // its default of false or null.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.policy
                    viewModelPolicy = viewModel.getPolicy();
                }
                // updateRegistration runs even when the observable is null. This removes the
                // listener from the previous model's policy field, so later changes there no
                // longer mark this binding dirty.
                updateRegistration(0, viewModelPolicy);

                    if (viewModelPolicy != null) {
                        // read viewModel.policy.get()
                        viewModePolicyGet = viewModelPolicy.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpHint
                    viewModelOtpHint = viewModel.getOtpHint();
                }
                updateRegistration(1, viewModelOtpHint);

                    if (viewModelOtpHint != null) {
                        // read viewModel.otpHint.get()
                        viewModelOtpHintGet = viewModelOtpHint.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(2, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // myOnclick is read as a plain value, not an observable, so it is refreshed only on a
            // model swap or a full refresh (mask 0x60). Later changes to it inside the same model
            // are not seen.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myOnclick
                    viewModelMyOnclick = viewModel.getMyOnclick();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.conditions
                    viewModelConditions = viewModel.getConditions();
                }
                updateRegistration(3, viewModelConditions);

                    if (viewModelConditions != null) {
                        // read viewModel.conditions.get()
                        viewModelConditionsGet = viewModelConditions.get();
                    }
            }
            // The area code is shown with a leading plus: a value of "1" becomes "+1", and a null
            // model, field or value concatenates to "+null".
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.areacode
                    viewModelAreacode = viewModel.getAreacode();
                }
                updateRegistration(4, viewModelAreacode);

                    if (viewModelAreacode != null) {
                        // read viewModel.areacode.get()
                        viewModelAreacodeGet = viewModelAreacode.get();
                    }


                    // read ("+") + (viewModel.areacode.get())
                    viewModelAreacodeGetJavaLangStringViewModelAreacodeGetFontFamilyViewModelAreacodeGetJavaLangString = ("+") + (viewModelAreacodeGet);
            }
        }
        // One listener is attached to the next button, the send button and both text links, so the
        // model's handler has to tell them apart by the clicked view. A null model, or a null
        // myOnclick, sets null listeners on all four.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnNext.setOnClickListener(viewModelMyOnclick);
            this.btnSend.setOnClickListener(viewModelMyOnclick);
            this.loginTvConditions.setOnClickListener(viewModelMyOnclick);
            this.loginTvPolicy.setOnClickListener(viewModelMyOnclick);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // viewModelConditionsGet stays false when the model or the field is null, so clearing
            // the model unchecks the conditions box; policy behaves the same way below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginCbConditions, viewModelConditionsGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Passing a null OnCheckedChangeListener leaves only the inverse listener attached; this
            // runs only on flag 6, once per invalidateAll.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginCbConditions, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginCbConditionsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginCbPolicy, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginCbPolicyandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginCbPolicy, viewModePolicyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTvAreacode, viewModelAreacodeGetJavaLangStringViewModelAreacodeGetFontFamilyViewModelAreacodeGetJavaLangString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView4 shows the otp hint, and a null hint is passed on to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOtpHintGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.policy
        flag 1 (0x2L): viewModel.otpHint
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.conditions
        flag 4 (0x10L): viewModel.areacode
        flag 5 (0x20L): viewMode
        flag 6 (0x40L): null
    flag mapping end*/
}
