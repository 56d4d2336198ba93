/*
 * Binds the car-motor activity layout to a binding object. The public constructor has mapBindings
 * walk the root and fill a six-slot array: slot 0 holds the root LinearLayout and slots 1–5 come
 * from the id table. The private constructor casts those slots, hands them to the base and marks
 * the binding dirty. A view-model can be attached through setVariable or setViewMode, but it is
 * only stored. executeBindings writes nothing into the views and only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class CarMotorSingleYearOneActivityBindingImpl extends CarMotorSingleYearOneActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here decide where each view lands in the bindings array, and the
        // private constructor reads the same numbers: btnNext at 5 arrives as bindings[5].
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarMotorSingleYearOneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the five mapped ids plus slot 0 for the root, so it must grow with
        // any id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarMotorSingleYearOneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base in its parameter order, not slot order: bindings[5] (btnNext)
        // first, then slots 1, 4, 3, 2. Slots 3 and 2 are both FontTextView, so swapping them
        // raises no cast error but wires the wrong view.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[5]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // variable id of viewMode
        if (88 == variableId) {
            // A value of another type fails this cast with ClassCastException; null passes and
            // clears the stored model.
            setViewMode((com.torbevan.fusepro.otherIns.carmotosingle.viewmodel.CarMotorSingleOneMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.otherIns.carmotosingle.viewmodel.CarMotorSingleOneMode ViewMode) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole bind pass; nothing is written to any view.
            mDirtyFlags = 0;
        }
    }
}
