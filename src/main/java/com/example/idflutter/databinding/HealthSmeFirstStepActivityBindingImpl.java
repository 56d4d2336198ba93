/*
 * Keeps the six form fields of the first-step screen in step with an SmeOrderInfor in both
 * directions, driven by a bit mask of pending changes. setSmeOrder and onChangeSmeOrder set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears the mask under the
 * object lock, reads only the order properties whose bits are set and calls
 * FormOperationView.setText on the matching fields. In the other direction, the
 * InverseBindingListener fields, attached through setFoText on a full refresh, copy each field's
 * text back into the order through its setter. Bit 0x80, set by invalidateAll, marks a full
 * refresh.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FormOperationView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor;

public class HealthSmeFirstStepActivityBindingImpl extends HealthSmeFirstStepActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 of the bindings array are views found by id; slots 0 to 6 (the root and
        // the six form fields) are found by their binding tags, which is why mapBindings is given
        // 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitleBar, 7);
        sViewsWithIds.put(R.id.ftvStep, 8);
        sViewsWithIds.put(R.id.ftvSelfInsured, 9);
        sViewsWithIds.put(R.id.ftvOthers, 10);
        sViewsWithIds.put(R.id.ftvInnerLimit, 11);
        sViewsWithIds.put(R.id.ftvAsCharge, 12);
        sViewsWithIds.put(R.id.mrlNext, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener fovBusinessfoTextAttrChanged = new InverseBindingListener() {
        // Runs when fovBusiness reports a text change; with no order set the edit is dropped and
        // only the field keeps the new text.
        @Override
        public void onChange() {
            // Inverse of FormOperationView.getText()
            //         is mSmeOrder.setLineOfBusiness((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormOperationView.getText(fovBusiness);
            // localize variables for thread safety
            // smeOrder
            SmeOrderInfor smeOrder = mSmeOrder;
            // smeOrder != null
            boolean smeOrderJavaLangObjectNull = false;



            smeOrderJavaLangObjectNull = (smeOrder) != (null);
            if (smeOrderJavaLangObjectNull) {




                // If SmeOrderInfor reports this setter as property 69, onChangeSmeOrder sets bit
                // 0x20 and the next rebind writes the same text back into fovBusiness.
                smeOrder.setLineOfBusiness(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern: fovCompany text goes to insuranceCompanyCodeName, which is shown again under
     * mask 0xc1.
     */
    private InverseBindingListener fovCompanyfoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of FormOperationView.getText()
            //         is mSmeOrder.setInsuranceCompanyCodeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormOperationView.getText(fovCompany);
            // localize variables for thread safety
            // smeOrder
            SmeOrderInfor smeOrder = mSmeOrder;
            // smeOrder != null
            boolean smeOrderJavaLangObjectNull = false;



            smeOrderJavaLangObjectNull = (smeOrder) != (null);
            if (smeOrderJavaLangObjectNull) {




                smeOrder.setInsuranceCompanyCodeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * fovCompanyName text goes to insuranceCompanyName, shown again under mask 0x83.
     */
    private InverseBindingListener fovCompanyNamefoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of FormOperationView.getText()
            //         is mSmeOrder.setInsuranceCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormOperationView.getText(fovCompanyName);
            // localize variables for thread safety
            // smeOrder
            SmeOrderInfor smeOrder = mSmeOrder;
            // smeOrder != null
            boolean smeOrderJavaLangObjectNull = false;



            smeOrderJavaLangObjectNull = (smeOrder) != (null);
            if (smeOrderJavaLangObjectNull) {




                smeOrder.setInsuranceCompanyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * fovExistingInsuredName text goes to existingInsuredName, shown again under mask 0x91.
     */
    private InverseBindingListener fovExistingInsuredNamefoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of FormOperationView.getText()
            //         is mSmeOrder.setExistingInsuredName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormOperationView.getText(fovExistingInsuredName);
            // localize variables for thread safety
            // smeOrder
            SmeOrderInfor smeOrder = mSmeOrder;
            // smeOrder != null
            boolean smeOrderJavaLangObjectNull = false;



            smeOrderJavaLangObjectNull = (smeOrder) != (null);
            if (smeOrderJavaLangObjectNull) {




                smeOrder.setExistingInsuredName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * fovExpiredDate text goes to expireTimes, shown again under mask 0x89.
     */
    private InverseBindingListener fovExpiredDatefoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of FormOperationView.getText()
            //         is mSmeOrder.setExpireTimes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormOperationView.getText(fovExpiredDate);
            // localize variables for thread safety
            // smeOrder
            SmeOrderInfor smeOrder = mSmeOrder;
            // smeOrder != null
            boolean smeOrderJavaLangObjectNull = false;



            smeOrderJavaLangObjectNull = (smeOrder) != (null);
            if (smeOrderJavaLangObjectNull) {




                smeOrder.setExpireTimes(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * fovStartDate text goes to effectTimes, shown again under mask 0x85.
     */
    private InverseBindingListener fovStartDatefoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of FormOperationView.getText()
            //         is mSmeOrder.setEffectTimes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = FormOperationView.getText(fovStartDate);
            // localize variables for thread safety
            // smeOrder
            SmeOrderInfor smeOrder = mSmeOrder;
            // smeOrder != null
            boolean smeOrderJavaLangObjectNull = false;



            smeOrderJavaLangObjectNull = (smeOrder) != (null);
            if (smeOrderJavaLangObjectNull) {




                smeOrder.setEffectTimes(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public HealthSmeFirstStepActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 14 views from the inflated tree before the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HealthSmeFirstStepActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot, matching local field 0 used by updateRegistration for
        // smeOrder; form slots are 5 business, 6 company, 1 company name, 4 existing insured, 3
        // expired date and 2 start date.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FormOperationView) bindings[5]
            , (com.example.baselibrary.widget.FormOperationView) bindings[6]
            , (com.example.baselibrary.widget.FormOperationView) bindings[1]
            , (com.example.baselibrary.widget.FormOperationView) bindings[4]
            , (com.example.baselibrary.widget.FormOperationView) bindings[3]
            , (com.example.baselibrary.widget.FormOperationView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[13]
            , (com.example.baselibrary.widget.MytitleBar) bindings[7]
            );
        // Clears the binding tags that let mapBindings locate these views once they have been
        // found.
        this.fovBusiness.setTag(null);
        this.fovCompany.setTag(null);
        this.fovCompanyName.setTag(null);
        this.fovExistingInsuredName.setTag(null);
        this.fovExpiredDate.setTag(null);
        this.fovStartDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, where the library looks it up when bind is called
        // on the same view.
        setRootTag(root);
        // Leaves only bit 0x80 set, so the first executeBindings attaches the inverse listeners
        // and, since every mask includes 0x80, fills all six fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x80 appears in every read and write mask
                // below, so this single bit forces a full refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setSmeOrder, tracked property change or invalidateAll, until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101: smeOrder
        if (101 == variableId) {
            setSmeOrder((com.torbevan.fusepro.healthSME.bean.SmeOrderInfor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmeOrder(@Nullable com.torbevan.fusepro.healthSME.bean.SmeOrderInfor SmeOrder) {
        // Moves observation from the previous order to the new one, or drops it for null, so later
        // changes on the old order no longer mark this binding dirty.
        updateRegistration(0, SmeOrder);
        this.mSmeOrder = SmeOrder;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new order, or null, rewrites all six fields
            // on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        // The rebind is scheduled rather than run here, so bits from several calls can collect in
        // the mask before one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the smeOrder registration; any other id returns false, meaning the
        // change needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSmeOrder((com.torbevan.fusepro.healthSME.bean.SmeOrderInfor) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an order property id to one dirty bit; id 0, meaning all properties, maps to 0x1, which
     * refreshes every field. Example: a change reported as 36 sets 0x10, which only mask 0x91
     * contains, so just fovExistingInsuredName is rewritten. Unknown ids return false and leave
     * the mask untouched.
     */
    private boolean onChangeSmeOrder(com.torbevan.fusepro.healthSME.bean.SmeOrderInfor SmeOrder, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 54: insuranceCompanyName
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 33: effectTimes
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 39: expireTimes
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 36: existingInsuredName
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 69: lineOfBusiness
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 53: insuranceCompanyCodeName
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so changes arriving while views are updated
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String smeOrderInsuranceCompanyCodeName = null;
        java.lang.String smeOrderEffectTimes = null;
        java.lang.String smeOrderExistingInsuredName = null;
        // Read once so every field in this pass comes from the same order; if it is null, each
        // string read below stays null.
        com.torbevan.fusepro.healthSME.bean.SmeOrderInfor smeOrder = mSmeOrder;
        java.lang.String smeOrderExpireTimes = null;
        java.lang.String smeOrderInsuranceCompanyName = null;
        java.lang.String smeOrderLineOfBusiness = null;

        // 0xff covers all eight bits; each inner mask is 0x80, 0x1 and one property bit, for
        // example 0xc1 = 0x80 | 0x40 | 0x1 for insuranceCompanyCodeName.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (smeOrder != null) {
                        // read smeOrder.insuranceCompanyCodeName
                        smeOrderInsuranceCompanyCodeName = smeOrder.getInsuranceCompanyCodeName();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (smeOrder != null) {
                        // read smeOrder.effectTimes
                        smeOrderEffectTimes = smeOrder.getEffectTimes();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (smeOrder != null) {
                        // read smeOrder.existingInsuredName
                        smeOrderExistingInsuredName = smeOrder.getExistingInsuredName();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (smeOrder != null) {
                        // read smeOrder.expireTimes
                        smeOrderExpireTimes = smeOrder.getExpireTimes();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (smeOrder != null) {
                        // read smeOrder.insuranceCompanyName
                        smeOrderInsuranceCompanyName = smeOrder.getInsuranceCompanyName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (smeOrder != null) {
                        // read smeOrder.lineOfBusiness
                        smeOrderLineOfBusiness = smeOrder.getLineOfBusiness();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a field is set only when its value
        // was read in this pass, and set to null when there is no order.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovBusiness, smeOrderLineOfBusiness);
        }
        // Listeners are attached only when 0x80 is set, which invalidateAll does at construction;
        // ordinary property changes never re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovBusiness, fovBusinessfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovCompany, fovCompanyfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovCompanyName, fovCompanyNamefoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovExistingInsuredName, fovExistingInsuredNamefoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovExpiredDate, fovExpiredDatefoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovStartDate, fovStartDatefoTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovCompany, smeOrderInsuranceCompanyCodeName);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovCompanyName, smeOrderInsuranceCompanyName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovExistingInsuredName, smeOrderExistingInsuredName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovExpiredDate, smeOrderExpireTimes);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovStartDate, smeOrderEffectTimes);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smeOrder
        flag 1 (0x2L): smeOrder.insuranceCompanyName
        flag 2 (0x4L): smeOrder.effectTimes
        flag 3 (0x8L): smeOrder.expireTimes
        flag 4 (0x10L): smeOrder.existingInsuredName
        flag 5 (0x20L): smeOrder.lineOfBusiness
        flag 6 (0x40L): smeOrder.insuranceCompanyCodeName
        flag 7 (0x80L): null
    flag mapping end*/
}
