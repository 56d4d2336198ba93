/*
 * Fills the activity_property_insurance_three form. One click listener is attached to seven views,
 * and the param's totalSumInsured is written into foTotalPrice; the other views it finds are only
 * exposed through the base class fields. Setters and change callbacks OR bits into mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits under the lock before touching
 * any view. onFieldChange treats slot 0 as the param and slot 1 as the bean, which matches the
 * local field count of 2 passed to the base class. The total is the only text written, and it is
 * refreshed on a new param, a change to that field or a full invalidation.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

/**
 * Adds the dirty-flag state to the fields of ActivityPropertyInsuranceThreeBinding, and guards
 * every access to mDirtyFlags with synchronized(this).
 */
public class ActivityPropertyInsuranceThreeBindingImpl extends ActivityPropertyInsuranceThreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 8 to 25 of the bindings array; slots 1 to 7 hold the seven
        // views that take the listener and slot 0 holds the root, as the casts in the private
        // constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 8);
        sViewsWithIds.put(R.id.tvTitles, 9);
        sViewsWithIds.put(R.id.tvStep, 10);
        sViewsWithIds.put(R.id.foName, 11);
        sViewsWithIds.put(R.id.foMobileNumber, 12);
        sViewsWithIds.put(R.id.tv_gender_title, 13);
        sViewsWithIds.put(R.id.foEmail, 14);
        sViewsWithIds.put(R.id.tvTitles1, 15);
        sViewsWithIds.put(R.id.foRiskLocation, 16);
        sViewsWithIds.put(R.id.foAreaSize, 17);
        sViewsWithIds.put(R.id.tvTitles2, 18);
        sViewsWithIds.put(R.id.foBuilding, 19);
        sViewsWithIds.put(R.id.foStock, 20);
        sViewsWithIds.put(R.id.foContents, 21);
        sViewsWithIds.put(R.id.tvTitles3, 22);
        sViewsWithIds.put(R.id.foTrackName, 23);
        sViewsWithIds.put(R.id.foTrackMobile, 24);
        sViewsWithIds.put(R.id.policyView, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPropertyInsuranceThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root, seven bound views and eighteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyInsuranceThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 allocates observable slots 0 and 1. The casts follow the superclass parameter list;
        // for example, slot 6 is the twelfth argument, foTotalPrice, and slot 1 is ftMale.
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.FormOperationView) bindings[17]
            , (com.example.baselibrary.widget.FormOperationView) bindings[4]
            , (com.example.baselibrary.widget.FormOperationView) bindings[19]
            , (com.example.baselibrary.widget.FormOperationView) bindings[21]
            , (com.example.baselibrary.widget.FormOperationView) bindings[14]
            , (com.example.baselibrary.widget.FormOperationView) bindings[5]
            , (com.example.baselibrary.widget.FormOperationView) bindings[12]
            , (com.example.baselibrary.widget.FormOperationView) bindings[11]
            , (com.example.baselibrary.widget.FormOperationView) bindings[3]
            , (com.example.baselibrary.widget.FormOperationView) bindings[16]
            , (com.example.baselibrary.widget.FormOperationView) bindings[20]
            , (com.example.baselibrary.widget.FormOperationView) bindings[6]
            , (com.example.baselibrary.widget.FormOperationView) bindings[24]
            , (com.example.baselibrary.widget.FormOperationView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.MytitleBar) bindings[8]
            , (com.torbevan.fusepro.widget.ChooseHardCopyPolicyView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            );
        // Tags are reset on exactly the seven views that take the listener, and on the root
        // LinearLayout.
        this.foBirth.setTag(null);
        this.foMailingAddress.setTag(null);
        this.foProvince.setTag(null);
        this.foTotalPrice.setTag(null);
        this.ftFemale.setTag(null);
        this.ftMale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Runs the first pass, so the listener and the total are applied even when no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit here, sitting above the four tracked bits, and both masks in
                // executeBindings include it.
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
        // Id 67 routes to setParam, 15 to setClickListener and 6 to setBean; any other id returns
        // false.
        if (67 == variableId) {
            setParam((com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam) variable);
        }
        else if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setBean((com.torbevan.fusepro.carstep.entity.PropertyInsParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParam(@Nullable com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam Param) {
        // Registers the param in observable slot 0 before storing it, so property changes on it
        // reach onChangeParam.
        updateRegistration(0, Param);
        this.mParam = Param;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 is the listener bit in this class's flag mapping, and it drives only the 0x14
            // block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setBean(@Nullable com.torbevan.fusepro.carstep.entity.PropertyInsParam Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the param handler and slot 1 to the bean handler; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeParam((com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam) object, fieldId);
            case 1 :
                return onChangeBean((com.torbevan.fusepro.carstep.entity.PropertyInsParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam Param, int fieldId) {
        // Id 0 means the whole param changed and reuses bit 0x1; id 84 sets 0x8 so only the total
        // is read again; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // totalSumInsured
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.torbevan.fusepro.carstep.entity.PropertyInsParam Bean, int fieldId) {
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
            // Copies and clears the flags under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam param = mParam;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String paramTotalSumInsured = null;
        java.lang.String paramTotalSumInsured1 = null;

        // 0x19 is 0x10 (all), 0x08 (totalSumInsured) and 0x01 (param). A change to the listener
        // alone leaves dirty at 0x04, and 0x04 & 0x19 = 0, so the getter is skipped and
        // foTotalPrice is left untouched.
        if ((dirtyFlags & 0x19L) != 0) {



                if (param != null) {
                    // read param.totalSumInsured
                    paramTotalSumInsured1 = param.getTotalSumInsured();
                }
            // With a null param both locals stay null, and foTotalPrice is given null.
            paramTotalSumInsured = paramTotalSumInsured1;
        }
        // 0x14 is the all bit plus the listener bit. One listener serves ftMale, ftFemale, four
        // rows and tvSubmit, so it has to tell them apart itself.
        if ((dirtyFlags & 0x14L) != 0) {

            this.foBirth.setOnClickListener(clickListener);
            this.foMailingAddress.setOnClickListener(clickListener);
            this.foProvince.setOnClickListener(clickListener);
            this.foTotalPrice.setOnClickListener(clickListener);
            this.ftFemale.setOnClickListener(clickListener);
            this.ftMale.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read, so the total is written only in a pass where it
            // was read.
            com.example.baselibrary.widget.FormOperationView.setText(this.foTotalPrice, paramTotalSumInsured);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: param
        0x2L: bean
        0x4L: clickListener
        0x8L: param.totalSumInsured
        0x10L: all
    */
}
