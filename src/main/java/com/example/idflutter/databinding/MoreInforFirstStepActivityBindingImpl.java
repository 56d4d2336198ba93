/*
 * Concrete binding for more_infor_first_step_activity: mapBindings collects the root in slot 0 and
 * seven id-mapped views in slots 1 to 7, and the private constructor casts them into the parent's
 * fields. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which writes to no view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MoreInforFirstStepActivityBindingImpl extends MoreInforFirstStepActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the bindings array; the 8 passed to mapBindings below is the highest
        // slot plus one for the root.
        sViewsWithIds.put(R.id.ftvExit, 1);
        sViewsWithIds.put(R.id.fetKtpNum, 2);
        sViewsWithIds.put(R.id.ivScanning, 3);
        sViewsWithIds.put(R.id.ftvKtpErr, 4);
        sViewsWithIds.put(R.id.ftvFullName, 5);
        sViewsWithIds.put(R.id.ftvFullNameErr, 6);
        sViewsWithIds.put(R.id.mrlNext, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MoreInforFirstStepActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreInforFirstStepActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so fetKtpNum takes slot 2, the slot
        // R.id.fetKtpNum maps to, and the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontEditText) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that bind(view) on the root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until executeBindings runs.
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
        // No variable id is checked: every call reports true and nothing is stored, since this
        // binding has no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because the local field count is 0, so no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
