/*
 * Concrete binding for rop_get_quotation: its public constructor walks the inflated view tree
 * once, collecting the root LinearLayout and the four id-bearing views into an array indexed by
 * sViewsWithIds, then hands them to the parent constructor. A dirty-flag long, guarded by the
 * instance lock, records whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it, writing no values into any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class RopGetQuotationBindingImpl extends RopGetQuotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the four ids take slots 1 to 4 and mapBindings is
        // asked for an array of 5.
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.tvStep, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RopGetQuotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the slots set in the table above, for example slot 4 becomes btnNext and slot 2
     * tvStep; changing an index there without changing it here breaks the cast.
     */
    private RopGetQuotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[4]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // 88 is the generated id of the viewMode variable
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.rop.viewmode.RopGetQuotationViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.rop.viewmode.RopGetQuotationViewMode ViewMode) {
        // Only keeps the reference; it neither changes mDirtyFlags nor requests a rebind.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
