/*
 * Concrete binding for the step-four fragment layout. Static ids map the two recycler views, the
 * hard-copy view and the next button to slots 1 to 4. mapBindings fills a five-entry array with
 * the root LinearLayout in slot 0, and the constructor casts each slot into the superclass field
 * it belongs to. invalidateAll sets the dirty flags and they stay set until executeBindings clears
 * them; storing the view model does not change them.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoFourViewMode;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;

public class CargoStepFourFragmentBindingImpl extends CargoStepFourFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.recyclerViewPic, 2);
        sViewsWithIds.put(R.id.hardCopyView, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CargoStepFourFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CargoStepFourFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: btnNext comes first from slot 4 and
        // hardCopyView from slot 3, then recyclerView and recyclerViewPic from slots 1 and 2.
        super(bindingComponent, root, 0
            , (FontButton) bindings[4]
            , (ChooseHardCopyPolicyView) bindings[3]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the views and the root tag are in place, because requestRebind may lead
        // to executeBindings.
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
        // Only id 107 reaches setViewMode; for other ids the method returns false and stores
        // nothing.
        if (107 == variableId) {
            setViewMode((CargoFourViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable CargoFourViewMode ViewMode) {
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
