/*
 * Binding implementation for activity_new_inbox with no variables and no observed fields. It
 * locates the five views, keeps a one-bit dirty flag and clears it on each pass.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityNewInboxBindingImpl extends ActivityNewInboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar, the two tabs and the ViewPager take slots 1 to 4, and slot 0 is the root,
        // hence the array size 5 passed to mapBindings.
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.fvtAll, 2);
        sViewsWithIds.put(R.id.ftvUnread, 3);
        sViewsWithIds.put(R.id.viewPage, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only bit 0x1 is used. The field starts at -1 and is replaced with 0x1 by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityNewInboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered for change notifications.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings reports true until the first pass runs.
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

    /**
     * Ignores both arguments and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can mark anything dirty.
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the flag, and hasPendingBindings returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
