/*
 * Concrete binding for the step-one fragment, whose layout nests an included cargo_select_item
 * layout. The include table tells mapBindings to build a child CargoSelectItemBinding in slot 2,
 * inside the LinearLayout in slot 1, and the constructor registers it as a contained binding.
 * Invalidation, pending-binding checks, the lifecycle owner and executeBindings are all passed on
 * to that child, so both bindings refresh together.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.baselibrary.widget.FontButton;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoOneViewMode;

public class CargoStepOneFragmentBindingImpl extends CargoStepOneFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the binding array: root in slot 0, the container in 1, the included
        // binding in 2 and btn_next in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 1 is the view that holds the include; the tag, slot and layout arrays run in
        // parallel with one entry per include, so a second include needs an entry in each.
        sIncludes.setIncludes(1, 
            new String[] {"cargo_select_item"},
            new int[] {2},
            new int[] {R.layout.cargo_select_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CargoSelectItemBinding mboundView2;

    public CargoStepOneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CargoStepOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontButton) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CargoSelectItemBinding) bindings[2];
        // Registers the child with this binding so that its rebinds run through the parent.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so its flags are already set when
        // executeBindings reaches executeBindingsOn.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, even when this binding's own
        // flags are zero.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setViewMode((CargoOneViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable CargoOneViewMode ViewMode) {
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding gets the same lifecycle owner as this one; without it,
        // only the parent would hold the owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags have been cleared.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
