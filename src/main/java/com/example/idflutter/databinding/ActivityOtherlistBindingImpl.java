/*
 * Binds activity_otherlist, whose root includes the xrcv_datalist layout, and keeps the included
 * binding in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to xrcv after handling this binding's own dirty bits. The
 * binding has no variables of its own.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class ActivityOtherlistBindingImpl extends ActivityOtherlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the bindings array. The entry for slot 0 says the root holds one include,
        // tagged xrcv_datalist, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"xrcv_datalist"},
            new int[] {1},
            new int[] {R.layout.xrcv_datalist});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_risk_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtherlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the included binding at 1 and the title bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOtherlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.MytitleBar) bindings[2]
            , (com.example.idflutter.databinding.XrcvDatalistBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers xrcv as a child, so its bindings run as part of this binding's passes.
        setContainedBinding(this.xrcv);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind reach the included list.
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
        // Reports pending work even when only the child has some, so a flush of this binding still
        // runs the child's bindings.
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
        // Forwarded so that the included layout works under the same lifecycle owner.
        xrcv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXrcv((com.example.idflutter.databinding.XrcvDatalistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXrcv(com.example.idflutter.databinding.XrcvDatalistBinding Xrcv, int fieldId) {
        // A whole-child notification (fieldId 0) sets 0x1 and asks for a rebind; other ids are
        // ignored.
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
        // Runs the child's pending bindings after this binding's own bits are cleared.
        executeBindingsOn(xrcv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xrcv
        flag 1 (0x2L): null
    flag mapping end*/
}
