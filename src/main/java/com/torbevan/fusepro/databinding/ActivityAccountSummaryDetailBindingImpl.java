/*
 * Concrete binding for the account summary detail layout. Slot 0 holds the root LinearLayout and
 * slot 1 holds the binding of the included xrcv_datalist layout. This layout has no variables of
 * its own, so its methods mostly forward work to the child: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach xrcv. mDirtyFlags is still kept under
 * synchronized(this), but executeBindings only clears it before running the child.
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

import com.torbevan.fusepro.R;

public class ActivityAccountSummaryDetailBindingImpl extends ActivityAccountSummaryDetailBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the two binding slots. setIncludes(0, ...) declares that the include sits
        // inside the view at slot 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"xrcv_datalist"},
            new int[] {1},
            new int[] {R.layout.xrcv_datalist});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    // field value invalidation tracking
    private long mDirtyFlags = -1L;

    public ActivityAccountSummaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSummaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, watches the child binding, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (XrcvDatalistBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers xrcv as a contained child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.xrcv);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The child is invalidated as well, so its views
                // are rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        xrcv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers see the whole screen as pending until
        // the child has bound.
        if (xrcv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that lifecycle-aware observers in the included
        // layout follow this screen's lifecycle.
        xrcv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXrcv((XrcvDatalistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXrcv(XrcvDatalistBinding Xrcv, int fieldId) {
        // Bit 0x1 records a change reported by the child. executeBindings clears it without
        // reading it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right away as part of this pass.
        executeBindingsOn(xrcv);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): xrcv
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
