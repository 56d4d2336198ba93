/*
 * Connects the title bar of an activity layout with a LinearLayout root to
 * HealthSmeThirdStepActivityBinding. The constructor maps two slots, the root in 0 and mytitle in
 * 1, passes the title bar up, keeps the root privately, tags it and marks the binding dirty. Only
 * the one dirty bit is tracked after that, under the instance lock, and executeBindings clears it
 * without touching any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public class HealthSmeThirdStepActivityBindingImpl extends HealthSmeThirdStepActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only mytitle needs an entry; it takes slot 1 because slot 0 is the root.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.mytitle, 1);
    }
    /**
     * -1L means every bit is dirty until invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HealthSmeThirdStepActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the root plus the one mapped title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private HealthSmeThirdStepActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(MytitleBar) bindings[1]
        );
        // Kept as a private field, since the superclass has no field for the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the root's own tag is cleared, and stores this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty only after both fields are set.
        invalidateAll();
    }


    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    /**
     * Returns whether any binding is still marked dirty.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false whatever the arguments, since no field is observed.
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no binding expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
