/*
 * Supplies the concrete DialogRenwalFilterBinding: it finds the root LinearLayout and four
 * id-tagged views, passes them up, and keeps one dirty-flag word for the library's refresh cycle.
 * No variables or observed fields exist, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public class DialogRenwalFilterBindingImpl extends DialogRenwalFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow this table, not the constructor order: btnFilter is slot 4 yet
        // becomes the first view argument below.
        sViewsWithIds.put(R.id.tvReasonTitle, 1);
        sViewsWithIds.put(R.id.rlDateFilter, 2);
        sViewsWithIds.put(R.id.rlTypeFilter, 3);
        sViewsWithIds.put(R.id.btnFilter, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogRenwalFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus four ids; it must exceed the largest slot number, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRenwalFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontButton) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (FontTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call mDirtyFlags would stay all ones from its initializer, and no first
        // pass would be requested.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
