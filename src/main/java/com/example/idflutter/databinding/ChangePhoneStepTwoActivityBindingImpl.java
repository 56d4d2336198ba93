/*
 * Implements the second step's binding. It maps the inflated views into the base fields and keeps
 * two observable strings of the mode, phone and SemCode, in two-way sync with the phone and code
 * edit fields. setMode, invalidateAll and the field callbacks record work as bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later consumes the bits and touches only the
 * views whose inputs changed. Each edit field also has a text watcher whose listener copies the
 * typed text back into the matching model field, which in turn marks that field dirty.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.idflutter.R;

public class ChangePhoneStepTwoActivityBindingImpl extends ChangePhoneStepTwoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 12 of the bindings array. Slots 0 to 2 (the root layout, the
        // phone edit and the code edit) are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 3);
        sViewsWithIds.put(R.id.ftvStepTwo, 4);
        sViewsWithIds.put(R.id.ftvTItle1, 5);
        sViewsWithIds.put(R.id.ftvAreacode, 6);
        sViewsWithIds.put(R.id.ftvPhoneErr, 7);
        sViewsWithIds.put(R.id.ftvSend, 8);
        sViewsWithIds.put(R.id.ftvCodeHint, 9);
        sViewsWithIds.put(R.id.ftvPhoneCodeErr, 10);
        sViewsWithIds.put(R.id.ftvCodeErr, 11);
        sViewsWithIds.put(R.id.mrlSave, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePhoneStepTwoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, one for each cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChangePhoneStepTwoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; a layout change that puts a different
        // view type at an index makes the cast throw ClassCastException here.
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.FontEditText) bindings[1]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[12]
            , (com.example.baselibrary.widget.MytitleBar) bindings[3]
            );
        // Removes the binding tags now that the views are captured in fields.
        this.fetPhone.setTag(null);
        this.fetPhoneCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts at flag 0x8, so the first pass reads both fields and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, so assigning it alone forces a full
                // refresh.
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
        // Only the mode variable is accepted; any other id returns false without touching state.
        boolean variableSet = true;
        // 64: variable id of "mode"
        if (64 == variableId) {
            setMode((com.torbevan.fusepro.common.model.ChangePhoneStepTwoMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 0x4, which lies in both 0xd and 0xe. The next pass then rereads phone and SemCode
     * from the new object and moves both registrations to it; null unregisters both and binds null
     * text.
     */
    public void setMode(@Nullable com.torbevan.fusepro.common.model.ChangePhoneStepTwoMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids come from updateRegistration in executeBindings: 0 watches the phone field and 1
        // watches the SemCode field.
        switch (localFieldId) {
            case 0 :
                return onChangeModePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModeSemCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModePhone(androidx.databinding.ObservableField<java.lang.String> ModePhone, int fieldId) {
        // 0: any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeSemCode(androidx.databinding.ObservableField<java.lang.String> ModeSemCode, int fieldId) {
        // fieldId 0 means the field's value changed; any other id is ignored and no rebind is
        // requested.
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
        synchronized(this) {
            // Read and clear happen under the lock, so updates that arrive during the view writes
            // leave fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modePhoneGet = null;
        java.lang.String modeSemCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modePhone = null;
        com.torbevan.fusepro.common.model.ChangePhoneStepTwoMode mode = mMode;
        androidx.databinding.ObservableField<java.lang.String> modeSemCode = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers phone (0x1), mode (0x4) and full refresh (0x8). Example: typing a code
            // sets SemCode and the flags become 0x2. Then 0x2 & 0xd is 0, so the phone is neither
            // reread nor rewritten, and only the 0xe branches run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mode != null) {
                        // read M.Phone
                        modePhone = mode.getPhone();
                    }
                    // Called even with a null field, so a listener left on a previous mode's phone
                    // field is removed.
                    updateRegistration(0, modePhone);


                    if (modePhone != null) {
                        // read M.Phone.get()
                        modePhoneGet = modePhone.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mode != null) {
                        // read M.SemCode
                        modeSemCode = mode.getSemCode();
                    }
                    updateRegistration(1, modeSemCode);


                    if (modeSemCode != null) {
                        // read M.SemCode.get()
                        modeSemCodeGet = modeSemCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.fetPhone, modePhoneGet);
        }
        // Watchers are attached only on a full refresh. They read mMode when fired, so a later
        // setMode needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.fetPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fetPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fetPhoneCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fetPhoneCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.fetPhoneCode, modeSemCodeGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener fetPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of fetPhone. Writing into the phone field fires onChangeModePhone,
        // flag 0x1 and a rebind that sets the text on fetPhone again.
        @Override
        public void onChange() {
            // Inverse of Mode.Phone.get()
            //         is Mode.Phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fetPhone);
            // Mode.Phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // Mode.Phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // Mode != null
            boolean modelJavaLangObjectNull = false;
            // Mode
            com.torbevan.fusepro.common.model.ChangePhoneStepTwoMode mode = mMode;



            // With no mode or no phone field, the typed text is not stored anywhere.
            modelJavaLangObjectNull = (mode) != (null);
            if (modelJavaLangObjectNull) {




                modelPhone = mode.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fetPhoneCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the phone listener for the code edit; a write into SemCode sets flag 0x2
        // through onChangeModeSemCode.
        @Override
        public void onChange() {
            // Inverse of Mode.SemCode.get()
            //         is Mode.SemCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fetPhoneCode);
            // Mode.SemCode != null
            boolean modelSemCodeJavaLangObjectNull = false;
            // Mode.SemCode
            androidx.databinding.ObservableField<java.lang.String> modelSemCode = null;
            // Mode != null
            boolean modelJavaLangObjectNull = false;
            // Mode
            com.torbevan.fusepro.common.model.ChangePhoneStepTwoMode mode = mMode;



            // A null mode or a null SemCode field discards the edit.
            modelJavaLangObjectNull = (mode) != (null);
            if (modelJavaLangObjectNull) {




                modelSemCode = mode.getSemCode();

                modelSemCodeJavaLangObjectNull = (modelSemCode) != (null);
                if (modelSemCodeJavaLangObjectNull) {




                    modelSemCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Mode.Phone
        flag 1 (0x2L): Mode.SemCode
        flag 2 (0x4L): mode
        flag 3 (0x8L): null
    flag mapping end*/
}
