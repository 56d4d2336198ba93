/*
 * Concrete binding for activity_va_list that also owns the binding of an included xrcv_datalist
 * layout. The include table and the id table together assign the four slots of the mapped view
 * array. The constructor registers the included binding so its change notices arrive in
 * onFieldChange. Invalidation, the pending check, the lifecycle owner and binding execution all
 * pass through to the included binding, so the pair rebinds and reports its state as one.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class ActivityVaListBindingImpl extends ActivityVaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the LinearLayout holding the include, 2 the
        // included binding and 3 the title bar. setIncludes(1, ...) records that the view at slot
        // 1 holds one include, named xrcv_datalist, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"xrcv_datalist"},
            new int[] {2},
            new int[] {R.layout.xrcv_datalist});
        // Only the title bar is found by id; the other slots come from layout tags and the include
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityVaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves one observed-field slot, local field 0, which setContainedBinding
        // later gives to xcv.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.MytitleBar) bindings[3]
            , (com.torbevan.fusepro.databinding.XrcvDatalistBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the marker tag on the include's container, as was done for the root.
        this.mboundView1.setTag(null);
        // Registers xcv as local field 0, so its invalidations reach onFieldChange. Without this,
        // a change inside the included layout would not mark this binding dirty.
        setContainedBinding(this.xcv);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included list layout also rebinds on the next frame.
        xcv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (xcv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that LiveData in the included layout follows the same
        // lifecycle.
        xcv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is xcv, as registered by setContainedBinding; any other id is
                // ignored and returns false.
                return onChangeXcv((com.torbevan.fusepro.databinding.XrcvDatalistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXcv(com.torbevan.fusepro.databinding.XrcvDatalistBinding Xcv, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 next to any bit left by invalidateAll. Returning true makes the
                    // library request a rebind.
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
        // Clears its own flags first, then runs the included binding's pending work in the same
        // pass.
        executeBindingsOn(xcv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
