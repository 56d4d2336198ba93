/*
 * Maps the product file layout into four slots, exposing the title bar, tabs and pager and keeping
 * the root LinearLayout privately. The mode variable can be set but no expression reads it. So
 * setMode only stores the model, and executeBindings just clears the refresh flag.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GetProductFileActivityBindingImpl extends GetProductFileActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three exposed views are found by id and placed in slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.idflutter.R.id.choose_risk_title, 1);
        sViewsWithIds.put(com.example.idflutter.R.id.tabTitle, 2);
        sViewsWithIds.put(com.example.idflutter.R.id.viewPage, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GetProductFileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GetProductFileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which keeps hasPendingBindings true until executeBindings resets it.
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
        // 64 is the generated id for the mode variable; any other id is rejected with false.
        if (64 == variableId) {
            setMode((com.torbevan.fusepro.healthIns.fragment.GetProductFileMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(@Nullable com.torbevan.fusepro.healthIns.fragment.GetProductFileMode Mode) {
        // Neither marks a flag nor requests a rebind, since executeBindings never reads mMode; the
        // value is only there for getMode.
        this.mMode = Mode;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): mode
        flag mapping end*/
}
