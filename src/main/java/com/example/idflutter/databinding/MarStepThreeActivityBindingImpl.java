/*
 * Concrete binding for the step-three layout. A static table assigns 25 view ids to slots 1 to 25
 * of the array mapBindings fills, and slot 0 holds the root LinearLayout. The constructor reorders
 * those slots into the parent's alphabetical parameter list. No observable fields are declared and
 * the view mode is only stored, so executeBindings does nothing except reset mDirtyFlags.
 * hasPendingBindings reads mDirtyFlags under the same lock.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MarStepThreeActivityBindingImpl extends MarStepThreeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order, which differs from the parent's parameter order. For
        // example, R.id.img_del_list maps to 20, and bindings[20] is passed third, as imgDelList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rlInsuredId, 5);
        sViewsWithIds.put(R.id.tvKtpTitle, 6);
        sViewsWithIds.put(R.id.tvKtpMust, 7);
        sViewsWithIds.put(R.id.tvOptional, 8);
        sViewsWithIds.put(R.id.llRadio, 9);
        sViewsWithIds.put(R.id.rbnKtp, 10);
        sViewsWithIds.put(R.id.rbnKitas, 11);
        sViewsWithIds.put(R.id.etKtpContent, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.llKtpImage, 14);
        sViewsWithIds.put(R.id.item_photo_sdv, 15);
        sViewsWithIds.put(R.id.item_photo_tv_name, 16);
        sViewsWithIds.put(R.id.tvKtpPicMust, 17);
        sViewsWithIds.put(R.id.tvKtpPicOptional, 18);
        sViewsWithIds.put(R.id.tv_size1, 19);
        sViewsWithIds.put(R.id.img_del_list, 20);
        sViewsWithIds.put(R.id.ivDeletePic, 21);
        sViewsWithIds.put(R.id.llAdditionalInfo, 22);
        sViewsWithIds.put(R.id.tvAdditionInfo, 23);
        sViewsWithIds.put(R.id.recyclerAdditional, 24);
        sViewsWithIds.put(R.id.btnNext, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarStepThreeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: index 0 for the root and 1 to 25 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MarStepThreeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout at that slot. For example, bindings[15]
        // must be a SimpleDraweeView and bindings[13] can be any View, otherwise construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[25]
            , (com.example.baselibrary.widget.FontEditText) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the pending state and requests a rebind, so a first binding pass
        // gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here keeps hasPendingBindings returning true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 88 is handled, with the value cast to the step-three view mode. Other
        // ids return false without changing anything.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.mar.viewmode.MarStepThreeViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.mar.viewmode.MarStepThreeViewMode ViewMode) {
        // Only assigns the field. No dirty bit is set and no rebind is requested.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched, so resetting the flags to 0 is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
