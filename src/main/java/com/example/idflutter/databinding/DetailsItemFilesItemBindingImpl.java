/*
 * Implements the files item binding by mapping the root LinearLayout and two text views by their
 * ids. It stores the PicsInforBean that it is given, but no view reads that bean. executeBindings
 * only clears the dirty flags, so the views keep whatever content they were inflated with or given
 * by other code.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class DetailsItemFilesItemBindingImpl extends DetailsItemFilesItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftvTitles, 1);
        sViewsWithIds.put(R.id.ftvScheduleView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailsItemFilesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailsItemFilesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never has a registration to
        // report.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which is enough for hasPendingBindings to return true until
                // executeBindings runs.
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
        // Any id other than 37 returns false, meaning no variable was set.
        boolean variableSet = true;
        // 37: binding id of the "inforBean" variable
        if (37 == variableId) {
            setInforBean((com.torbevan.fusepro.otherIns.entity.PicsInforBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the bean: it sets no dirty bit and requests no rebind, and executeBindings does
     * not read it.
     */
    public void setInforBean(@Nullable com.torbevan.fusepro.otherIns.entity.PicsInforBean InforBean) {
        this.mInforBean = InforBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no field was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit so hasPendingBindings returns false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inforBean
        flag 1 (0x2L): null
    flag mapping end*/
}
