/*
 * Fills HelpFragmentBinding from a layout whose root is a RelativeLayout. mapBindings puts the
 * root in slot 0 and the four mapped views in slots 1 to 4; the constructor reorders them to the
 * superclass's parameter order, keeps the root privately, tags it and queues a rebind. After that,
 * only a dirty bit is tracked under the instance lock, and executeBindings clears it.
 */
package com.example.idflutter.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public class HelpFragmentBindingImpl extends HelpFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots: tvCall 1, tvWhatsApp 2, tvEmail 3, ivClose 4; the root stays in slot 0.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tvCall, 1);
        viewIdMap.put(R.id.tvWhatsApp, 2);
        viewIdMap.put(R.id.tvEmail, 3);
        viewIdMap.put(R.id.ivClose, 4);
    }
    /**
     * -1L flags everything dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HelpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private HelpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ivClose (4), tvCall (1), tvEmail (3), tvWhatsApp (2), which matches the
        // superclass parameters rather than the slots.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[4]
                ,(FontTextView) bindings[1]
                ,(FontTextView) bindings[3]
                ,(FontTextView) bindings[2]
        );
        // The RelativeLayout root is held here because HelpFragmentBinding has no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its tag is cleared.
        setRootTag(root);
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
        // Requested after the lock is released, so only the flag write is synchronized.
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
        // Always false, since this layout observes no fields.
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
