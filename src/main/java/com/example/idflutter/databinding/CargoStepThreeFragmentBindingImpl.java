/*
 * Binds the cargo step three fragment layout: the constructor maps the root LinearLayout and four
 * id-bearing views into slots of a bindings array, hands the four up to the parent binding and
 * schedules one rebind. No expression writes to any view here, so executeBindings only clears the
 * dirty flag, and a view mode passed through setVariable or setViewMode is only stored.
 * hasPendingBindings reports true from construction until the first executeBindings runs.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class CargoStepThreeFragmentBindingImpl extends CargoStepThreeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these run 1 to 4 and the array size passed to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPointExplain, 1);
        sViewsWithIds.put(R.id.tvPronum, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CargoStepThreeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the five slots before the private constructor casts
        // them; the local field count of 0 passed up means no observable fields are watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CargoStepThreeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        // The root sits in slot 0; its tag is cleared once mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x2 and requests a rebind, so hasPendingBindings
        // returns true until that pass runs.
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
        // Only id 88 is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.marineCargo.viewmode.CargoThreeViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.marineCargo.viewmode.CargoThreeViewMode ViewMode) {
        // Only the reference is kept for getViewMode; no dirty bit is set and no rebind is
        // requested.
        this.mViewMode = ViewMode;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to views, a pass only resets the flag that invalidateAll set.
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
