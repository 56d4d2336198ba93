/*
 * Concrete binding for a LinearLayout root holding a FontTextView label and four SelectNumberView
 * counters, with no bound expressions. mapBindings fills six slots from the static id table. The
 * constructor reorders them into the superclass parameter order, keeps slot 0 as the root and
 * marks the binding dirty. The single dirty flag connects invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ItemOldNumberBindingImpl extends ItemOldNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: tvAgeName 1, empMale 2, empFemale 3, spouseMale 4,
        // spouseFemale 5.
        sViewsWithIds.put(R.id.tvAgeName, 1);
        sViewsWithIds.put(R.id.empMale, 2);
        sViewsWithIds.put(R.id.empFemale, 3);
        sViewsWithIds.put(R.id.spouseMale, 4);
        sViewsWithIds.put(R.id.spouseFemale, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOldNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root at 0 plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOldNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects empFemale, empMale, spouseFemale, spouseMale, tvAgeName, so the
        // slots are passed as 3, 2, 5, 4, 1. For example, empFemale is slot 3 in the table but the
        // first view argument.
        super(bindingComponent, root, 0
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[3]
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[2]
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[5]
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's marker tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so the scheduled rebind never sees unassigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used and covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable is ever watched.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
