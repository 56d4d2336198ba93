/*
 * Supplies the open_select_fragment binding for a layout without expressions. mapBindings gathers
 * the root and three id-bearing views into a four-slot array, the private constructor casts them,
 * and the parent keeps them. From then on the binding only tracks one dirty bit: invalidateAll
 * sets it and asks for a pass, hasPendingBindings reads it, and executeBindings clears it without
 * changing any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

/** No layout variables: holds the views of open_select_fragment. */
public class OpenSelectFragmentBindingImpl extends OpenSelectFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvCamera, 2);
        sViewsWithIds.put(R.id.tvGally, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OpenSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OpenSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageView rather than FontTextView, matching the ivClose parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then records this binding on the root so it can
        // be found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, under the lock that invalidateAll and hasPendingBindings also
            // take.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
