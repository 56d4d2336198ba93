/*
 * Binds the new-inbox fragment layout. A static table gives three views fixed slots (1 to 3) in
 * the array that mapBindings fills from the root, and slot 0 holds the root LinearLayout. The
 * constructor passes those views to the parent binding. One variable, the mode, can be set through
 * setVariable or setMode. executeBindings only clears the dirty flags, and hasPendingBindings
 * reports whether any flag is still set.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentNewInboxBindingImpl extends FragmentNewInboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array. That is why the constructor asks
        // mapBindings for 4 entries: slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvMsgNum, 1);
        sViewsWithIds.put(R.id.ivAlreadyRead, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree under root. As a result, bindings[1] is
        // ftvMsgNum, bindings[2] is ivAlreadyRead and bindings[3] is rvList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.example.baselibrary.widget.RecyclerViewLoding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root while mapping.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs last in the constructor so the first pass sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the starting all-ones value with the single invalidate
                // bit.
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
        // 64 is the only id this binding accepts. Any other id returns false, which tells the
        // caller that the variable is not declared here.
        if (64 == variableId) {
            setMode((com.torbevan.fusepro.common.model.NewInboxViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.torbevan.fusepro.common.model.NewInboxViewMode Mode) {
        // Only stores the mode. No dirty bit is set and no rebind is requested, so changing it
        // does not by itself schedule executeBindings.
        this.mMode = Mode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 local fields, so no observed field exists that could report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so hasPendingBindings turns false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
