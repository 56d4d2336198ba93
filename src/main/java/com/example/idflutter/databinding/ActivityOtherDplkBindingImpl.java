/*
 * Keeps seven form views and one OrderExternalPolicyBean in two-way sync. Bean property changes
 * arrive through onFieldChange, which sets one dirty bit per property; setBean sets the whole-bean
 * bit, and invalidateAll sets bit 0x100. Each of these schedules a rebind, after which
 * executeBindings reads only the properties whose bits are set and pushes them into the views with
 * FormOperationView.setText. In the other direction, seven InverseBindingListener fields, attached
 * on a 0x100 pass, copy a view's text into the matching bean setter whenever that view reports a
 * change. The methods update the dirty bits under the instance lock.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityOtherDplkBindingImpl extends ActivityOtherDplkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title bar and ripple container use this table. Slot 0 is the root, and slots 1
        // to 7, the form views, are filled by the mapping step without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 8);
        sViewsWithIds.put(R.id.mrlNext, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener fovAddressfoTextAttrChanged = new InverseBindingListener() {
        // Runs when the address view reports a change: the text from getText is written through
        // setAddress.
        @Override
        public void onChange() {
            // Inverse of mBean.address.get()
            //         is mBean.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovAddress);
            // localize variables for thread safety
            com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean mBean = ActivityOtherDplkBindingImpl.this.mBean;
            // The bean field is read once into a local so the null check and the setter use the
            // same reference even if setBean replaces it meanwhile. With no bean, the edit is
            // dropped.
            boolean mBeanAddressJavaLangObjectNull = false;
            mBeanAddressJavaLangObjectNull = (mBean) != (null);
            if (mBeanAddressJavaLangObjectNull) {
                mBean.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the address listener: the company name view's text goes to setCompanyName,
     * and only when a bean is set.
     */
    private InverseBindingListener fovCompanyNamefoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBean.companyName.get()
            //         is mBean.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovCompanyName);
            // localize variables for thread safety
            com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean mBean = ActivityOtherDplkBindingImpl.this.mBean;
            boolean mBeanCompanyNameJavaLangObjectNull = false;
            mBeanCompanyNameJavaLangObjectNull = (mBean) != (null);
            if (mBeanCompanyNameJavaLangObjectNull) {
                mBean.setCompanyName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the line-of-business view's text into setLineOfBusiness, skipping the write when no
     * bean is set.
     */
    private InverseBindingListener fovLineOfBusinessfoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBean.lineOfBusiness.get()
            //         is mBean.setLineOfBusiness((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovLineOfBusiness);
            // localize variables for thread safety
            com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean mBean = ActivityOtherDplkBindingImpl.this.mBean;
            boolean mBeanLineOfBusinessJavaLangObjectNull = false;
            mBeanLineOfBusinessJavaLangObjectNull = (mBean) != (null);
            if (mBeanLineOfBusinessJavaLangObjectNull) {
                mBean.setLineOfBusiness(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the member-estimations view's text into setMemberEstimations, skipping the write when
     * no bean is set.
     */
    private InverseBindingListener fovMemberEstimationsfoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBean.memberEstimations.get()
            //         is mBean.setMemberEstimations((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovMemberEstimations);
            // localize variables for thread safety
            com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean mBean = ActivityOtherDplkBindingImpl.this.mBean;
            boolean mBeanMemberEstimationsJavaLangObjectNull = false;
            mBeanMemberEstimationsJavaLangObjectNull = (mBean) != (null);
            if (mBeanMemberEstimationsJavaLangObjectNull) {
                mBean.setMemberEstimations(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the email view's text into setPicEmail, skipping the write when no bean is set.
     */
    private InverseBindingListener fovPicEmailfoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBean.picEmail.get()
            //         is mBean.setPicEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovPicEmail);
            // localize variables for thread safety
            com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean mBean = ActivityOtherDplkBindingImpl.this.mBean;
            boolean mBeanPicEmailJavaLangObjectNull = false;
            mBeanPicEmailJavaLangObjectNull = (mBean) != (null);
            if (mBeanPicEmailJavaLangObjectNull) {
                mBean.setPicEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the mobile-phone view's text into setPicMobilePhoneOfCompany, skipping the write when
     * no bean is set.
     */
    private InverseBindingListener fovPicMobilePhoneOfCompanyfoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBean.picMobilePhoneOfCompany.get()
            //         is mBean.setPicMobilePhoneOfCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovPicMobilePhoneOfCompany);
            // localize variables for thread safety
            com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean mBean = ActivityOtherDplkBindingImpl.this.mBean;
            boolean mBeanPicMobilePhoneOfCompanyJavaLangObjectNull = false;
            mBeanPicMobilePhoneOfCompanyJavaLangObjectNull = (mBean) != (null);
            if (mBeanPicMobilePhoneOfCompanyJavaLangObjectNull) {
                mBean.setPicMobilePhoneOfCompany(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the contact-name view's text into setPicNameOfCompany, skipping the write when no
     * bean is set.
     */
    private InverseBindingListener fovPicNameOfCompanyfoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBean.picNameOfCompany.get()
            //         is mBean.setPicNameOfCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovPicNameOfCompany);
            // localize variables for thread safety
            com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean mBean = ActivityOtherDplkBindingImpl.this.mBean;
            boolean mBeanPicNameOfCompanyJavaLangObjectNull = false;
            mBeanPicNameOfCompanyJavaLangObjectNull = (mBean) != (null);
            if (mBeanPicNameOfCompanyJavaLangObjectNull) {
                mBean.setPicNameOfCompany(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityOtherDplkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the array: the root at 0, the form views at 1 to 7, the title bar at 8 and
        // the ripple container at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOtherDplkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, slot 0, which setBean uses for the bean. Views go in
        // superclass parameter order, so slot 2 becomes fovAddress and slot 1 becomes
        // fovCompanyName.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FormOperationView) bindings[2]
            , (com.example.baselibrary.widget.FormOperationView) bindings[1]
            , (com.example.baselibrary.widget.FormOperationView) bindings[3]
            , (com.example.baselibrary.widget.FormOperationView) bindings[4]
            , (com.example.baselibrary.widget.FormOperationView) bindings[7]
            , (com.example.baselibrary.widget.FormOperationView) bindings[6]
            , (com.example.baselibrary.widget.FormOperationView) bindings[5]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[9]
            , (com.example.baselibrary.widget.MytitleBar) bindings[8]
            );
        // The seven form views are the ones that receive bound values, so each has its tag cleared
        // once located.
        this.fovAddress.setTag(null);
        this.fovCompanyName.setTag(null);
        this.fovLineOfBusiness.setTag(null);
        this.fovMemberEstimations.setTag(null);
        this.fovPicEmail.setTag(null);
        this.fovPicMobilePhoneOfCompany.setTag(null);
        this.fovPicNameOfCompany.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x100, so the first pass both fills every view and attaches the seven inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone triggers a full pass: every read and setText mask includes it, for
                // example 0x100 & 0x105 is nonzero, and the listener block also runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of the nine bits is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: the "bean" variable id
        if (6 == variableId) {
            setBean((com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean) variable);
        }
        else {
            // Any id other than the bean's returns false, telling the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean Bean) {
        // Moves observed slot 0 from the previous bean to this one, so a replaced bean's property
        // changes no longer reach onFieldChange. A null bean leaves the slot unobserved.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every read and setText mask, so all seven views refresh. Bit
            // 0x100 stays clear, so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable id 6, the bean, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Other slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean Bean, int fieldId) {
        // Each recognised property id sets one bit from the flag map below and returns true, so a
        // rebind follows. Id 0 sets the whole-bean bit and refreshes all seven views, while id 1
        // sets 0x4 and refreshes only the address. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so when no bean is set, each selected view receives null text.
        java.lang.String mBeanAddress = null;
        java.lang.String mBeanPicNameOfCompany = null;
        java.lang.String mBeanCompanyName = null;
        java.lang.String mBeanMemberEstimations = null;
        java.lang.String mBeanPicMobilePhoneOfCompany = null;
        java.lang.String mBeanPicEmail = null;
        java.lang.String mBeanLineOfBusiness = null;
        com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean mBean = this.mBean;

        // 0x1ff covers all nine bits. Reads happen only when a bean is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
                if (mBean != null) {
                    // Each mask combines the whole-bean bit 0x1, the property's own bit and 0x100.
                    // For the address this is 0x1 | 0x4 | 0x100 = 0x105.
                    if ((dirtyFlags & 0x105L) != 0) {
                        // read mBean.address
                        mBeanAddress = mBean.getAddress();
                    }
                    if ((dirtyFlags & 0x103L) != 0) {
                        // read mBean.companyName
                        mBeanCompanyName = mBean.getCompanyName();
                    }
                    if ((dirtyFlags & 0x109L) != 0) {
                        // read mBean.lineOfBusiness
                        mBeanLineOfBusiness = mBean.getLineOfBusiness();
                    }
                    if ((dirtyFlags & 0x111L) != 0) {
                        // read mBean.memberEstimations
                        mBeanMemberEstimations = mBean.getMemberEstimations();
                    }
                    if ((dirtyFlags & 0x181L) != 0) {
                        // read mBean.picEmail
                        mBeanPicEmail = mBean.getPicEmail();
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        // read mBean.picMobilePhoneOfCompany
                        mBeanPicMobilePhoneOfCompany = mBean.getPicMobilePhoneOfCompany();
                    }
                    if ((dirtyFlags & 0x121L) != 0) {
                        // read mBean.picNameOfCompany
                        mBeanPicNameOfCompany = mBean.getPicNameOfCompany();
                    }
                }
        }
        // Push masks match read masks, so a view is written only when its value was just read or
        // left null. With only 0x4 dirty, 0x4 & 0x105 is nonzero and the address is set, while 0x4
        // & 0x103 is zero and the company name is left alone.
        if ((dirtyFlags & 0x105L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovAddress, mBeanAddress);
        }
        // Listeners are attached only on a pass that has 0x100 set, such as the one the
        // constructor's invalidateAll requests.
        if ((dirtyFlags & 0x100L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovAddress, (androidx.databinding.InverseBindingListener)fovAddressfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovCompanyName, (androidx.databinding.InverseBindingListener)fovCompanyNamefoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovLineOfBusiness, (androidx.databinding.InverseBindingListener)fovLineOfBusinessfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovMemberEstimations, (androidx.databinding.InverseBindingListener)fovMemberEstimationsfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovPicEmail, (androidx.databinding.InverseBindingListener)fovPicEmailfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovPicMobilePhoneOfCompany, (androidx.databinding.InverseBindingListener)fovPicMobilePhoneOfCompanyfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovPicNameOfCompany, (androidx.databinding.InverseBindingListener)fovPicNameOfCompanyfoTextAttrChanged);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovCompanyName, mBeanCompanyName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovLineOfBusiness, mBeanLineOfBusiness);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovMemberEstimations, mBeanMemberEstimations);
        }
        // The email property uses bit 0x80, giving mask 0x181. Masks follow the flag map, not the
        // order of the views.
        if ((dirtyFlags & 0x181L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovPicEmail, mBeanPicEmail);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovPicMobilePhoneOfCompany, mBeanPicMobilePhoneOfCompany);
        }
        // The contact name uses bit 0x20, so its mask is 0x121.
        if ((dirtyFlags & 0x121L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovPicNameOfCompany, mBeanPicNameOfCompany);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.companyName
        flag 2 (0x4L): bean.address
        flag 3 (0x8L): bean.lineOfBusiness
        flag 4 (0x10L): bean.memberEstimations
        flag 5 (0x20L): bean.picNameOfCompany
        flag 6 (0x40L): bean.picMobilePhoneOfCompany
        flag 7 (0x80L): bean.picEmail
        flag 8 (0x100L): null
    flag mapping end*/
}
