/*
 * Concrete binding for buy_now_activity. mapBindings collects seven views, the root plus six ids,
 * into an array, and the constructor casts each slot into the parent fields. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings do no binding work. Only the dirty
 * flags, held under synchronized(this), move between pending and clear.
 */
package com.example.yesdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yesdoc.R;

@SuppressWarnings("unchecked")
public class BuyNowActivityBindingImpl extends BuyNowActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 6 and slot 0 is the root, which gives the array size 7 used
        // below. For example, R.id.rvList is slot 3 and is passed as the last view argument.
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ftvOrderList, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.ftvTotal, 4);
        sViewsWithIds.put(R.id.mrlNext, 5);
        sViewsWithIds.put(R.id.ftvBnt, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BuyNowActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BuyNowActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor's parameters, not the slot numbers: ftvBnt
        // is slot 6 but goes first.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[5]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.RecyclerViewLoding) bindings[3]
            );
        // The root LinearLayout comes from slot 0. Its tag is cleared before setRootTag records
        // this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits initial value with 0x1, so the binding stays pending
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
