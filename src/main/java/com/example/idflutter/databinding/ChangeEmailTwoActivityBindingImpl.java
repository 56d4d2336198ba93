/*
 * Keeps two edit fields in step with a model that holds two ObservableField<String> values, email
 * and emailCode, in both directions. Changes to the model or to its fields set bits in
 * mDirtyFlags, and the base class later calls executeBindings. That method reads and clears the
 * bits and pushes only the affected strings into the views. Text typed into the views goes the
 * other way, through two InverseBindingListener objects that write it back into the model's
 * fields. The text watchers that carry these listeners are attached only on a full invalidation,
 * which the constructor triggers.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ChangeEmailTwoActivityBindingImpl extends ChangeEmailTwoActivityBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by view id. Slots 0 to 2 (the root layout and the two
        // FontEditText views) are found by their binding tags instead, which is why they are
        // absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 3);
        sViewsWithIds.put(R.id.ftvStepTwo, 4);
        sViewsWithIds.put(R.id.ftvTItle1, 5);
        sViewsWithIds.put(R.id.ftvEmailErr, 6);
        sViewsWithIds.put(R.id.ftvSend, 7);
        sViewsWithIds.put(R.id.ftvCodeErr, 8);
        sViewsWithIds.put(R.id.mrlSave, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fetEmailCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change of fetEmailCode. If the model or its emailCode field is
        // null, the edit is dropped. Otherwise setting the field notifies its observers, which
        // sets bit 0x1 through onFieldChange and schedules a rebind.
        @Override
        public void onChange() {
            // write the edited text back into Model.emailCode
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetEmailCode);
            com.torbevan.fusepro.common.model.ChangeEmailModeStepTwo model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelEmailCode = model.getEmailCode();
                if (modelEmailCode != null) {
                    modelEmailCode.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fetEmailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the emailCode listener, but for fetEmails; the field it sets ends up
        // setting bit 0x2.
        @Override
        public void onChange() {
            // write the edited text back into Model.email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetEmails);
            com.torbevan.fusepro.common.model.ChangeEmailModeStepTwo model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelEmail = model.getEmail();
                if (modelEmail != null) {
                    modelEmail.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 10 slots, one for each
     * index 0 to 9 that the private constructor casts.
     */
    public ChangeEmailTwoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChangeEmailTwoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used with updateRegistration: slot 0 for emailCode
        // and slot 1 for email.
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (com.example.baselibrary.widget.FontEditText) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[9]
            , (com.example.baselibrary.widget.MytitleBar) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views. Then root is tagged with this
        // binding so it can be looked up again from the view.
        this.fetEmailCode.setTag(null);
        this.fetEmails.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit, so the first executeBindings attaches the watchers
        // and copies both model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending field bits can be dropped because every
                // mask tested in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example between construction and the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model's, so a caller setting variables by id can
        // tell the layout lacks it. A wrong object type for id 65 fails at the cast.
        boolean variableSet = true;
        // 65 is the variable id of "model"
        if (65 == variableId) {
            setModel((com.torbevan.fusepro.common.model.ChangeEmailModeStepTwo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torbevan.fusepro.common.model.ChangeEmailModeStepTwo Model) {
        // Bit 0x4 is in both text masks, so the next pass rereads both fields from the new model.
        // With a null model both views get null text and both slots are unregistered. Watchers are
        // not reattached, because the listeners read mModel at each edit.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmailCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmailCode(androidx.databinding.ObservableField<java.lang.String> ModelEmailCode, int fieldId) {
        // Only property id 0 sets a bit; any other id returns false and leaves the flags
        // unchanged.
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmailCodeGet = null;
        java.lang.String modelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmailCode = null;
        com.torbevan.fusepro.common.model.ChangeEmailModeStepTwo model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;

        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8, so each text is refreshed when its own field,
        // the model, or everything changed. Example: an edit in fetEmails fires email and the
        // flags become 0x2. 0x2 & 0xd is 0, so emailCode is skipped; 0x2 & 0xe is 0x2, so only
        // fetEmails is set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read Model.emailCode
                    modelEmailCode = model.getEmailCode();
                }
                // Points slot 0 at the current field and drops the listener on any earlier one.
                // Null just unregisters, so a replaced model stops driving this binding.
                updateRegistration(0, modelEmailCode);

                if (modelEmailCode != null) {
                    // read Model.emailCode.get()
                    modelEmailCodeGet = modelEmailCode.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read Model.email
                    modelEmail = model.getEmail();
                }
                updateRegistration(1, modelEmail);

                if (modelEmail != null) {
                    // read Model.email.get()
                    modelEmailGet = modelEmail.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetEmailCode, modelEmailCodeGet);
        }
        // Only invalidateAll sets 0x8, so the watchers are attached on the first pass and after
        // later full invalidations, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetEmailCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetEmailCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetEmails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetEmailsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetEmails, modelEmailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
