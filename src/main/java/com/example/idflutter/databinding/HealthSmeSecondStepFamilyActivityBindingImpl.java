/*
 * Keeps the insured name and birth form views of the family second-step layout in step with an
 * SmePolicyInfor bean, and edits made in those views flow back into the bean through two
 * InverseBindingListener fields. setPolicyInfor registers the bean in observed slot 0 and marks
 * bit 0x1, and onFieldChange maps the bean's change events to bits 0x1, 0x2 and 0x4.
 * executeBindings consumes the bits to decide which getters to call and which views to update. The
 * twelve views found by id are only handed to the superclass, and no binding in this class writes
 * to them.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class HealthSmeSecondStepFamilyActivityBindingImpl extends HealthSmeSecondStepFamilyActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 14 are assigned by id. Slot 0 is the root LinearLayout, slot 1 the insured
        // name view and slot 2 the birth view.
        sViewsWithIds.put(R.id.mytitleBar, 3);
        sViewsWithIds.put(R.id.ftvStep, 4);
        sViewsWithIds.put(R.id.ftvNumber, 5);
        sViewsWithIds.put(R.id.ftvEmployee, 6);
        sViewsWithIds.put(R.id.ftvHusband, 7);
        sViewsWithIds.put(R.id.ftvWife, 8);
        sViewsWithIds.put(R.id.ftvChild, 9);
        sViewsWithIds.put(R.id.ftvInpatient, 10);
        sViewsWithIds.put(R.id.ftvOutpatient, 11);
        sViewsWithIds.put(R.id.ftvDental, 12);
        sViewsWithIds.put(R.id.ftvMaternity, 13);
        sViewsWithIds.put(R.id.mrlNext, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HealthSmeSecondStepFamilyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 through 14, so a slot number above 14 in the map would not fit the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HealthSmeSecondStepFamilyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field. Each cast must match the map above; for example, slot 9
        // must hold a FontTextView, because it becomes ftvChild.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FormOperationView) bindings[2]
            , (com.example.baselibrary.widget.FormOperationView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[14]
            , (com.example.baselibrary.widget.MytitleBar) bindings[3]
            );
        this.fovBirth.setTag(null);
        this.fovInsuredName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so the first pass writes both texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 already satisfies every mask checked in executeBindings, so no other bit is
                // needed.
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
        // Only variable id 93 is accepted, and anything else returns false with no side effect.
        boolean variableSet = true;
        // policyInfor
        if (93 == variableId) {
            setPolicyInfor((com.torbevan.fusepro.healthSME.bean.SmePolicyInfor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolicyInfor(@Nullable com.torbevan.fusepro.healthSME.bean.SmePolicyInfor PolicyInfor) {
        // Swaps the slot 0 change listener to the new bean, after which its property events arrive
        // in onFieldChange.
        updateRegistration(0, PolicyInfor);
        this.mPolicyInfor = PolicyInfor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 93 that setVariable accepts, then
        // asks for a rebind.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePolicyInfor((com.torbevan.fusepro.healthSME.bean.SmePolicyInfor) object, fieldId);
        }
        return false;
    }
    private boolean onChangePolicyInfor(com.torbevan.fusepro.healthSME.bean.SmePolicyInfor PolicyInfor, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // insuredName changed
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // insuredBirth changed
        else if (fieldId == 56) {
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
            // The bits are taken and cleared in one locked step, so a change that arrives while
            // views are being set is kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String policyInforInsuredBirth = null;
        com.torbevan.fusepro.healthSME.bean.SmePolicyInfor policyInfor = mPolicyInfor;
        java.lang.String policyInforInsuredName = null;

        // Example: a new bean gives 0x1, which passes both 0xd and 0xb, so both getters run. A
        // birth-only change gives 0x4, and since 0x4 & 0xb is 0, only fovBirth is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // A null bean leaves both strings null, and those nulls are written to the views.
                if (policyInfor != null) {
                    // read policyInfor.insuredBirth
                    policyInforInsuredBirth = policyInfor.getInsuredBirth();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (policyInfor != null) {
                    // read policyInfor.insuredName
                    policyInforInsuredName = policyInfor.getInsuredName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovBirth, policyInforInsuredBirth);
        }
        // The listeners are set only when bit 0x8 is present, so ordinary bean or field changes
        // don't reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovBirth, fovBirthfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovInsuredName, fovInsuredNamefoTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovInsuredName, policyInforInsuredName);
        }
    }
    // Listener Stub Implementations
        private InverseBindingListener fovBirthfoTextAttrChanged = new InverseBindingListener() {
            // Takes fovBirth's text and hands it to setInsuredBirth on whichever bean is current.
            // If none is set, the text is not stored.
            @Override
            public void onChange() {
                        // Inverse of mPolicyInfor.insuredBirth
                        //         is mPolicyInfor.setInsuredBirth((java.lang.String) callbackArg_0)
                        java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovBirth);
                        com.torbevan.fusepro.healthSME.bean.SmePolicyInfor policyinfor = mPolicyInfor;
                if (policyinfor != null) {
                    policyinfor.setInsuredBirth(callbackArg_0);
                }
            }
        };
        private InverseBindingListener fovInsuredNamefoTextAttrChanged = new InverseBindingListener() {
            // Mirrors the birth listener, for fovInsuredName and setInsuredName.
            @Override
            public void onChange() {
                        // Inverse of mPolicyInfor.insuredName
                        //         is mPolicyInfor.setInsuredName((java.lang.String) callbackArg_0)
                        java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovInsuredName);
                        com.torbevan.fusepro.healthSME.bean.SmePolicyInfor policyinfor = mPolicyInfor;
                if (policyinfor != null) {
                    policyinfor.setInsuredName(callbackArg_0);
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): policyInfor
        flag 1 (0x2L): policyInfor.insuredName
        flag 2 (0x4L): policyInfor.insuredBirth
        flag 3 (0x8L): null
    flag mapping end*/
}
