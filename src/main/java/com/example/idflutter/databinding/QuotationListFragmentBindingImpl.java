/*
 * Maps the root and two id-carrying views, then tracks changes to its one variable in a bit set
 * guarded by the binding's own lock. setDetails ORs in 0x1, notifies listeners and requests a
 * rebind. invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under
 * the lock but binds nothing from the model, so outside code fills the views. hasPendingBindings
 * reports whether any bit is still set.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class QuotationListFragmentBindingImpl extends QuotationListFragmentBinding {

    /**
     * There are no included layouts, so mapBindings has only the id table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.rvList, 2);
    }
    /**
     * The root LinearLayout, taken from slot 0 of the bindings array; its tag is cleared once it
     * is mapped.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** Bits 0..0: the observed text fields; then one bit per variable; the last bit rebinds all. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuotationListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuotationListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the binding itself, the same one setDetails and executeBindings take, so a
        // flag set on another thread is not lost between a read and a clear.
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. For example, flags 0x1 become
            // 0x2, which is still non-zero, so a rebind stays pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id 24 is the same one setDetails passes to notifyPropertyChanged. Any other id
        // returns false and leaves the model untouched.
        if (24 == variableId) {
            setDetails((com.torbevan.fusepro.otherIns.viewMode.other.QuotationListMode) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.QuotationListMode details) {
        this.mDetails = details;
        synchronized (this) {
            // OR keeps earlier bits. The constructor leaves the flags at 0x2, so a setDetails
            // before the first pass makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding are told before the rebind is
        // requested, whether or not any view changes.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a setDetails arriving
            // during the pass sets its bit again for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbevan.fusepro.otherIns.viewMode.other.QuotationListMode details = mDetails;
    }
}
