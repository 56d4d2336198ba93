/*
 * Supplies the concrete binding for money_insurance_activity: it maps the layout's view ids to
 * slots in an array, fills the parent's final view fields from that array and tracks whether a
 * rebind is pending. The public constructor calls mapBindings to walk the root view tree and
 * collect 47 slots. The private constructor then casts each slot into the parent constructor and
 * tags the root. mDirtyFlags is the shared state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the instance lock. The view model is only stored,
 * and no step here writes it to a view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MoneyInsuranceActivityBindingImpl extends MoneyInsuranceActivityBinding {

    /**
     * Null, so mapBindings treats no part of the tree as an included layout with a binding of its
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * the ids take slots 1 to 46 and the array needs 47 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.tvStartDate, 2);
        sViewsWithIds.put(R.id.tvStartDateContent, 3);
        sViewsWithIds.put(R.id.tvExpirationDate, 4);
        sViewsWithIds.put(R.id.tvExpirationDateContent, 5);
        sViewsWithIds.put(R.id.tvInsuredName, 6);
        sViewsWithIds.put(R.id.edInsuredNameContent, 7);
        sViewsWithIds.put(R.id.tvEmailPic, 8);
        sViewsWithIds.put(R.id.edEmailPicContent, 9);
        sViewsWithIds.put(R.id.tvLineOfBusiness, 10);
        sViewsWithIds.put(R.id.tvLineOfBusinessContent, 11);
        sViewsWithIds.put(R.id.edLineOfBusinessContent, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.tvLocationOfRisk, 14);
        sViewsWithIds.put(R.id.tvLocationOfRiskContent, 15);
        sViewsWithIds.put(R.id.cbCashInSafe, 16);
        sViewsWithIds.put(R.id.rlCashInSafeBody, 17);
        sViewsWithIds.put(R.id.tvTotalSumInsured, 18);
        sViewsWithIds.put(R.id.tvTotalSumInsuredIdr, 19);
        sViewsWithIds.put(R.id.edTotalSumInsuredContent, 20);
        sViewsWithIds.put(R.id.cbCashInTransit, 21);
        sViewsWithIds.put(R.id.llCashInTransitBody, 22);
        sViewsWithIds.put(R.id.tvMaximum, 23);
        sViewsWithIds.put(R.id.tvMaximumIdr, 24);
        sViewsWithIds.put(R.id.edMaximumContent, 25);
        sViewsWithIds.put(R.id.tvEstimated, 26);
        sViewsWithIds.put(R.id.tvEstimatedIdr, 27);
        sViewsWithIds.put(R.id.edEstimatedContent, 28);
        sViewsWithIds.put(R.id.tvDeliveryFrom, 29);
        sViewsWithIds.put(R.id.tvDeliveryFromContent, 30);
        sViewsWithIds.put(R.id.tvDeliveryTo, 31);
        sViewsWithIds.put(R.id.tvDeliveryToContent, 32);
        sViewsWithIds.put(R.id.tvExistingIns, 33);
        sViewsWithIds.put(R.id.tvExistingInsContent, 34);
        sViewsWithIds.put(R.id.llExistingPolicy, 35);
        sViewsWithIds.put(R.id.ivExistingPolicy, 36);
        sViewsWithIds.put(R.id.tvExistingPolicyPhotoSize, 37);
        sViewsWithIds.put(R.id.ivExistingPolicyDel, 38);
        sViewsWithIds.put(R.id.tvLossRecord, 39);
        sViewsWithIds.put(R.id.edLossRecordContent, 40);
        sViewsWithIds.put(R.id.tvPreferenceInsCompany, 41);
        sViewsWithIds.put(R.id.tvPreferenceInsCompanyContent, 42);
        sViewsWithIds.put(R.id.rlInsCompany, 43);
        sViewsWithIds.put(R.id.tvInsCompany, 44);
        sViewsWithIds.put(R.id.tvInsCompanyContent, 45);
        sViewsWithIds.put(R.id.mrlSubmit, 46);
    }
    /**
     * Root LinearLayout taken from slot 0; the parent has no public field for it, so it is kept
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an Object[47] by finding each id from sViewsWithIds in the tree under
     * root; 47 must stay one more than the highest slot, or the last view would have no place.
     */
    public MoneyInsuranceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private MoneyInsuranceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. Each argument casts
        // one slot in the parent's parameter order; for example, cbCashInSafe takes bindings[16]
        // because R.id.cbCashInSafe maps to 16. A view of the wrong type in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[21]
            , (com.example.baselibrary.widget.FontEditText) bindings[9]
            , (com.example.baselibrary.widget.FontEditText) bindings[28]
            , (com.example.baselibrary.widget.FontEditText) bindings[7]
            , (com.example.baselibrary.widget.FontEditText) bindings[12]
            , (com.example.baselibrary.widget.FontEditText) bindings[40]
            , (com.example.baselibrary.widget.FontEditText) bindings[25]
            , (com.example.baselibrary.widget.FontEditText) bindings[20]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[46]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[34]
            , (com.example.baselibrary.widget.FontTextView) bindings[37]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[44]
            , (com.example.baselibrary.widget.FontTextView) bindings[45]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[39]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[41]
            , (com.example.baselibrary.widget.FontTextView) bindings[42]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so later bind(view)
        // calls on the root find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this one replaces the all-bits starting
                // value.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from invalidateAll until executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet stays true only when the id is the view model's; every other id reports
        // false, so callers can skip variables this binding does not declare. A non-null object of
        // another type passed with that id throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id of viewMode
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.otherIns.viewMode.MoneyInsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.otherIns.viewMode.MoneyInsViewModel ViewMode) {
        // Stores the reference and nothing else; executeBindings never reads it.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable field is registered, so no
        // field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is written, so
            // hasPendingBindings turns false after the first run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
