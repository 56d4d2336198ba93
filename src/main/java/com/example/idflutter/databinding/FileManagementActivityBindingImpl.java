/*
 * Concrete binding for file_management_activity with nothing to bind: mapBindings collects only
 * the root, whose tag the constructor then clears. Dirty state is one flag guarded by
 * synchronized(this), which invalidateAll sets to 0x2 and executeBindings resets to 0.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.idflutter.R;

/** Holds the views of file_management_activity; no layout variables. */
public class FileManagementActivityBindingImpl extends FileManagementActivityBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map is left empty because no view in the layout has an id that needs a slot.
        sViewsWithIds = new SparseIntArray();
    }

    public FileManagementActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 holds only the root view at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FileManagementActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x2 and schedules a pass. After construction hasPendingBindings returns
        // true, and once executeBindings has run it returns false.
        invalidateAll();
    }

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
            // Nonzero means invalidateAll has run since the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells the caller that no variable was used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll overwrites this start value before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
