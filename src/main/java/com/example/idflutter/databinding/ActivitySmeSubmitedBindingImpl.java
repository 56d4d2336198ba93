/*
 * Concrete binding for the activity_sme_submited layout. A static table maps the layout's 15 view
 * ids to slots 1 to 15 of a 16-slot array, with the ConstraintLayout root in slot 0. The
 * constructor casts each slot into the parent's fields, tags the root with this binding, and calls
 * invalidateAll. With no variables and no observables, the dirty flag only tracks whether a rebind
 * is due, and executeBindings just clears it.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class ActivitySmeSubmitedBindingImpl extends ActivitySmeSubmitedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested binding slots are needed.
        sIncludes = null;
        // Slots 1 to 15 follow the order of this table. Adding a view id here means increasing the
        // array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flClose, 1);
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.fontTextView, 3);
        sViewsWithIds.put(R.id.fontTextView2, 4);
        sViewsWithIds.put(R.id.llUrl1, 5);
        sViewsWithIds.put(R.id.tvUrl1, 6);
        sViewsWithIds.put(R.id.tvCopyUrl1, 7);
        sViewsWithIds.put(R.id.fontTextView3, 8);
        sViewsWithIds.put(R.id.llUrl2, 9);
        sViewsWithIds.put(R.id.tvUrl2, 10);
        sViewsWithIds.put(R.id.tvCopyUrl2, 11);
        sViewsWithIds.put(R.id.fontTextView4, 12);
        sViewsWithIds.put(R.id.vcCode, 13);
        sViewsWithIds.put(R.id.tvCopyVCCode, 14);
        sViewsWithIds.put(R.id.tvBackHome, 15);
    }
    /**
     * -1 keeps all bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySmeSubmitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySmeSubmitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots: flClose is slot 1, fontTextView3 is
        // slot 8 and tvBackHome is slot 15. The 0 reserves no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.torbevan.fusepro.smeReplacement.view.VerificationCodeView) bindings[13]
            );
        // The root is cast as a ConstraintLayout, so a different root type in the layout would
        // fail here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing can set dirty bits through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
