/*
 * Binds the activity layout that holds a title bar, two text views and a fragment container, and
 * exposes them as typed fields. It also tracks whether a rebind is pending. The static table maps
 * view ids to slots in the array that mapBindings fills, and the private constructor casts those
 * slots into the superclass fields. invalidateAll sets the dirty flags, hasPendingBindings reads
 * them and executeBindings clears them; the view-model setter stores its value without touching
 * them.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoStepViewMode;

public class CargoStepActivityBindingImpl extends CargoStepActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 4 and mapBindings is asked
        // for 5 slots; adding a view id means raising that count to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.flFragment, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CargoStepActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CargoStepActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the fragment container
        // is slot 4, yet it is passed first.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (MytitleBar) bindings[1]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the view has been matched, and setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 marks one pending bit; it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Only variable id 107 is recognised; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not applied.
        if (107 == variableId) {
            setViewMode((CargoStepViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable CargoStepViewMode ViewMode) {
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
