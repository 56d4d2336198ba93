/*
 * Concrete binding for the inquiries details screen: the constructor maps the root LinearLayout
 * and three views with ids, hands those three to the parent class and schedules an initial rebind.
 * The screen's model is accepted through setVariable or setViewMode and stored for getViewMode. No
 * view reads the model, so executeBindings does nothing beyond clearing the dirty word.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class InquiriesDetailsActivityBindingImpl extends InquiriesDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 are the slots mapBindings fills for these ids; index 0 is the root, hence
        // the array size of 4 below.
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.textFragment, 2);
        sViewsWithIds.put(R.id.rmConsultant, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InquiriesDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InquiriesDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the index order: bindings[3] is
        // the ripple layout and bindings[2] is the frame.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and posts a rebind, so
        // hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 88 is the generated id of the "viewMode" variable
        if (88 == variableId) {
            // A value of another type under this id fails the cast with a ClassCastException.
            setViewMode((com.torbevan.fusepro.microShop.mode.InquiriesDetailsMode) variable);
        }
        else {
            // Returning false lets callers tell that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.InquiriesDetailsMode ViewMode) {
        // Only the reference is stored; no expression in this binding reads it, so no dirty bit or
        // notification follows.
        this.mViewMode = ViewMode;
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
