/*
 * Keeps the phone and password fields of the change-email screen in two-way sync with a
 * ChangeEmailModeStepOne model. Four bits in mDirtyFlags record what changed: 0x1 the phone field,
 * 0x2 the password field, 0x4 the model itself, 0x8 the one-time setup. setModel and onFieldChange
 * set bits and request a rebind; executeBindings later takes and clears them under the lock, reads
 * only the affected ObservableFields and writes their text. In the other direction the two
 * InverseBindingListeners copy typed text back into the model's fields.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.ChangeEmailModeStepOne;

public class ChangeEmailActivityBindingImpl extends ChangeEmailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 3);
        sViewsWithIds.put(R.id.ftvStepOne, 4);
        sViewsWithIds.put(R.id.ftvTItle1, 5);
        sViewsWithIds.put(R.id.ftvAreacode, 6);
        sViewsWithIds.put(R.id.ftvPhonErr, 7);
        sViewsWithIds.put(R.id.tbPwdLook, 8);
        sViewsWithIds.put(R.id.ftvPhonCodeErr, 9);
        sViewsWithIds.put(R.id.ftvCodeErr, 10);
        // The two bound text fields are not listed here yet still fill slots 1 and 2, which is why
        // the listed views start at 3 and the array holds 12 slots.
        sViewsWithIds.put(R.id.mrlNext, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fires when the phone view's text changes and copies the text into model.phone, dropping it
     * silently when the model or its phone field is null. The set then notifies local field 0,
     * which marks 0x1 and refreshes the same view; TextViewBindingAdapter.setText leaves a view
     * whose text already matches alone, so the round trip ends there.
     */
    private androidx.databinding.InverseBindingListener fetPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetPhone);
            // model
            ChangeEmailModeStepOne model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the phone listener, for fetPhonePwd and model.password; the resulting change
     * sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener fetPhonePwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetPhonePwd);
            // model
            ChangeEmailModeStepOne model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChangeEmailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChangeEmailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches model.phone and slot 1 model.password, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[11]
            , (com.example.baselibrary.widget.MytitleBar) bindings[3]
            , (android.widget.ToggleButton) bindings[8]
            );
        // Clears the tags on the two bound views once mapBindings has used them to find their
        // slots.
        this.fetPhone.setTag(null);
        this.fetPhonePwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, but both masks 0xd and 0xe include it, so the next pass
                // re-reads both fields, sets both texts and attaches the text watchers.
                mDirtyFlags = 0x8L;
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
        // Id 65 is the only variable accepted; any other id returns false.
        if (65 == variableId) {
            setModel((ChangeEmailModeStepOne) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChangeEmailModeStepOne Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model refreshes phone and password together; the
            // watchers are not attached again because 0x8 stays clear.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the model property changed, using the same id 65
        // that setVariable accepts.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class a rebind is needed; an unknown slot returns
                // false.
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
            return false;
    }
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneGet = null;
        java.lang.String modelPasswordGet = null;
        com.torbevan.fusepro.common.model.ChangeEmailModeStepOne model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;

        // 0xf is all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers phone, model and setup: flags of 0x2 from a password edit skip this block
            // and leave the phone view untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    // Points slot 0 at the current phone field, so only the current model's phone
                    // drives onFieldChange case 0.
                    updateRegistration(0, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            // 0xe covers password, model and setup, mirroring the phone block; flags of 0x1 from a
            // phone edit skip it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
                    // Points slot 1 at the current password field, so its changes arrive as
                    // onFieldChange case 1.
                    updateRegistration(1, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.get()
                        modelPasswordGet = modelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelPhoneGet stays null when the model or its phone field is null, and that null is
            // what gets written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetPhone, modelPhoneGet);
        }
        // Only the setup bit attaches the watchers, so they are installed once rather than on
        // every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetPhonePwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetPhonePwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applies the password text read above under the same 0xe mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetPhonePwd, modelPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): model.password
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
