/*
 * Concrete binding for the step-five layout: it finds each view by id, hands the views to the
 * parent's fields, and tracks whether a rebind is pending. A static table maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 being the root LinearLayout. The private
 * constructor casts each slot to its field type and then schedules a first rebind. No expression
 * writes to any view, so executeBindings only clears the dirty flags and setViewMode only stores
 * the model.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class MarStepFiveActivityBindingImpl extends MarStepFiveActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots 1 to 21 here, plus slot 0 for the root, make up the 22 that the public constructor
        // asks mapBindings for. A new view with an id needs a new slot here and a larger count
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.cbAgreements, 15);
        sViewsWithIds.put(R.id.tvCondition, 16);
        sViewsWithIds.put(R.id.ll_bottom_price, 17);
        sViewsWithIds.put(R.id.tvTotal, 18);
        sViewsWithIds.put(R.id.tv_badge, 19);
        sViewsWithIds.put(R.id.btnPayLater, 20);
        sViewsWithIds.put(R.id.btnPayNow, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarStepFiveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 22 views indexed by slot. The
        // private constructor reads that array before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MarStepFiveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded in sViewsWithIds. For example, R.id.btnPayLater is put
        // at 20, so bindings[20] becomes btnPayLater. Changing a slot number in one place but not
        // the other would store the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[20]
            , (com.example.baselibrary.widget.FontButton) bindings[21]
            , (android.widget.CheckBox) bindings[15]
            , (com.torbevan.fusepro.widget.ChooseHardCopyPolicyView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            );
        // Slot 0 is the layout root, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings hold when
            // they write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 107 is accepted. A non-null object that is not a MarStepFiveViewMode
        // throws ClassCastException, while null passes through the cast.
        if (107 == variableId) {
            setViewMode((com.torbevan.fusepro.mar.viewmode.MarStepFiveViewMode) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.mar.viewmode.MarStepFiveViewMode ViewMode) {
        // Only stores the model. Nothing is marked dirty or rebound, because no view reads it.
        this.mViewMode = ViewMode;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view depends on the model.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0, so
        // there is never a change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
