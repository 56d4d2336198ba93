/*
 * Concrete binding for the cargo step two fragment: it maps the root LinearLayout, the recycler
 * view and the next button into a three-slot bindings array, passes the two id-bearing views to
 * the parent and schedules one rebind. It tracks no observable fields, so onFieldChange always
 * returns false and executeBindings only resets the dirty flag; setViewMode just stores the
 * reference.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class CargoStepTwoFragmentBindingImpl extends CargoStepTwoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the recycler view and button take slots 1 and 2; the parent
        // constructor takes the button first, hence bindings[2] is passed before bindings[1].
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CargoStepTwoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CargoStepTwoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which has no slots to handle.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x2 and requests a rebind; hasPendingBindings
        // stays true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 88 is the only variable; a non-null object of another type fails the cast with
        // ClassCastException.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.marineCargo.viewmode.CargoTwoViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.marineCargo.viewmode.CargoTwoViewMode ViewMode) {
        // No dirty bit is set here, so a new view mode does not by itself trigger a rebind.
        this.mViewMode = ViewMode;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset under the lock is the whole pass, since no view reads anything from the
            // view mode.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
