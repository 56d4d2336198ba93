/*
 * Concrete binding for activity_claim_evaluate that holds no variables or observed fields, so its
 * only work is wiring views. The static table gives each view with an id a slot, and mapBindings
 * fills a 7-slot array: slot 0 is the root LinearLayout and slots 1 to 6 are the views in the
 * table. The private constructor casts those slots into the base-class fields. The dirty flag only
 * records whether a rebind is pending, and executeBindings has nothing to apply.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityClaimEvaluateBindingImpl extends ActivityClaimEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor;
        // R.id.fetContens gets slot 4, and bindings[4] is the value cast to FontEditText and
        // passed as fetContens.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopStar, 1);
        sViewsWithIds.put(R.id.insuranceStar, 2);
        sViewsWithIds.put(R.id.fuseStar, 3);
        sViewsWithIds.put(R.id.fetContens, 4);
        sViewsWithIds.put(R.id.mrlClaim, 5);
        sViewsWithIds.put(R.id.ftvClaim, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClaimEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one root slot plus the six table entries, so the highest slot, 6, still
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClaimEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which observes nothing; arguments follow the
        // base constructor's parameter order, not slot order, so ftvClaim comes from bindings[6].
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontEditText) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.RatingBar) bindings[2]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[5]
            , (android.widget.RatingBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then records this binding on root so it can
        // later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it and calling requestRebind schedules
                // executeBindings, and hasPendingBindings reports true until that runs.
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
            // Nothing is bound from variables, so a rebind only clears the flag under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
