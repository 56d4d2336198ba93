/*
 * Maps the need_revision_fragment views into the parent's fields and accepts the details variable
 * by id. Unlike the other bindings here, the root LinearLayout in slot 0 goes to the parent as
 * flContent instead of into a private field. setVariable routes id 24 to setDetails, which stores
 * the model. executeBindings reads no variables and only clears the dirty flag that invalidateAll
 * set.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class NeedRevisionFragmentBindingImpl extends NeedRevisionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftvEdit, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.rvComments, 3);
    }

    public NeedRevisionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then ftvEdit, llContent and rvComments at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NeedRevisionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // flContent is the root view, so its tag is cleared through the parent field.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2; hasPendingBindings only tests for non-zero, so any set bit reports
                // a pending rebind.
                mDirtyFlags = 0x2L;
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
        // 24 is the id of the "details" variable
        if (24 == variableId) {
            setDetails((com.torbevan.fusepro.otherIns.viewMode.other.NeedRevisionMode) variable);
        }
        else {
            // Any other id gives false, telling the caller the variable does not belong to this
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.NeedRevisionMode Details) {
        // Stores the reference only; the dirty flag is left as it is and no rebind is requested.
        this.mDetails = Details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads mDetails, so clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
