/*
 * Resolves the views of layout_claim_status into the fields of its abstract binding and tracks
 * whether a rebind is pending. A static table maps each view id to a slot in an Object array.
 * mapBindings fills that array from the root in one walk, and the private constructor casts each
 * slot into its field. Rebinding is driven by a dirty-flag long guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. No variables
 * or observable fields are bound, so executing bindings changes no view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class LayoutClaimStatusBindingImpl extends LayoutClaimStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers start at 1 because slot 0 holds the root view, which is why the array size
     * passed to mapBindings is one more than the 22 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status1, 1);
        sViewsWithIds.put(R.id.status1Left, 2);
        sViewsWithIds.put(R.id.status1Right, 3);
        sViewsWithIds.put(R.id.status1Below, 4);
        sViewsWithIds.put(R.id.status2, 5);
        sViewsWithIds.put(R.id.status2Left, 6);
        sViewsWithIds.put(R.id.status2Right, 7);
        sViewsWithIds.put(R.id.status2Below, 8);
        sViewsWithIds.put(R.id.status3, 9);
        sViewsWithIds.put(R.id.status3Left, 10);
        sViewsWithIds.put(R.id.status3Right, 11);
        sViewsWithIds.put(R.id.status3Below, 12);
        sViewsWithIds.put(R.id.status4, 13);
        sViewsWithIds.put(R.id.status4Left, 14);
        sViewsWithIds.put(R.id.status4Right, 15);
        sViewsWithIds.put(R.id.status4Below, 16);
        sViewsWithIds.put(R.id.status5, 17);
        sViewsWithIds.put(R.id.status5Left, 18);
        sViewsWithIds.put(R.id.status5Right, 19);
        sViewsWithIds.put(R.id.status5Below, 20);
        sViewsWithIds.put(R.id.tvStatus, 21);
        sViewsWithIds.put(R.id.share, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings runs before this() delegates, so the array is complete when the private
     * constructor reads it; 23 slots cover indexes 0 through 22.
     */
    public LayoutClaimStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutClaimStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slots are picked out of
        // sequence. share is slot 22 yet comes first, and tvStatus, slot 21, comes last. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried while mapBindings matched it; setRootTag then records
        // this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind scheduled, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the single dirty bit. During construction it replaces the field's initial
            // all-ones value, and any nonzero value means a rebind is pending.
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

    /**
     * Stores nothing, and the result does not depend on variableId or variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means no change to a watched object ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions to evaluate, this is what stops
            // hasPendingBindings from returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
