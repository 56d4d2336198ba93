/*
 * Binds a layout's root LinearLayout and six views, found through a static table that maps view
 * ids to slots, and exposes the views through its superclass fields. No variable or observed field
 * feeds any view, so the dirty flag only records that a rebind was requested. The constructor
 * calls invalidateAll, which sets bit 0x1 and schedules a pass. hasPendingBindings reports that
 * bit, and executeBindings clears it without touching any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityNewotherSubmitedBindingImpl extends ActivityNewotherSubmitedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.llScrollContent, 3);
        sViewsWithIds.put(R.id.tvSubmitDes, 4);
        sViewsWithIds.put(R.id.tvSendEmailDes, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewotherSubmitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array for the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewotherSubmitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order rather than slot order, so slot 6, the
        // button, is passed first. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with a pending rebind, so one pass runs on the next frame.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
