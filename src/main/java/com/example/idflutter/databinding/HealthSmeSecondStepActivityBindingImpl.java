/*
 * Keeps two form views of the second-step screen in two-way sync with an SmePolicyInfor bean.
 * setPolicyInfor stores the bean, watches it for property changes in observed slot 0 and schedules
 * a rebind. onFieldChange turns those change events into dirty bits, and executeBindings later
 * copies the insured name and birth into the views for whichever bits are set. In the other
 * direction, two InverseBindingListener fields are attached on the first full bind and push edited
 * text back into whichever bean is current at that moment. Every read and write of the dirty bits
 * happens under the instance lock.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class HealthSmeSecondStepActivityBindingImpl extends HealthSmeSecondStepActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot in the bindings array, and numbering starts at 3 because slots
        // 0 to 2 hold the root layout and the two form views that the constructor reads first.
        sViewsWithIds.put(R.id.mytitleBar, 3);
        sViewsWithIds.put(R.id.ftvStep, 4);
        sViewsWithIds.put(R.id.ftvNumber, 5);
        sViewsWithIds.put(R.id.ftvEmployee, 6);
        sViewsWithIds.put(R.id.ftvFemale, 7);
        sViewsWithIds.put(R.id.ftvInpatient, 8);
        sViewsWithIds.put(R.id.ftvOutpatient, 9);
        sViewsWithIds.put(R.id.ftvDental, 10);
        sViewsWithIds.put(R.id.ftvMaternity, 11);
        sViewsWithIds.put(R.id.mrlNext, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HealthSmeSecondStepActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one entry for each slot from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HealthSmeSecondStepActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches slot 0, which setPolicyInfor uses. If
        // a slot disagrees with the map above, the cast here fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FormOperationView) bindings[2]
            , (com.example.baselibrary.widget.FormOperationView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[12]
            , (com.example.baselibrary.widget.MytitleBar) bindings[3]
            );
        this.fovBirth.setTag(null);
        this.fovInsuredName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first pass runs with bit 0x8, which binds both values and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it is enough, because 0x8 alone passes all three
                // masks in executeBindings: 0xf, 0xd and 0xb.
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
        // Ids other than 93 are left alone and reported with false.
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
        // Moves the slot 0 listener onto this bean, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, PolicyInfor);
        this.mPolicyInfor = PolicyInfor;
        synchronized(this) {
            // Bit 0x1 passes both 0xd and 0xb, so a new bean refreshes both views.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing the bits under the lock means a change that lands mid-pass sets
            // a new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String policyInforInsuredBirth = null;
        com.torbevan.fusepro.healthSME.bean.SmePolicyInfor policyInfor = mPolicyInfor;
        java.lang.String policyInforInsuredName = null;

        // Example: if only insuredName changed, the copy is 0x2. Since 0x2 & 0xd is 0, the birth
        // value is skipped, and since 0x2 & 0xb is 2, the name is read and written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // Without a bean the strings stay null, and the views still receive null.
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
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidation, not on bean or field changes.
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovBirth, fovBirthfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovInsuredName, fovInsuredNamefoTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.fovInsuredName, policyInforInsuredName);
        }
    }
    // Listener Stub Implementations
        private InverseBindingListener fovBirthfoTextAttrChanged = new InverseBindingListener() {
            // Copies fovBirth's current text into the bean held at the time of the edit, not the
            // one present when the listener was attached. If no bean is set, the edit is dropped.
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
            // Follows the same path for the name view, ending in setInsuredName.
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
