/*
 * Implements the first step's binding. It maps the inflated views into the base class fields, then
 * keeps two observable strings of the mode, phone and password, in step with the screen. setMode,
 * invalidateAll and the field-change callbacks record work as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. The password edit also writes back, because its text watcher forwards each edit
 * into the mode's password field.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.idflutter.R;

public class ChangePhoneStepOneActivityBindingImpl extends ChangePhoneStepOneActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 of the bindings array are found by view id. Slots 0 to 2 (the root layout,
        // fetPhone and fetPassword) have no entry because they are located through binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 3);
        sViewsWithIds.put(R.id.ftvStepOne, 4);
        sViewsWithIds.put(R.id.ftvTItle1, 5);
        sViewsWithIds.put(R.id.ftvAreacode, 6);
        sViewsWithIds.put(R.id.ftvPhonErr, 7);
        sViewsWithIds.put(R.id.tbPwdLook, 8);
        sViewsWithIds.put(R.id.ftvPhonCodeErr, 9);
        sViewsWithIds.put(R.id.ftvCodeErr, 10);
        sViewsWithIds.put(R.id.mrlNext, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePhoneStepOneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChangePhoneStepOneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local observable field count, matching registration id 0 (phone) and id 1
        // (password) used in executeBindings.
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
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
        // Clears the tags data binding used to find these views, now that they are held in fields.
        this.fetPassword.setTag(null);
        this.fetPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh flag, so the first executeBindings pass reads the model and
        // attaches the password text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone satisfies every mask in
                // executeBindings (0xf, 0xd, 0xe and 0x8), so every view is refreshed.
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
        // 64: variable id of "mode"
        if (64 == variableId) {
            setMode((com.torbevan.fusepro.common.model.ChangePhoneStepOneMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x4 lies in both the 0xd and 0xe masks, so a new mode rereads phone and password and
     * moves both field registrations to the new object. Passing null unregisters both fields and
     * binds null text to both views.
     */
    public void setMode(@Nullable com.torbevan.fusepro.common.model.ChangePhoneStepOneMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own mode property; the view refresh is requested
        // separately on the next line.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the phone field and 1 is the
        // password field. A true result tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
    private boolean onChangeModePassword(androidx.databinding.ObservableField<java.lang.String> ModePassword, int fieldId) {
        // Same rule as for phone: only fieldId 0 sets flag 0x2, which the next pass turns into a
        // fresh read of the password.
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
            // Snapshot and reset happen inside the lock, so a change that arrives while the views
            // are being written sets new bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modePhoneGet = null;
        java.lang.String modePasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> modePhone = null;
        androidx.databinding.ObservableField<java.lang.String> modePassword = null;
        com.torbevan.fusepro.common.model.ChangePhoneStepOneMode mode = mMode;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is phone (0x1) plus mode (0x4) plus full refresh (0x8). Example: only the
            // password field changed, so the flags are 0x2. Then 0x2 & 0xd is 0 and the phone is
            // skipped, while 0x2 & 0xe is nonzero, so only the password is reread and pushed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mode != null) {
                        // read M.Phone
                        modePhone = mode.getPhone();
                    }
                    // Runs even when modePhone is null, which drops a listener left on an earlier
                    // mode's phone field.
                    updateRegistration(0, modePhone);


                    if (modePhone != null) {
                        // read M.Phone.get()
                        modePhoneGet = modePhone.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mode != null) {
                        // read M.Password
                        modePassword = mode.getPassword();
                    }
                    updateRegistration(1, modePassword);


                    if (modePassword != null) {
                        // read M.Password.get()
                        modePasswordGet = modePassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.fetPassword, modePasswordGet);
        }
        // Only a full refresh attaches the watcher. The listener reads mMode when it fires, so a
        // later setMode needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.fetPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fetPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.fetPhone, modePhoneGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener fetPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher after each edit of fetPassword. The write into the password
        // field triggers onChangeModePassword, flag 0x2 and a rebind that sets the text on
        // fetPassword again.
        @Override
        public void onChange() {
            // Inverse of Mode.Password.get()
            //         is Mode.Password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fetPassword);
            // Mode.Password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // Mode.Password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            // Mode != null
            boolean modelJavaLangObjectNull = false;
            // Mode
            com.torbevan.fusepro.common.model.ChangePhoneStepOneMode mode = mMode;



            // If the mode or its password field is null, the typed text is dropped and the model
            // keeps no copy.
            modelJavaLangObjectNull = (mode) != (null);
            if (modelJavaLangObjectNull) {




                modelPassword = mode.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Mode.Phone
        flag 1 (0x2L): Mode.Password
        flag 2 (0x4L): mode
        flag 3 (0x8L): null
    flag mapping end*/
}
