/*
 * Maps decline_all_quotation_edit_fragment into a nine-slot array. Six id-bearing views go to the
 * abstract binding, and three views without an id entry stay in private fields: the LinearLayout
 * root and the two FontTextViews at slots 6 and 8. With no variables or observables, the state is
 * one dirty-flag word that invalidateAll sets and executeBindings copies and clears.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class DeclineAllQuotationEditFragmentBindingImpl extends DeclineAllQuotationEditFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ftvReason, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.fetComments, 4);
        sViewsWithIds.put(R.id.rmlDiscard, 5);
        // rmlSubmit takes slot 7; slot 6, between it and rmlDiscard, belongs to the FontTextView
        // kept as mboundView6.
        sViewsWithIds.put(R.id.rmlSubmit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView6;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView8;
    /** Bits 0..0: the observed text fields; then one bit per variable; the last bit rebinds all. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeclineAllQuotationEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: six from sViewsWithIds, plus slots 0, 6 and 8 for the views held
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeclineAllQuotationEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontEditText) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[5]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[7]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView6 = (com.example.baselibrary.widget.FontTextView) bindings[6];
        this.mboundView8 = (com.example.baselibrary.widget.FontTextView) bindings[8];
        // Clearing the tags on slots 0, 6 and 8 removes the markers used while mapping; setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout's binding has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
