/*
 * Concrete binding for app_otherform_activity. The constructor looks up eight child views through
 * an id-to-slot table and hands them to the parent in its parameter order. It then tags the root
 * and marks itself dirty. A dirty-bit long, read and written under a lock on this, links
 * invalidateAll, hasPendingBindings and executeBindings. With no variables or observable fields,
 * the bits only record that a rebind was requested, and executeBindings just clears them.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class AppOtherformActivityBindingImpl extends AppOtherformActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings: slot 0 is the root LinearLayout and slots
        // 1 to 8 hold the ids below, which is why the size passed is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.tvStepTitle, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.llScrollContent, 5);
        sViewsWithIds.put(R.id.rvFormItems, 6);
        sViewsWithIds.put(R.id.vBlank, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppOtherformActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppOtherformActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class in the layout; for example, slot 8 holds btnSubmit
        // and is cast to FontButton, so changing that widget's class in the layout makes this line
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.dynamicForm.widget.ItemViewGroup) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the dirty value becomes 0x1 and a rebind is
        // requested straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because this layout has no variables that need separate
                // tracking.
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
        // The local field count is 0, so no observable ever reports here and false means no
        // rebind.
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
