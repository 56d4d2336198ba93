/*
 * Keeps three text views of the product-file layout in step with three string ObservableFields of
 * the view model, in both directions. setMode, and any change to a registered field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the fields whose bits are
 * set, moves the listener registrations to them and writes their values into the views. In the
 * other direction, text watchers installed on the first full pass call the inverse listeners,
 * which copy each view's current text back into the matching field. Every read and write of
 * mDirtyFlags is made inside synchronized(this).
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.idflutter.R;

public class FragmentProductFileBindingImpl extends FragmentProductFileBinding  {

    /**
     * No included layouts, so mapBindings only has to resolve the root, the views found by tag and
     * the id-mapped views below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 3 are
        // missing here because those three views are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.ftvTOMe, 5);
        sViewsWithIds.put(R.id.ftvSend1, 6);
        sViewsWithIds.put(R.id.ftvTOCustomer, 7);
        sViewsWithIds.put(R.id.ftvSend2, 8);
        sViewsWithIds.put(R.id.ftvToOther, 9);
        sViewsWithIds.put(R.id.ftvSend3, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ftvOthersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of ftvOthers once its watcher is attached. It copies the text
        // into mode.otherEmaile, and drops the text without error when either the model or that
        // field is null.
        @Override
        public void onChange() {
            // Inverse of mode.otherEmaile.get()
            //         is mode.otherEmaile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ftvOthers);
            // localize variables for thread safety
            // mode.otherEmaile
            androidx.databinding.ObservableField<java.lang.String> modeOtherEmaile = null;
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode.otherEmaile != null
            boolean modeOtherEmaileJavaLangObjectNull = false;
            // mode
            com.torbevan.fusepro.healthIns.fragment.ProductFileViewModel mode = mMode;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {
                modeOtherEmaile = mode.getOtherEmaile();

                modeOtherEmaileJavaLangObjectNull = (modeOtherEmaile) != (null);
                if (modeOtherEmaileJavaLangObjectNull) {




                    // Setting the field notifies the listener registered in slot 0, which sets bit
                    // 0x1 and schedules a pass that writes this same text back into ftvOthers.
                    modeOtherEmaile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ftvToCustomerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for ftvToCustomer and mode.customerEmaile; on the way back that field is
        // guarded by bit 0x2.
        @Override
        public void onChange() {
            // Inverse of mode.customerEmaile.get()
            //         is mode.customerEmaile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ftvToCustomer);
            // localize variables for thread safety
            // mode
            com.torbevan.fusepro.healthIns.fragment.ProductFileViewModel mode = mMode;
            // mode.customerEmaile
            androidx.databinding.ObservableField<java.lang.String> modeCustomerEmaile = null;
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode.customerEmaile != null
            boolean modeCustomerEmaileJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {


                modeCustomerEmaile = mode.getCustomerEmaile();

                modeCustomerEmaileJavaLangObjectNull = (modeCustomerEmaile) != (null);
                if (modeCustomerEmaileJavaLangObjectNull) {




                    modeCustomerEmaile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ftvToMeEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for ftvToMeEmail and mode.meEmaile; on the way back that field is guarded
        // by bit 0x4.
        @Override
        public void onChange() {
            // Inverse of mode.meEmaile.get()
            //         is mode.meEmaile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ftvToMeEmail);
            // localize variables for thread safety
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode.meEmaile != null
            boolean modeMeEmaileJavaLangObjectNull = false;
            // mode
            com.torbevan.fusepro.healthIns.fragment.ProductFileViewModel mode = mMode;
            // mode.meEmaile
            androidx.databinding.ObservableField<java.lang.String> modeMeEmaile = null;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {


                modeMeEmaile = mode.getMeEmaile();

                modeMeEmaileJavaLangObjectNull = (modeMeEmaile) != (null);
                if (modeMeEmaileJavaLangObjectNull) {




                    modeMeEmaile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree and fills an array of 11 slots, indices 0 to 10. The private
     * constructor then hands these slots to the superclass by position.
     */
    public FragmentProductFileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one each for otherEmaile, customerEmaile and
        // meEmaile, matching ids 0 to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.example.baselibrary.widget.FontEditText) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            );
        // These three views and the scroll view at slot 0 were located by their tags; the tags are
        // cleared once the references are held.
        this.ftvOthers.setTag(null);
        this.ftvToCustomer.setTag(null);
        this.ftvToMeEmail.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x10, the only bit that installs the text watchers, so the first pass both
        // fills the views and wires up the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (64 == variableId) {
            setMode((com.torbevan.fusepro.healthIns.fragment.ProductFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x8 and notifies observers of this binding before requesting a
     * pass. The listeners still sit on the old model's fields until executeBindings calls
     * updateRegistration with the new ones.
     */
    public void setMode(@Nullable com.torbevan.fusepro.healthIns.fragment.ProductFileViewModel Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeOtherEmaile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModeCustomerEmaile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModeMeEmaile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableField.set reports, marks bit 0x1; any
     * other id returns false.
     */
    private boolean onChangeModeOtherEmaile(androidx.databinding.ObservableField<java.lang.String> ModeOtherEmaile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeCustomerEmaile(androidx.databinding.ObservableField<java.lang.String> ModeCustomerEmaile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeMeEmaile(androidx.databinding.ObservableField<java.lang.String> ModeMeEmaile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mode.otherEmaile.get()
        java.lang.String modeOtherEmaileGet = null;
        // mode.otherEmaile
        androidx.databinding.ObservableField<java.lang.String> modeOtherEmaile = null;
        // mode
        com.torbevan.fusepro.healthIns.fragment.ProductFileViewModel mode = mMode;
        // mode.customerEmaile.get()
        java.lang.String modeCustomerEmaileGet = null;
        // mode.meEmaile
        androidx.databinding.ObservableField<java.lang.String> modeMeEmaile = null;
        // mode.customerEmaile
        androidx.databinding.ObservableField<java.lang.String> modeCustomerEmaile = null;
        // mode.meEmaile.get()
        java.lang.String modeMeEmaileGet = null;

        // 0x1f covers bits 0 to 4; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new model, or a change to
            // otherEmaile. For example, setMode alone leaves the flags at 0x8, and 0x8 & 0x19 is
            // nonzero, so this branch runs, and so do the other two.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (mode != null) {
                        // read mode.otherEmaile
                        modeOtherEmaile = mode.getOtherEmaile();
                    }
                    // Runs even when mode is null, so clearing the model takes slot 0 off the old
                    // field; the local then stays null and the view receives null text.
                    updateRegistration(0, modeOtherEmaile);

                    if (modeOtherEmaile != null) {
                        // read mode.otherEmaile.get()
                        modeOtherEmaileGet = modeOtherEmaile.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, so a change to customerEmaile alone (0x2) skips the other
            // two reads.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (mode != null) {
                        // read mode.customerEmaile
                        modeCustomerEmaile = mode.getCustomerEmaile();
                    }
                    updateRegistration(1, modeCustomerEmaile);

                    if (modeCustomerEmaile != null) {
                        // read mode.customerEmaile.get()
                        modeCustomerEmaileGet = modeCustomerEmaile.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the same scheme for meEmaile.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (mode != null) {
                        // read mode.meEmaile
                        modeMeEmaile = mode.getMeEmaile();
                    }
                    updateRegistration(2, modeMeEmaile);

                    if (modeMeEmaile != null) {
                        // read mode.meEmaile.get()
                        modeMeEmaileGet = modeMeEmaile.get();
                    }
            }
        }
        // Uses the same mask as the read, so the view is written only when its value was just
        // read; otherwise the still-null local would blank the text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvOthers, modeOtherEmaileGet);
        }
        // Only the full-invalidate bit attaches the watchers, so later setMode calls and field
        // changes never attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvOthers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvOthersandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvToCustomer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvToCustomerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvToMeEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvToMeEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvToCustomer, modeCustomerEmaileGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvToMeEmail, modeMeEmaileGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode.otherEmaile
        flag 1 (0x2L): mode.customerEmaile
        flag 2 (0x4L): mode.meEmaile
        flag 3 (0x8L): mode
        flag 4 (0x10L): null
    flag mapping end*/
}
