/*
 * Connects the inflated pending-authentication pop-up layout to typed view fields. A static id
 * table gives each view with an id a fixed slot. The constructor walks the view tree into an array
 * of those slots and hands the views to the superclass. A single dirty-flag word, read and written
 * under the instance lock, records whether a rebind is due. No variable or observed field feeds
 * any view, so executeBindings only clears that flag.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class PopUpAuthenticationPendingsBindingImpl extends PopUpAuthenticationPendingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ten ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftvTitle, 1);
        sViewsWithIds.put(R.id.ftvContent, 2);
        sViewsWithIds.put(R.id.ftvPhone, 3);
        sViewsWithIds.put(R.id.ftvWhatApp, 4);
        sViewsWithIds.put(R.id.ftvEmail, 5);
        sViewsWithIds.put(R.id.rmCancel, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.rmSubmit, 8);
        sViewsWithIds.put(R.id.tvSubmit, 9);
        sViewsWithIds.put(R.id.ivSrcs, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopUpAuthenticationPendingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the highest slot, 10, plus one for the root's slot 0. An id added
        // to the table needs this count raised with it, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopUpAuthenticationPendingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot 2
        // (ftvContent) comes first as a HighlightTextView. A view of another widget type in any
        // slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.HighlightTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[6]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root, so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x1. hasPendingBindings then reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any variable id as set and stores nothing; no view here reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use. An
        // invalidate on another thread therefore lands either before this clear or stays pending
        // after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
