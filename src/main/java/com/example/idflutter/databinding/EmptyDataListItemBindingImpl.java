/*
 * Concrete binding for empty_data_list_item, built from a root that is already inflated.
 * mapBindings walks the view tree once and gathers the root and the four views with ids into an
 * array whose slots come from sViewsWithIds. The private constructor then passes those views to
 * the base class. One dirty bit, always read and written under synchronized(this), is set by
 * invalidateAll and cleared by executeBindings, which has no view updates to make.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * Binds empty_data_list_item: it declares no variables, so it only hands out the views that carry ids.
 */
public class EmptyDataListItemBindingImpl extends EmptyDataListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // mapped slots run from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_showrider, 1);
        sViewsWithIds.put(R.id.sdvIcon, 2);
        sViewsWithIds.put(R.id.tv_item_content, 3);
        sViewsWithIds.put(R.id.tvItemName, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmptyDataListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus four mapped ids. A smaller count would leave no room
        // for slot 4 when mapBindings fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmptyDataListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the real class of the view in that slot and the position of
        // the base constructor's parameter, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding put on the root so that mapBindings could find it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can look it up again from that
        // view.
        setRootTag(root);
        // Sets the dirty bit and schedules a binding pass even though the layout has no
        // expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the lock, so a concurrent executeBindings cannot clear the flag between this
            // write and the read in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all this pass does, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * This all-ones value is set only after the superclass constructor returns, and invalidateAll
     * replaces it with 0x1 at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
