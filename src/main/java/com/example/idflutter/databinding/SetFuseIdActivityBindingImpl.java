/*
 * Keeps fetFuseId and model.partnerId in step in both directions. executeBindings copies the
 * observed string into the text field, and a text-change listener writes what the user types back
 * into that same ObservableField. Three dirty bits drive each pass: 0x1 when partnerId reports a
 * change, 0x2 when setModel replaces the model, and 0x4 from invalidateAll, which also installs
 * the listener. All flag reads and writes happen under the instance lock.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class SetFuseIdActivityBindingImpl extends SetFuseIdActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without expressions are mapped by id. fetFuseId fills slot 1 through
        // the binding tag it carries, and the constructor then clears that tag.
        sViewsWithIds.put(R.id.mytitle, 2);
        sViewsWithIds.put(R.id.mrlSave, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fetFuseIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of fetFuseId. The typed text is dropped when the model or its
        // partnerId field is null. Otherwise, setting the field notifies its observers, which sets
        // bit 0x1 and schedules another pass.
        @Override
        public void onChange() {
            // Inverse of model.partnerId.get()
            //         is model.partnerId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetFuseId);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torbevan.fusepro.common.model.SetFuseIdMode model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                androidx.databinding.ObservableField<java.lang.String> modelPartnerId = model.getPartnerId();
                // model.partnerId != null
                boolean modelPartnerIdJavaLangObjectNull = false;

                modelPartnerIdJavaLangObjectNull = (modelPartnerId) != (null);
                if (modelPartnerIdJavaLangObjectNull) {




                    modelPartnerId.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public SetFuseIdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SetFuseIdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the single local field slot, is used for the partnerId registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FontEditText) bindings[1]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[3]
            , (com.example.baselibrary.widget.MytitleBar) bindings[2]
            );
        this.fetFuseId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 65 is the id this binding uses for the model variable, the same id setModel passes to
        // notifyPropertyChanged. Any other id is refused with false.
        if (65 == variableId) {
            setModel((com.torbevan.fusepro.common.model.SetFuseIdMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torbevan.fusepro.common.model.SetFuseIdMode Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 alone is enough to redo the text binding, because executeBindings tests the
            // mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPartnerId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPartnerId(androidx.databinding.ObservableField<java.lang.String> ModelPartnerId, int fieldId) {
        // fieldId 0 is the whole-object id an ObservableField reports from set, so any new value
        // sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // mid-pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbevan.fusepro.common.model.SetFuseIdMode model = mModel;
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.partnerId.get()
                java.lang.String modelPartnerIdGet = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.partnerId != null
                boolean modelPartnerIdJavaLangObjectNull = false;
                // model.partnerId
                androidx.databinding.ObservableField<java.lang.String> modelPartnerId = null;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelPartnerId = model.getPartnerId();
                }
                // Moves observer slot 0 to the current partnerId, so a replaced model stops
                // reporting through its old field. A null field leaves the slot empty.
                updateRegistration(0, modelPartnerId);

                modelPartnerIdJavaLangObjectNull = (modelPartnerId) != (null);
                if (modelPartnerIdJavaLangObjectNull) {


                    modelPartnerIdGet = modelPartnerId.get();
                }

            // Runs for any of the three bits. With a null model or a null field, modelPartnerIdGet
            // stays null, and that null is what reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetFuseId, modelPartnerIdGet);
        }
        // Bit 0x4 is set only by invalidateAll, so the watcher is attached on the first pass after
        // construction. For example, a later partnerId change gives flags 0x1, which updates the
        // text but skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetFuseId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetFuseIdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
