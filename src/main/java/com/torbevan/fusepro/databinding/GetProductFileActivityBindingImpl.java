/*
 * Concrete binding for the product file layout. A static id-to-slot table lets mapBindings fill a
 * 4-slot array. Slot 0 is the root LinearLayout, and slots 1 to 3 go to the parent's title bar,
 * tabs and pager. invalidateAll sets dirty bit 0x2 and requests a rebind, and executeBindings only
 * clears the flags. setVariable accepts only id 78, which it passes to setMode, and setMode only
 * stores the value.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class GetProductFileActivityBindingImpl extends GetProductFileActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the named views and slot 0 is the root, hence the count of 4 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_risk_title, 1);
        sViewsWithIds.put(R.id.tabTitle, 2);
        sViewsWithIds.put(R.id.viewPage, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GetProductFileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GetProductFileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: bindings[1], [2] and [3] become
        // chooseRiskTitle, tabTitle and viewPage.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to it. invalidateAll queues
        // the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. hasPendingBindings treats any nonzero value as pending.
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
        // 78 is the only id handled. Any other id returns false.
        if (78 == variableId) {
            setMode((com.torbevan.fusepro.healthIns.fragment.GetProductFileMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the mode without setting a dirty flag or requesting a rebind, so no view changes.
     */
    public void setMode(@Nullable com.torbevan.fusepro.healthIns.fragment.GetProductFileMode Mode) {
        this.mMode = Mode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock. There are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
