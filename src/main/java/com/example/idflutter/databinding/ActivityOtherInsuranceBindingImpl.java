/*
 * Keeps four edit fields of the insurance form in two-way sync with an OtherInsParam bean.
 * setOtherBean registers the bean in observable slot 0 and marks it dirty. Later property
 * notifications from the bean arrive through onFieldChange and set one dirty bit per field.
 * executeBindings reads only the getters whose bits are set and pushes the values into the
 * matching FontEditText. In the other direction, text watchers installed during a full pass call
 * the InverseBindingListener fields, which copy each edit's text into the bean's setter.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.OtherInsParam;

public class ActivityOtherInsuranceBindingImpl extends ActivityOtherInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the six views without expressions are listed here. The four edit fields at slots 1
        // to 4 are absent, so mapBindings finds them by their tags instead.
        sViewsWithIds.put(R.id.mytitle, 5);
        sViewsWithIds.put(R.id.tvPhotoTitle, 6);
        sViewsWithIds.put(R.id.spvPic, 7);
        sViewsWithIds.put(R.id.tvFleetSendEmail, 8);
        sViewsWithIds.put(R.id.tvExplain, 9);
        sViewsWithIds.put(R.id.tvSubmit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener fetPicInsuredNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit through the watcher attached in executeBindings. While mOtherBean is
        // null, the typed text is simply dropped.
        @Override
        public void onChange() {
            // write the edited text back to otherBean.insuredName
            String insuredNameText = TextViewBindingAdapter.getTextString(fetPicInsuredName);
            // Copies the field to a local, so a concurrent setOtherBean cannot swap the bean
            // between the null check and the setter call.
            OtherInsParam otherBean = mOtherBean;
            if (otherBean != null) {
                otherBean.setInsuredName(insuredNameText);
            }
        }
    };
    /**
     * Same pattern for the e-mail field, feeding setPicEmail.
     */
    private InverseBindingListener fetPicMeailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to otherBean.picEmail
            String picEmailText = TextViewBindingAdapter.getTextString(fetPicMeail);
            OtherInsParam otherBean = mOtherBean;
            if (otherBean != null) {
                otherBean.setPicEmail(picEmailText);
            }
        }
    };
    /**
     * Same pattern for the mobile field, feeding setPicMobile.
     */
    private InverseBindingListener fetPicMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to otherBean.picMobile
            String picMobileText = TextViewBindingAdapter.getTextString(fetPicMobile);
            OtherInsParam otherBean = mOtherBean;
            if (otherBean != null) {
                otherBean.setPicMobile(picMobileText);
            }
        }
    };
    /**
     * Same pattern for the PIC name field, feeding setPicName.
     */
    private InverseBindingListener fetPicNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to otherBean.picName
            String picNameText = TextViewBindingAdapter.getTextString(fetPicName);
            OtherInsParam otherBean = mOtherBean;
            if (otherBean != null) {
                otherBean.setPicName(picNameText);
            }
        }
    };

    public ActivityOtherInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the four edit fields at 1 to 4 and the six id views at 5 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOtherInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setOtherBean fills. The edit
        // fields are passed in reverse slot order: fetPicInsuredName is slot 4 and fetPicName is
        // slot 1.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FontEditText) bindings[4]
            , (com.example.baselibrary.widget.FontEditText) bindings[3]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (com.example.baselibrary.widget.FontEditText) bindings[1]
            , (com.example.baselibrary.widget.MytitleBar) bindings[5]
            , (com.example.baselibrary.widget.photo.SelectPhotoView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used to find the edit fields, leaving each with a null tag.
        this.fetPicInsuredName.setTag(null);
        this.fetPicMeail.setTag(null);
        this.fetPicMobile.setTag(null);
        this.fetPicName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough for a full pass. Every mask in executeBindings includes
                // it, so all four getters are read and the text watchers are attached.
                mDirtyFlags = 0x40L;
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
        // Routes the two recognised ids to their typed setters. Any other id changes nothing and
        // returns false, so the caller can tell it was not handled. A value of the wrong type
        // throws ClassCastException at the cast.
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setOtherBean((com.torbevan.fusepro.otherIns.entity.OtherInsParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener for getClickListener; it sets no dirty bit and schedules no rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    public void setOtherBean(@Nullable com.torbevan.fusepro.otherIns.entity.OtherInsParam OtherBean) {
        // Moves the slot 0 registration from the previous bean to this one, so change
        // notifications from the old bean no longer reach onFieldChange.
        updateRegistration(0, OtherBean);
        this.mOtherBean = OtherBean;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new bean refreshes all four fields. A null
            // bean leaves every local null and clears all four edit texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 66 changed, then schedules the rebind.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOtherBean((com.torbevan.fusepro.otherIns.entity.OtherInsParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherBean(com.torbevan.fusepro.otherIns.entity.OtherInsParam OtherBean, int fieldId) {
        // fieldId 0 means the whole bean changed and sets the same bit as replacing it. Each of
        // the other four ids sets one field bit. Returning true asks for a rebind; an unknown id
        // returns false. Example: fieldId 70 sets 0x8, which only the 0x49 mask matches, so the
        // next pass re-reads picMobile and resets fetPicMobile alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Changes made while this
        // pass runs then set fresh bits and cause another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otherBeanPicEmail = null;
        java.lang.String otherBeanPicName = null;
        com.torbevan.fusepro.otherIns.entity.OtherInsParam otherBean = mOtherBean;
        java.lang.String otherBeanInsuredName = null;
        java.lang.String otherBeanPicMobile = null;

        // 0x7d is the union of every bit except 0x2, so a pass with only the clickListener bit set
        // reads no getters.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each read mask combines the full-rebind bit 0x40, the bean bit 0x1 and one field
            // bit; here 0x10 stands for picEmail. With a null bean the local stays null.
            if ((dirtyFlags & 0x51L) != 0) {
                if (otherBean != null) {
                    // read otherBean.picEmail
                    otherBeanPicEmail = otherBean.getPicEmail();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (otherBean != null) {
                    // read otherBean.picName
                    otherBeanPicName = otherBean.getPicName();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (otherBean != null) {
                    // read otherBean.insuredName
                    otherBeanInsuredName = otherBean.getInsuredName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (otherBean != null) {
                    // read otherBean.picMobile
                    otherBeanPicMobile = otherBean.getPicMobile();
                }
            }
        }
        // Uses the same mask as the matching read, so a view is only touched when its value was
        // just re-read.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetPicInsuredName, otherBeanInsuredName);
        }
        // Watchers are attached only when 0x40 is set, which invalidateAll does; ordinary field
        // changes never re-attach them. They are the only path from user typing to the four
        // InverseBindingListener fields.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetPicInsuredName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetPicInsuredNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetPicMeail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetPicMeailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetPicMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetPicMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetPicName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetPicNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetPicMeail, otherBeanPicEmail);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetPicMobile, otherBeanPicMobile);
        }
        // A picName change (0x4) or a new bean (0x1) lands here; null text clears the field.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetPicName, otherBeanPicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherBean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): otherBean.picName
        flag 3 (0x8L): otherBean.picMobile
        flag 4 (0x10L): otherBean.picEmail
        flag 5 (0x20L): otherBean.insuredName
        flag 6 (0x40L): null
    flag mapping end*/
}
