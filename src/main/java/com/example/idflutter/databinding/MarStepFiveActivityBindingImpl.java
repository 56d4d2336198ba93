/*
 * Concrete binding for the step-five layout. A static table assigns slots 1 to 22 to the views
 * that have ids, mapBindings fills a twenty-three-slot array from the root, and the constructor
 * casts each slot into the base class's alphabetical parameter order. mDirtyFlags, guarded by the
 * instance lock, marks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to any view. The stored model is never read by the
 * binding steps.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MarStepFiveActivityBindingImpl extends MarStepFiveActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the twenty-two ids use slots 1 to 22 and mapBindings
        // is sized 23. A changed number here must be matched by the cast that reads that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.tvSeeDetail, 4);
        sViewsWithIds.put(R.id.tvCmpname, 5);
        sViewsWithIds.put(R.id.tvProname, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.recyclerBase, 8);
        sViewsWithIds.put(R.id.recyclerInsuredInfo, 9);
        sViewsWithIds.put(R.id.recyclerPicInsuredInfo, 10);
        sViewsWithIds.put(R.id.recyclerAdditionInfo, 11);
        sViewsWithIds.put(R.id.recyclerGoodsInfo, 12);
        sViewsWithIds.put(R.id.recyclerPicGoodsInfo, 13);
        sViewsWithIds.put(R.id.hardCopyView, 14);
        sViewsWithIds.put(R.id.frg_alert_epolicy, 15);
        sViewsWithIds.put(R.id.cbAgreements, 16);
        sViewsWithIds.put(R.id.tvCondition, 17);
        sViewsWithIds.put(R.id.ll_bottom_price, 18);
        sViewsWithIds.put(R.id.tvTotal, 19);
        sViewsWithIds.put(R.id.tv_badge, 20);
        sViewsWithIds.put(R.id.btnPayLater, 21);
        sViewsWithIds.put(R.id.btnPayNow, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarStepFiveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so only the ids in sViewsWithIds are collected and no included
        // layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MarStepFiveActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base parameters. For example, btnPayLater and
        // btnPayNow come first but are read from slots 21 and 22, and myTitle, the seventh
        // argument, comes from slot 1. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[21]
            , (com.example.baselibrary.widget.FontButton) bindings[22]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (com.torbevan.fusepro.widget.ChooseHardCopyPolicyView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits, so this call replaces that value with
        // 0x2L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against executeBindings, which clears the same field under
        // the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, whether it is the initial all-bits-set value or the
            // 0x2L that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 88 is accepted, and other ids return false. An object that is not a
        // MarStepFiveViewMode makes the cast throw ClassCastException.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.mar.viewmode.MarStepFiveViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.mar.viewmode.MarStepFiveViewMode ViewMode) {
        // Only the reference is stored. No dirty flag is set and no rebind is requested, since
        // executeBindings does not read the model.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the twenty-two views; clearing the flags only makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
