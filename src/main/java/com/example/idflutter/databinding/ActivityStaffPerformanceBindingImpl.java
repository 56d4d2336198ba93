/*
 * Collects the root and the six id-bearing views of activity_staff_performance into a seven-slot
 * array and hands the six to the abstract binding. No variable is bound, so the only state is a
 * dirty-flag word. The constructor's invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings resets the word to zero without touching any view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.idflutter.R;

/** Holds the views of activity_staff_performance; no layout variables. */
public class ActivityStaffPerformanceBindingImpl extends ActivityStaffPerformanceBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        // The resource id is title_im_left, while the field it fills is titleImLeft, from slot 3.
        sViewsWithIds.put(R.id.title_im_left, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tabTitle, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public ActivityStaffPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityStaffPerformanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tabTitle is taken from slot 5 and titleImLeft from slot 3, so parameter order and slot
        // order differ.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.example.baselibrary.widget.tablayout.TabLayoutIndicatorCompat) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
