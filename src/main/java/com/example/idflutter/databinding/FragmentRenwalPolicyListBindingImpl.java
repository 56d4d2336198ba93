/*
 * Connects the renewal policy list layout to its included data list binding, which this object
 * owns and drives. Invalidation, pending-work checks, lifecycle owner changes and binding passes
 * are all passed on to dataList, so callers deal only with the outer binding. setClickListener
 * here only stores the value in the field.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentRenwalPolicyListBindingImpl extends FragmentRenwalPolicyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root at slot 0 includes renewal_datalist, whose binding lands in
        // slot 1, and the four id-mapped views fill slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"renewal_datalist"},
            new int[] {1},
            new int[] {com.example.idflutter.R.layout.renewal_datalist});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edRegion, 2);
        sViewsWithIds.put(R.id.btnFilter, 3);
        sViewsWithIds.put(R.id.btnSort, 4);
        sViewsWithIds.put(R.id.tvPolicyNum, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRenwalPolicyListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRenwalPolicyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observable slot, the one onFieldChange handles for dataList.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.example.idflutter.databinding.RenewalDatalistBinding) bindings[1]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            );
        // Registers dataList as a child of this binding so that its pending work runs from
        // executeBindings.
        setContainedBinding(this.dataList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 marks a full refresh. The child is invalidated too, because its state is not
        // covered by this binding's flags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        dataList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here as well.
        if (dataList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted; every other id returns false.
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dataList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((com.example.idflutter.databinding.RenewalDatalistBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) on the child sets bit 0x1 and returns true; any other id
     * returns false.
     */
    private boolean onChangeDataList(com.example.idflutter.databinding.RenewalDatalistBinding DataList, int fieldId) {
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
        // Clears its own flags, then runs the child's pending bindings; this layout has no
        // expressions of its own to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(dataList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataList
        flag 2 (0x4L): null
    flag mapping end*/
}
