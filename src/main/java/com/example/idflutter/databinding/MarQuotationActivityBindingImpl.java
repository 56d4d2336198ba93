/*
 * Concrete binding for the quotation layout. A static table gives each view that has an id a slot
 * number, mapBindings fills a five-slot array from the root, and the constructor hands those slots
 * to the base class in its parameter order. Pending work is tracked in mDirtyFlags under the
 * instance lock: invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without writing to any view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MarQuotationActivityBindingImpl extends MarQuotationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is kept for the root LinearLayout, so the
        // four ids take slots 1 to 4, which is why mapBindings is sized 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.tvStep, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarQuotationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarQuotationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, btnNext
        // is read from slot 4 because it was registered as 4 above. The 0 means this binding
        // tracks no observable fields.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[4]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag then records this binding on the root view, after its own tag has been
        // cleared.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags changes from all bits set to 0x2L
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings, which clears it under
        // the same monitor.
        synchronized(this) {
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
        // Only variable id 88 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException on the cast.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.mar.viewmode.MarQuotationViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.mar.viewmode.MarQuotationViewMode ViewMode) {
        // Stores the model only. No dirty flag is set and no rebind is requested, which matches
        // executeBindings reading nothing from it.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to zero makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
