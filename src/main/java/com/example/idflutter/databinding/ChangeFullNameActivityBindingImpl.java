/*
 * Binds four ObservableField<String> values of a model to four text views in both directions:
 * fullName to fetFullName, occupationContent to fetOccupation, location to ftvLocation and
 * occupation to ftvOccupation. Changes to the fields or the model set bits in mDirtyFlags.
 * executeBindings reads and clears those bits and rewrites only the texts whose bits are set.
 * Edits in the views travel back through four InverseBindingListener objects that write the text
 * into the matching field. That field then fires and schedules a rebind. The other views are only
 * looked up by id and exposed through the superclass fields.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ChangeFullNameActivityBindingImpl extends ChangeFullNameActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 16 are found by view id. Slots 0 to 4 (the root LinearLayout and the four
        // two-way text views) are found by their binding tags, which is why they are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 5);
        sViewsWithIds.put(R.id.ftvFullNameeErr, 6);
        sViewsWithIds.put(R.id.ftvShowKtp, 7);
        sViewsWithIds.put(R.id.ftvOccupationErr, 8);
        sViewsWithIds.put(R.id.ftvLoactionErr, 9);
        sViewsWithIds.put(R.id.fetMailingAds, 10);
        sViewsWithIds.put(R.id.ftvMailingAdsErr, 11);
        sViewsWithIds.put(R.id.rmlAddress, 12);
        sViewsWithIds.put(R.id.ftvProvinceCity, 13);
        sViewsWithIds.put(R.id.ftvDetailed, 14);
        sViewsWithIds.put(R.id.mrlSave, 15);
        sViewsWithIds.put(R.id.ll_input_other, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fetFullNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of fetFullName. A null model or null field drops the edit
        // silently. Otherwise the set reaches onChangeModelFullName through the field's observers
        // and sets bit 0x1.
        @Override
        public void onChange() {
            // write the edited text back into Model.fullName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetFullName);
            com.torbevan.fusepro.common.model.ChangeFullNameMode model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelFullName = model.getFullName();
                if (modelFullName != null) {
                    modelFullName.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fetOccupationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into Model.occupationContent
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetOccupation);
            com.torbevan.fusepro.common.model.ChangeFullNameMode model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelOccupationContent = model.getOccupationContent();
                if (modelOccupationContent != null) {
                    modelOccupationContent.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ftvLocationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Although ftvLocation is declared as a FontTextView rather than an edit field, any change
        // to its text is still copied into Model.location.
        @Override
        public void onChange() {
            // write the edited text back into Model.location
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvLocation);
            com.torbevan.fusepro.common.model.ChangeFullNameMode model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelLocation = model.getLocation();
                if (modelLocation != null) {
                    modelLocation.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ftvOccupationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies ftvOccupation's text into occupation. That field is separate from the
        // occupationContent field that fetOccupation writes.
        @Override
        public void onChange() {
            // write the edited text back into Model.occupation
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvOccupation);
            com.torbevan.fusepro.common.model.ChangeFullNameMode model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelOccupation = model.getOccupation();
                if (modelOccupation != null) {
                    modelOccupation.set(text);
                }
            }
        }
    };

    public ChangeFullNameActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, slots 0 to 16, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChangeFullNameActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 fullName, 1 occupationContent, 2 location, 3
        // occupation, matching the updateRegistration calls. Given the superclass parameter order,
        // fetFullName is slot 1, ftvOccupation 2, fetOccupation 3 and ftvLocation 4.
        super(bindingComponent, root, 4
            , (com.example.baselibrary.widget.FontEditText) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontEditText) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[15]
            , (com.example.baselibrary.widget.MytitleBar) bindings[5]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[12]
            );
        // Clears the binding tags on the four tagged views and the root layout. root is then
        // tagged with this binding so the binding can be found from the view.
        this.fetFullName.setTag(null);
        this.fetOccupation.setTag(null);
        this.ftvLocation.setTag(null);
        this.ftvOccupation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x20 set, so the first pass attaches all four watchers and copies
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending field bits may be dropped because 0x20 is in
                // every text mask, so all four texts are rewritten anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any change and the next executeBindings, which clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id can tell the layout
        // does not declare it.
        boolean variableSet = true;
        // 65 is the variable id of "model"
        if (65 == variableId) {
            setModel((com.torbevan.fusepro.common.model.ChangeFullNameMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torbevan.fusepro.common.model.ChangeFullNameMode Model) {
        // Bit 0x10 is in all four text masks, so a new model rereads every field. With null, all
        // four views get null text and all four slots are unregistered. The watchers stay attached
        // because they read mModel at edit time.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot number given to updateRegistration to the handler that owns that
        // slot's bit. An unknown slot returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelOccupationContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelOccupation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFullName(androidx.databinding.ObservableField<java.lang.String> ModelFullName, int fieldId) {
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
    private boolean onChangeModelOccupationContent(androidx.databinding.ObservableField<java.lang.String> ModelOccupationContent, int fieldId) {
        // As with fullName, only property id 0 sets a bit. The location and occupation handlers
        // below follow the same rule with bits 0x4 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelLocation(androidx.databinding.ObservableField<java.lang.String> ModelLocation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelOccupation(androidx.databinding.ObservableField<java.lang.String> ModelOccupation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFullNameGet = null;
        java.lang.String modelOccupationContentGet = null;
        java.lang.String modelLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelLocation = null;
        com.torbevan.fusepro.common.model.ChangeFullNameMode model = mModel;
        java.lang.String modelOccupationGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOccupationContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelFullName = null;
        androidx.databinding.ObservableField<java.lang.String> modelOccupation = null;

        // 0x3f covers bits 0x1 to 0x20. Each sub-mask is one field bit plus 0x10 (model) and 0x20
        // (full): 0x31 fullName, 0x32 occupationContent, 0x34 location, 0x38 occupation. Example:
        // location fires and the flags become 0x4. 0x4 & 0x31, 0x4 & 0x32 and 0x4 & 0x38 are all
        // 0, while 0x4 & 0x34 is 0x4, so only ftvLocation is reread and set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read Model.fullName
                    modelFullName = model.getFullName();
                }
                // Points slot 0 at the current field and drops the listener on any earlier one.
                // Null just unregisters, so a replaced model stops driving this binding.
                updateRegistration(0, modelFullName);

                if (modelFullName != null) {
                    // read Model.fullName.get()
                    modelFullNameGet = modelFullName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read Model.occupationContent
                    modelOccupationContent = model.getOccupationContent();
                }
                updateRegistration(1, modelOccupationContent);

                if (modelOccupationContent != null) {
                    // read Model.occupationContent.get()
                    modelOccupationContentGet = modelOccupationContent.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read Model.location
                    modelLocation = model.getLocation();
                }
                updateRegistration(2, modelLocation);

                if (modelLocation != null) {
                    // read Model.location.get()
                    modelLocationGet = modelLocation.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    // read Model.occupation
                    modelOccupation = model.getOccupation();
                }
                updateRegistration(3, modelOccupation);

                if (modelOccupation != null) {
                    // read Model.occupation.get()
                    modelOccupationGet = modelOccupation.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetFullName, modelFullNameGet);
        }
        // Only invalidateAll sets 0x20, so the watchers are attached on the first pass and after
        // later full invalidations. A new model reuses them.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetFullNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetOccupation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetOccupationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvOccupation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvOccupationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetOccupation, modelOccupationContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvLocation, modelLocationGet);
        }
        // Runs for bit 0x8, 0x10 or 0x20. A null model or field leaves modelOccupationGet null, so
        // the view is given null text.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvOccupation, modelOccupationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
