/*
 * Concrete binding for the activity_claim_result layout that only locates views: it maps nine ids
 * to slots in an array, then passes those views to the base constructor in its parameter order. It
 * declares no variables and watches no fields, so its state is one dirty bit. invalidateAll sets
 * that bit and executeBindings clears it without writing to any view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityClaimResultBindingImpl extends ActivityClaimResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root LinearLayout, so the nine ids take slots 1 to 9.
        sViewsWithIds.put(R.id.ivState, 1);
        sViewsWithIds.put(R.id.ftState, 2);
        sViewsWithIds.put(R.id.ftvContent, 3);
        sViewsWithIds.put(R.id.mrlClaim, 4);
        sViewsWithIds.put(R.id.ftvClaim, 5);
        sViewsWithIds.put(R.id.mrlPayNow, 6);
        sViewsWithIds.put(R.id.ftvClaimList, 7);
        sViewsWithIds.put(R.id.mrlBack, 8);
        sViewsWithIds.put(R.id.ftvBack, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClaimResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityClaimResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's order, not the slot order: ftState is bindings[2],
        // the slot given to R.id.ftState, and mrlBack is bindings[8].
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[8]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[4]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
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
        // Returns false because no observable fields are registered, so nothing here can become
        // dirty from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
