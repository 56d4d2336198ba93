/*
 * Connects the billboard insurance screen's layout to typed view references and a view model slot.
 * The static table gives each view id a slot from 1 to 40. The public constructor has mapBindings
 * fill a 41-entry array from the inflated root, and the private constructor casts those slots into
 * the superclass's view fields, with slot 0 holding the root LinearLayout. A long of dirty flags,
 * guarded by the binding's own lock, ties invalidateAll, hasPendingBindings and executeBindings
 * together: the first sets a bit and asks for a rebind, the second reports any set bit, and the
 * third clears them.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.viewMode.BillboardInsViewModel;

public class BillboardInsuranceActivityBindingImpl extends BillboardInsuranceActivityBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for includes and only the
     * plain views listed below get slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. For example, R.id.cbSameAs maps to 14,
        // so the CheckBox found under that id lands in bindings[14] and is the first view passed
        // to the superclass. Slot 0 is not listed because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.tvStartDate, 2);
        sViewsWithIds.put(R.id.tvStartDateContent, 3);
        sViewsWithIds.put(R.id.tvExpirationDate, 4);
        sViewsWithIds.put(R.id.tvExpirationDateContent, 5);
        sViewsWithIds.put(R.id.tvInsuredName, 6);
        sViewsWithIds.put(R.id.edInsuredNameContent, 7);
        sViewsWithIds.put(R.id.tvEmailPic, 8);
        sViewsWithIds.put(R.id.edEmailPicContent, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.tvAddressContent, 11);
        sViewsWithIds.put(R.id.tvLocationOfRisk, 12);
        sViewsWithIds.put(R.id.llSameAs, 13);
        sViewsWithIds.put(R.id.cbSameAs, 14);
        sViewsWithIds.put(R.id.tvLocationOfRiskContent, 15);
        sViewsWithIds.put(R.id.tvBillBoardType, 16);
        sViewsWithIds.put(R.id.edBillBoardTypeContent, 17);
        sViewsWithIds.put(R.id.tvBillBoardSize, 18);
        sViewsWithIds.put(R.id.edBillBoardSizeContent, 19);
        sViewsWithIds.put(R.id.tvTotalSumInsured, 20);
        sViewsWithIds.put(R.id.tvTotalSumInsuredIdr, 21);
        sViewsWithIds.put(R.id.edTotalSumInsuredContent, 22);
        sViewsWithIds.put(R.id.tvThirdParty, 23);
        sViewsWithIds.put(R.id.tvThirdPartyIdr, 24);
        sViewsWithIds.put(R.id.edThirdPartyContent, 25);
        sViewsWithIds.put(R.id.tvExistingIns, 26);
        sViewsWithIds.put(R.id.tvExistingInsContent, 27);
        sViewsWithIds.put(R.id.llExistingPolicy, 28);
        sViewsWithIds.put(R.id.ivExistingPolicy, 29);
        sViewsWithIds.put(R.id.tvExistingPolicyPhotoSize, 30);
        sViewsWithIds.put(R.id.ivExistingPolicyDel, 31);
        sViewsWithIds.put(R.id.tvLossRecord, 32);
        sViewsWithIds.put(R.id.edLossRecordContent, 33);
        sViewsWithIds.put(R.id.tvPreferenceInsCompany, 34);
        sViewsWithIds.put(R.id.tvPreferenceInsCompanyContent, 35);
        sViewsWithIds.put(R.id.rlInsCompany, 36);
        sViewsWithIds.put(R.id.tvInsCompany, 37);
        sViewsWithIds.put(R.id.tvInsCompanyContent, 38);
        sViewsWithIds.put(R.id.flFragment, 39);
        sViewsWithIds.put(R.id.mrlSubmit, 40);
    }
    /**
     * Root LinearLayout taken from bindings[0], kept so its tag can be cleared once mapping is
     * done.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BillboardInsuranceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: the root at index 0 plus the 40 slots declared in sViewsWithIds. A
        // smaller size would leave the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private BillboardInsuranceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[19] comes second. Reordering either side hands a view to the wrong field or
        // fails the cast. The 0 is the local field count, matching onFieldChange having nothing to
        // observe.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (com.example.baselibrary.widget.FontEditText) bindings[19]
            , (com.example.baselibrary.widget.FontEditText) bindings[17]
            , (com.example.baselibrary.widget.FontEditText) bindings[9]
            , (com.example.baselibrary.widget.FontEditText) bindings[7]
            , (com.example.baselibrary.widget.FontEditText) bindings[33]
            , (com.example.baselibrary.widget.FontEditText) bindings[25]
            , (com.example.baselibrary.widget.FontEditText) bindings[22]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[40]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[37]
            , (com.example.baselibrary.widget.FontTextView) bindings[38]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[34]
            , (com.example.baselibrary.widget.FontTextView) bindings[35]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping has read it, then setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs, replacing the all-ones starting value
        // of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so a flag
        // set from another thread is not lost between a read and a reset.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. After the constructor's invalidateAll this is 0x2
            // until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the viewMode id. Every other id returns false, so the caller can
        // tell the variable does not belong to this binding.
        boolean variableSet = true;
        // 88 is the generated id of the viewMode variable
        if (88 == variableId) {
            setViewMode((BillboardInsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable BillboardInsViewModel ViewMode) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads nothing from mViewMode. Resetting the flags to 0 is what makes hasPendingBindings
        // report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before the
     * binding is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
