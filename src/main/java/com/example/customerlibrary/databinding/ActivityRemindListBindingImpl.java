/*
 * Connects the views of the remind-list activity layout to the fields of ActivityRemindListBinding
 * and tracks whether a rebind is pending. The static table gives each view id a slot, the public
 * constructor walks the view tree once with mapBindings, and the private constructor casts each
 * slot to its widget type and passes it upward. No variables or observable fields are bound, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.customerlibrary.R;

public class ActivityRemindListBindingImpl extends ActivityRemindListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root LinearLayout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rlBottom, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.btnRemove, 9);
        sViewsWithIds.put(R.id.btnAdd, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemindListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root in slot 0 plus the ten ids in slots 1 to 10; a smaller count
        // would leave no slot for btnAdd at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRemindListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index follows the table above, e.g. bindings[10] is the view with R.id.btnAdd
        // and bindings[1] is rl_left; the 0 tells the base class that no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped, and setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the single bit marks a rebind as pending; the lock keeps this write consistent
        // with hasPendingBindings and executeBindings on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // Nothing depends on variables here, so a rebind only resets the flags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
