/*
 * Finds the campaign item layout's views by id and keeps a dirty flag, with no variables bound.
 * Five ids get slots 1 to 5, and the root frame takes slot 0 of a six-slot array. The constructor
 * passes slots 2, 5, 1, 3 and 4 to the superclass in its field order, keeps the root as
 * mboundView0 and registers the binding on it. invalidateAll sets flag 0x1 and schedules a rebind,
 * and executeBindings only resets the flag.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentCampaignItemsBindingImpl extends FragmentCampaignItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must be unique and below the array size of 6. The superclass receives the
        // views by constructor position, not in the order listed here.
        sViewsWithIds.put(R.id.rlBg, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.viewGuide, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCampaignItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 2 must hold the
        // rounded image, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.CustomRoundAngleImageView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The final step, so that a scheduled rebind finds every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
