/*
 * Binds the account layout's views to typed fields and binds no data variables. A static table
 * gives each view id a slot number. The public constructor has the library walk the root view into
 * an array of 20 slots, and the private constructor passes those slots to the superclass in that
 * constructor's parameter order. The dirty-flag methods share one long and update it under the
 * object lock. invalidateAll sets the flag and requestRebind schedules executeBindings, which here
 * only clears the flag because nothing is bound.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 19, fits the array size of 20 passed below. Adding a
        // view needs a new slot here and a larger size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.llmb, 2);
        sViewsWithIds.put(R.id.llMoney, 3);
        sViewsWithIds.put(R.id.flStroke, 4);
        sViewsWithIds.put(R.id.imgPendingVerify, 5);
        sViewsWithIds.put(R.id.llPendingVerify, 6);
        sViewsWithIds.put(R.id.tvPolicyNum, 7);
        sViewsWithIds.put(R.id.tvPendingBonus, 8);
        sViewsWithIds.put(R.id.tvPendingPoint, 9);
        sViewsWithIds.put(R.id.ll_bonus_balance, 10);
        sViewsWithIds.put(R.id.tv_bonus_balance, 11);
        sViewsWithIds.put(R.id.balance, 12);
        sViewsWithIds.put(R.id.ll_fuse_points, 13);
        sViewsWithIds.put(R.id.tv_fuse_points, 14);
        sViewsWithIds.put(R.id.fuse_points, 15);
        sViewsWithIds.put(R.id.bannerLayout, 16);
        sViewsWithIds.put(R.id.gridView, 17);
        sViewsWithIds.put(R.id.lockView, 18);
        sViewsWithIds.put(R.id.imglock, 19);
    }

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot from the table above, in the superclass constructor's parameter
        // order. If a slot holds a view of another type, construction throws ClassCastException
        // here. Slot 0, the root, becomes the refresh layout.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.xbanner.XBanner) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.torbevan.fusepro.widget.LineGridView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            );
        // Clears the root's tag once it has been located. setRootTag then records this binding on
        // the root, so a later bind on the same view can find it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no variables to apply, a rebind consists only of resetting the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
