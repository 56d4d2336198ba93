/*
 * Concrete binding for activity_car_insurance_three: it maps the tree into five slots, passes the
 * typed views up, and keeps tvNext's click listener equal to mClickListener. mDirtyFlags, guarded
 * by synchronized(this), records what must be reapplied: 0x1 after setClickListener and 0x2 after
 * invalidateAll. executeBindings takes and clears these flags in one step.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityCarInsuranceThreeBindingImpl extends ActivityCarInsuranceThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id. Slots 0 and 4, the root and tvNext, are located by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.tvStep, 2);
        sViewsWithIds.put(R.id.mList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** Bits 0..0: the observed text fields; then one bit per variable; the last bit rebinds all. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Five slots, indices 0 to 4.
     */
    public ActivityCarInsuranceThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * In the parent's parameter order, slot 3 goes to mList, 1 to mytitle, 4 to tvNext and 2 to
     * tvStep; no observable fields are tracked.
     */
    private ActivityCarInsuranceThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.RecyclerViewLoding) bindings[3]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags of the two views found by tag, then links the root to this
        // binding and schedules the first pass.
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x2, which on its own makes every binding run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only id 15 and reports any other id as not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    /**
     * The listener reaches tvNext only when executeBindings runs after the requested rebind.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Mask 0x3 fires for a new listener (0x1) or a full rebind (0x2). When the flags are 0,
     * nothing is reapplied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvNext.setOnClickListener(clickListener);
        }
    }
}
