/*
 * Holds typed references to the views of a screen layout and runs the data-binding dirty-flag
 * cycle for them. The constructor maps the layout's views by id into an array, hands them to
 * HealthSemActivityBinding's fields, tags the root and marks everything dirty. mDirtyFlags is the
 * only state that changes: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock. The layout has no variables or observed fields, so a
 * rebind only clears the flag.
 */
package com.example.idflutter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public class HealthSemActivityBindingImpl extends HealthSemActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
     * seven ids fill slots 1 to 7.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.mytitleBar, 1);
        viewIdMap.put(R.id.llSell, 2);
        viewIdMap.put(R.id.mrlGoHealth, 3);
        viewIdMap.put(R.id.llNoSell, 4);
        viewIdMap.put(R.id.mrlGoInsurance, 5);
        viewIdMap.put(R.id.ftvInsurance, 6);
        viewIdMap.put(R.id.ftvSmefirstnotes, 7);
    }
    /**
     * Starts with every bit set (-1L) so the binding counts as pending before the constructor
     * calls invalidateAll, which narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HealthSemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private HealthSemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observed-field count, since nothing here is observed. The slots are passed in
        // the superclass constructor's parameter order, not slot order, so slot 6 comes first.
        super(bindingComponent, root, 0
                ,(FontTextView) bindings[6]
                ,(FontTextView) bindings[7]
                ,(LinearLayout) bindings[4]
                ,(LinearLayout) bindings[2]
                ,(MaterialRippleLayout) bindings[3]
                ,(MaterialRippleLayout) bindings[5]
                ,(com.example.baselibrary.widget.MytitleBar) bindings[1]
        );
        // Slot 0 holds the root view, cast to the LinearLayout it is expected to be.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its own tag has been cleared.
        setRootTag(root);
        // Queues the first binding pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }


    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in hasPendingBindings and executeBindings, so a flag
        // set here is never lost to a clear running on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the monitor.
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

    /**
     * With zero observed fields, no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
