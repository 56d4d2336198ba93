/*
 * Concrete binding for the step-four layout that finds its views by id and reports whether a
 * rebind is pending. A static table gives each view id a slot in the array that mapBindings fills,
 * with slot 0 being the root LinearLayout. The private constructor casts those slots into the
 * parent's fields and then schedules a first rebind. No view reads the model, so executeBindings
 * only clears the dirty flags.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class MarStepFourActivityBindingImpl extends MarStepFourActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Six id slots plus slot 0 for the root give the count of 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.recyclerPic, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarStepFourActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MarStepFourActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot from sViewsWithIds. recyclerView is put at 4 and recyclerPic at
        // 5, so bindings[5] goes to the recyclerPic parameter, which comes first in the parent's
        // order.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[6]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value, so hasPendingBindings stays true until the scheduled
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
        // Only id 107 is handled. A non-null object of another type throws ClassCastException, and
        // any other id returns false.
        if (107 == variableId) {
            setViewMode((com.torbevan.fusepro.mar.viewmode.MarStepFourViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.mar.viewmode.MarStepFourViewMode ViewMode) {
        // Stores the model without marking anything dirty, since no view reads it.
        this.mViewMode = ViewMode;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there is no change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
