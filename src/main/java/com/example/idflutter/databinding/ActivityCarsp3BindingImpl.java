/*
 * Builds the concrete binding for activity_carsp3, whose root contains an included xrcv_datalist
 * layout. mapBindings fills 7 slots: the root at 0, the included binding at 1, and the plain views
 * at 2 to 6. The included binding is linked as a child and observed as local field 0. Every
 * lifecycle step here (invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings)
 * is passed on to it, so parent and child stay in step.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.BR;
import com.example.idflutter.R;

public class ActivityCarsp3BindingImpl extends ActivityCarsp3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots; only slot 0, the root, holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the root view, the include tagged xrcv_datalist is bound with layout
        // R.layout.xrcv_datalist and stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"xrcv_datalist"},
            new int[] {1},
            new int[] {R.layout.xrcv_datalist});
        // Plain views use slots 2 to 6, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.buysp_sub_title, 4);
        sViewsWithIds.put(R.id.tv_point_explain, 5);
        sViewsWithIds.put(R.id.bs3_tv_pronum, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 records a change reported by dataList and bit 0x2 records a full invalidation. The
     * constructor's invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarsp3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCarsp3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange, where field 0 is dataList; bindings[1]
        // already holds the XrcvDatalistBinding, not a view.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.idflutter.databinding.XrcvDatalistBinding) bindings[1]
            , (com.example.baselibrary.widget.MytitleBar) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links dataList to this binding as its parent before any rebind is scheduled.
        setContainedBinding(this.dataList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both trees rebind on the next pass.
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
        // A pending rebind in the included layout counts as pending here, even when this binding's
        // own flags are clear.
        if (dataList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        dataList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field and always holds dataList.
            case 0 :
                return onChangeDataList((com.example.idflutter.databinding.XrcvDatalistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(XrcvDatalistBinding DataList, int fieldId) {
        // Only a change of BR._all marks this binding dirty; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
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
        // Flags are cleared first, then dataList's own pending bindings run, so one pass covers
        // both layouts.
        executeBindingsOn(dataList);
    }
}
