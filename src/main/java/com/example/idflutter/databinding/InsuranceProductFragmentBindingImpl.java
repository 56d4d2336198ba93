/*
 * Binds one InsuranceProductMode object, held in mDetails, to four FontTextViews inside a
 * LinearLayout root. setDetails and the four observable-field callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits. It re-reads only the ObservableField<String> values whose bits are set, moves its
 * change listeners onto those fields and writes the strings into the matching views. The
 * constructor calls invalidateAll, so the first pass fills every view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.BR;
import com.example.idflutter.R;

public class InsuranceProductFragmentBindingImpl extends InsuranceProductFragmentBinding {

    /**
     * Null because this layout pulls in no included layouts that mapBindings would have to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps llPayment, a view with an id but no bound expression, to slot 5 of the bindings array;
     * mapBindings finds the bound text views by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llPayment, 5);
    }
    /**
     * Root LinearLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 6-slot array: 0 is the root, 1 to 4 are the
     * bound text views and 5 is llPayment.
     */
    public InsuranceProductFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InsuranceProductFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3 in onFieldChange and
        // updateRegistration. The casts must follow the superclass constructor's parameter order,
        // because all four text views share one type and a wrong order would still compile.
        super(bindingComponent, root, 4
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.ftvCompany.setTag(null);
        this.ftvOrderTime.setTag(null);
        this.ftvPayStatus.setTag(null);
        this.ftvTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all four texts even before
        // setDetails is called.
        invalidateAll();
    }

    /**
     * Assigns flag 5 (0x20) instead of OR-ing it in. 0x20 falls inside every per-field mask (0x31,
     * 0x32, 0x34, 0x38), so this one bit forces all four fields to be re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted and passed to setDetails; any other id returns false so the
     * caller knows nothing was set. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setDetails((com.torbevan.fusepro.otherIns.viewMode.other.InsuranceProductMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 4 (0x10), which lies inside all four field masks. Replacing the details object
     * therefore re-reads and re-registers every field, and notifyPropertyChanged(24) tells
     * observers of this binding.
     */
    @Override
    public void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.InsuranceProductMode Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration (0 policytime, 1
     * payStatus, 2 productName, 3 policydate); other ids return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsPolicytime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailsPayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailsProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailsPolicydate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is what a plain ObservableField change sends, sets flag 0
     * and returns true so a rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeDetailsPolicytime(androidx.databinding.ObservableField<java.lang.String> Details_policytime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for slot 1: sets flag 1 (0x2), so only the payStatus text is refreshed.
     */
    private boolean onChangeDetailsPayStatus(androidx.databinding.ObservableField<java.lang.String> Details_payStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for slot 2: sets flag 2 (0x4), which drives ftvCompany.
     */
    private boolean onChangeDetailsProductName(androidx.databinding.ObservableField<java.lang.String> Details_productName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for slot 3: sets flag 3 (0x8), which drives ftvTime.
     */
    private boolean onChangeDetailsPolicydate(androidx.databinding.ObservableField<java.lang.String> Details_policydate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock. A field change that arrives while views
     * are being written then sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbevan.fusepro.otherIns.viewMode.other.InsuranceProductMode details = mDetails;
        java.lang.String detailsPolicytime1 = null;
        java.lang.String detailsPayStatus1 = null;
        java.lang.String detailsProductName1 = null;
        java.lang.String detailsPolicydate1 = null;

        // 0x3f covers all six flags; if none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is flags 0, 4 and 5: policytime changed, details was replaced, or
                // everything was invalidated. For example, setDetails alone gives 0x10, and 0x10 &
                // 0x31 = 0x10, so this block runs.
                if ((dirtyFlags & 0x31L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> detailsPolicytime = null;
                        if (details != null) {
                            // read details.policytime
                            detailsPolicytime = details.getPolicytime();
                        }
                        // Moves listener slot 0 onto the current field. A null details passes null
                        // here, which leaves the slot with no field and leaves the string null, so
                        // the view text becomes null.
                        updateRegistration(0, detailsPolicytime);

                        if (detailsPolicytime != null) {
                            // read details.policytime.get()
                            detailsPolicytime1 = detailsPolicytime.get();
                        }
                }
                // 0x32 is flags 1, 4 and 5, the same pattern for payStatus.
                if ((dirtyFlags & 0x32L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> detailsPayStatus = null;
                        if (details != null) {
                            // read details.payStatus
                            detailsPayStatus = details.getPayStatus();
                        }
                        updateRegistration(1, detailsPayStatus);

                        if (detailsPayStatus != null) {
                            // read details.payStatus.get()
                            detailsPayStatus1 = detailsPayStatus.get();
                        }
                }
                // 0x34 is flags 2, 4 and 5, for productName.
                if ((dirtyFlags & 0x34L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> detailsProductName = null;
                        if (details != null) {
                            // read details.productName
                            detailsProductName = details.getProductName();
                        }
                        updateRegistration(2, detailsProductName);

                        if (detailsProductName != null) {
                            // read details.productName.get()
                            detailsProductName1 = detailsProductName.get();
                        }
                }
                // 0x38 is flags 3, 4 and 5, for policydate.
                if ((dirtyFlags & 0x38L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> detailsPolicydate = null;
                        if (details != null) {
                            // read details.policydate
                            detailsPolicydate = details.getPolicydate();
                        }
                        updateRegistration(3, detailsPolicydate);

                        if (detailsPolicydate != null) {
                            // read details.policydate.get()
                            detailsPolicydate1 = detailsPolicydate.get();
                        }
                }
        }
        // Each view is written only when its own mask matches. A lone payStatus change (0x2)
        // touches only ftvPayStatus, and unread strings stay null without ever being written.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCompany, detailsProductName1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvOrderTime, detailsPolicytime1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvPayStatus, detailsPayStatus1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvTime, detailsPolicydate1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details.policytime
        flag 1 (0x2L): details.payStatus
        flag 2 (0x4L): details.productName
        flag 3 (0x8L): details.policydate
        flag 4 (0x10L): details
        flag 5 (0x20L): null
    flag mapping end*/
}
