/*
 * Concrete binding for the traits dialog layout, built on a LinearLayout root with four views that
 * have ids. mapBindings fills five slots, which the constructor casts and hands to the parent in
 * the parent's own parameter order, not slot order. A single dirty flag tracks pending work, and a
 * rebind only clears it because the layout has no variables or observed fields.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public class AddTraitsFragmentDialogBindingImpl extends AddTraitsFragmentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the entries here, so ivIcose is 1 and fetTrait is 2,
        // while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcose, 1);
        sViewsWithIds.put(R.id.fetTrait, 2);
        sViewsWithIds.put(R.id.rmCancel, 3);
        sViewsWithIds.put(R.id.tvAdd, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AddTraitsFragmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddTraitsFragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fetTrait comes from slot 2 but is the first argument and ivIcose from slot 1 but the
        // second, so swapping these indices would give a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (FontEditText) bindings[2]
            , (ImageView) bindings[1]
            , (MaterialRippleLayout) bindings[3]
            , (FontTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the library schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only bit 0x1 under the lock, then requests the rebind without holding it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings sets the flag
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
