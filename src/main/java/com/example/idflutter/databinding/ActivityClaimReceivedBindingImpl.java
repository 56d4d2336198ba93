/*
 * Concrete binding for activity_claim_received that holds no variables or observed fields. The
 * static table gives the four views with ids slots 1 to 4. mapBindings fills a 5-slot array with
 * the root LinearLayout in slot 0, and the private constructor casts those slots into the base
 * fields. A single dirty bit records a pending rebind, which executeBindings clears without
 * binding anything.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityClaimReceivedBindingImpl extends ActivityClaimReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these slots back by index: ivState is slot 1, so
        // bindings[1] becomes the ImageView field.
        sViewsWithIds.put(R.id.ivState, 1);
        sViewsWithIds.put(R.id.ftState, 2);
        sViewsWithIds.put(R.id.ftvContent, 3);
        sViewsWithIds.put(R.id.mrlBack, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClaimReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers root slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClaimReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ftState comes first but
        // is bindings[2], and ivState is third but is bindings[1].
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then records this binding on root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind schedules executeBindings, and
                // hasPendingBindings stays true until it runs.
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
            // With no variables to apply, a rebind just clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
