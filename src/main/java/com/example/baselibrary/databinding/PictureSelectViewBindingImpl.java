/*
 * Binds the picture selection layout. The public constructor has the library gather the root and
 * six id-tagged views into a seven-slot array. The private constructor hands those views to the
 * parent's fields and marks the root with this binding. The layout has no variables, so the
 * dirty-flag methods give the rebind cycle a pass that only resets the flags.
 */
package com.example.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class PictureSelectViewBindingImpl extends PictureSelectViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id its array slot. Slot 0 is the root LinearLayout, which is why
     * mapBindings is asked for seven slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diver, 1);
        sViewsWithIds.put(R.id.ftvTitle, 2);
        sViewsWithIds.put(R.id.fsvStatus, 3);
        sViewsWithIds.put(R.id.selectPhotoView, 4);
        sViewsWithIds.put(R.id.ftvError, 5);
        sViewsWithIds.put(R.id.ftvTips, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Begins with every bit set, so hasPendingBindings reports true until executeBindings clears
     * it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PictureSelectViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PictureSelectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slots. For example, fsvStatus from slot 3
        // comes second, and selectPhotoView from slot 4 comes last.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.example.baselibrary.widget.FillInStatusView) bindings[3]
                , (com.example.baselibrary.widget.FontTextView) bindings[5]
                , (com.example.baselibrary.widget.FontTextView) bindings[6]
                , (com.example.baselibrary.widget.FontTextView) bindings[2]
                , (com.example.baselibrary.widget.photo.SelectPhotoView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind pass, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both the check and the writes elsewhere take the instance lock, so a rebind clearing the
        // flags and an invalidation setting them do not interleave.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
