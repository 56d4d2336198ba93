/*
 * Resolves the views of a list-item layout whose LinearLayout root doubles as the llItems field.
 * mapBindings fills four slots, with the root in slot 0, and the constructor passes them up,
 * clears the root's tag, stores the binding on the root and marks it dirty. The dirty bit is then
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, always under
 * the instance lock.
 */
package com.example.idflutter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public class HealthSmeFirstStepItemsBindingImpl extends HealthSmeFirstStepItemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * llItems is absent from this map because it is the root and takes slot 0; the three text
     * views take slots 1 to 3.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.ftvContents, 1);
        viewIdMap.put(R.id.ftvContents2, 2);
        viewIdMap.put(R.id.ftvContents3, 3);
    }
    /**
     * All bits set at first; invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HealthSmeFirstStepItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root plus the three mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private HealthSmeFirstStepItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, slot 0 goes to a superclass field (llItems), so no private
        // root field is needed.
        super(bindingComponent, root, 0
                , (FontTextView) bindings[1]
                ,(FontTextView) bindings[2]
                ,(FontTextView) bindings[3]
                ,(LinearLayout) bindings[0]
        );
        // The root's tag is cleared through llItems, which refers to the root view.
        this.llItems.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the dirty bit because the layout has no
        // expressions.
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
        // Kept outside the lock so scheduling never holds the monitor.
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
        // With no observed fields, this binding never reacts to a field change.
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
