/*
 * Turns an inflated staff_policy_activity into its binding. mapBindings collects the root and the
 * ten views that carry ids into an eleven-slot array, and the private constructor casts each slot
 * into the base class's field. The dirty-flag methods let the rebind cycle finish with nothing to
 * bind.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.idflutter.R;

/** Holds the views of staff_policy_activity; no layout variables. */
public class StaffPolicyActivityBindingImpl extends StaffPolicyActivityBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: shadowLayout is 1, the status row is 2 to 4, the type row is
        // 5 to 7, and the buttons and flFragment are 8 to 10.
        sViewsWithIds.put(R.id.shadowLayout, 1);
        sViewsWithIds.put(R.id.llStatus, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.ivStatus, 4);
        sViewsWithIds.put(R.id.llTypes, 5);
        sViewsWithIds.put(R.id.tvTypes, 6);
        sViewsWithIds.put(R.id.ivTypes, 7);
        sViewsWithIds.put(R.id.btnSearch, 8);
        sViewsWithIds.put(R.id.btnReset, 9);
        sViewsWithIds.put(R.id.flFragment, 10);
    }

    public StaffPolicyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private StaffPolicyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The alphabetical argument order pulls the slots out of sequence: btnReset comes first
        // from slot 9, and tvTypes comes last from slot 6.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0x2 as dirty, then schedules a rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here. Afterwards hasPendingBindings is false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
