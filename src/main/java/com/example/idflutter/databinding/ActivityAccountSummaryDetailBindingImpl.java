/*
 * Binds the activity_account_summary_detail layout, which has no variables and only includes
 * xrcv_datalist. Its own work is passing control down: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the nested xrcv binding. Changes in that
 * child reach this binding through local field 0 and mark bit 0x1.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class ActivityAccountSummaryDetailBindingImpl extends ActivityAccountSummaryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the two binding slots: the include sits in the root (slot 0), is found by the
        // tag xrcv_datalist, and lands in slot 1 inflated from R.layout.xrcv_datalist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"xrcv_datalist"},
            new int[] {1},
            new int[] {R.layout.xrcv_datalist});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSummaryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSummaryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the contained xrcv binding, watched as local id 0.
        super(bindingComponent, root, 1
            , (com.example.idflutter.databinding.XrcvDatalistBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child so that its changes reach onChangeXrcv and its bindings run from this
        // binding's pass.
        setContainedBinding(this.xrcv);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included views.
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
        // Reports pending work when only the child has unapplied changes.
        if (xrcv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        xrcv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the contained xrcv binding; other ids cause no rebind.
                return onChangeXrcv((com.example.idflutter.databinding.XrcvDatalistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXrcv(com.example.idflutter.databinding.XrcvDatalistBinding Xrcv, int fieldId) {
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
        // Clears this binding's flags, then runs the child's pending bindings within the same
        // pass.
        executeBindingsOn(xrcv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xrcv
        flag 1 (0x2L): null
    flag mapping end*/
}
