/*
 * Fills the fields of HealthSmeFirstStepFragmentBinding from a fragment layout whose root is a
 * NestedScrollView. The constructor resolves five views by id into slots, with the root in slot 0,
 * passes them up, tags the root and schedules a first pass. After that, the binding only tracks a
 * single dirty bit under the instance lock; with no expressions to evaluate, executeBindings just
 * clears it.
 */
package com.example.idflutter.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public class HealthSmeFirstStepFragmentBindingImpl extends HealthSmeFirstStepFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers used by mapBindings: lbClose 1, ftvCompany 2, ftvCondition 3, rvLists 4 and
     * mrlOk 5; the root keeps slot 0.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.lbClose, 1);
        viewIdMap.put(R.id.ftvCompany, 2);
        viewIdMap.put(R.id.ftvCondition, 3);
        viewIdMap.put(R.id.rvLists, 4);
        viewIdMap.put(R.id.mrlOk, 5);
    }
    /**
     * -1L marks every bit dirty until invalidateAll narrows the value to 0x1 at the end of
     * construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public HealthSmeFirstStepFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root in slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private HealthSmeFirstStepFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the superclass parameters: ftvCompany (2), ftvCondition
        // (3), lbClose (1), mrlOk (5), rvLists (4).
        super(bindingComponent, root, 0
                , (FontTextView) bindings[2]
                ,(FontTextView) bindings[3]
                ,(ImageButton) bindings[1]
                ,(MaterialRippleLayout) bindings[5]
                ,(RecyclerView) bindings[4]
        );
        // The root is kept only here, as a private field, because the superclass exposes no field
        // for it.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view once the root's own tag has been cleared.
        setRootTag(root);
        // Runs last so that every view field is assigned before any rebind is queued.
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
        // Scheduled outside the synchronized block, so the lock is held only while the flag is
        // written.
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
        // Returns false for any change, since no field is observed.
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
