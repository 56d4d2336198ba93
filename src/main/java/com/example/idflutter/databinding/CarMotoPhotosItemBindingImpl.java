/*
 * Fills the two handles of CarMotoPhotosItemBinding from an inflated item view and keeps its root
 * RelativeLayout. There are no variables or observed fields, so rebinding only changes
 * mDirtyFlags. It is all ones at the start, 1 after invalidateAll requests a rebind, and 0 once
 * executeBindings runs, which updates no view. hasPendingBindings returns true for any nonzero
 * value.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class CarMotoPhotosItemBindingImpl extends CarMotoPhotosItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pdvPhoto takes slot 1 and ivDelete slot 2; slot 0 is the root, giving the array length 3
        // used in mapBindings.
        sViewsWithIds.put(R.id.pdvPhoto, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CarMotoPhotosItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarMotoPhotosItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is ivDelete then pdvPhoto, so bindings[2] is passed before bindings[1]
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.example.baselibrary.widget.photo.PictureDisplayView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so a later bind
        // on the same view finds this instance.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
