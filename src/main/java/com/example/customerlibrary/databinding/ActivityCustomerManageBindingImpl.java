/*
 * Concrete binding for activity_customer_manage. A static table gives eighteen view ids slots 1 to
 * 18, the public constructor has mapBindings fill a 19-slot array from the view tree, and the
 * private constructor casts the slots in the parent's field order. Rebind state is one long of
 * dirty flags, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * always under the object's own lock.
 */
package com.example.customerlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.BR;
import com.example.customerlibrary.R;

public class ActivityCustomerManageBindingImpl extends ActivityCustomerManageBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids use 1 to 18 and the array size passed below is 19; a new
        // id means raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ll_tips, 2);
        sViewsWithIds.put(R.id.btn_tips_close, 3);
        sViewsWithIds.put(R.id.ll_birth_remind, 4);
        sViewsWithIds.put(R.id.img_dot, 5);
        sViewsWithIds.put(R.id.ll_expiring_policy, 6);
        sViewsWithIds.put(R.id.llCarClaim, 7);
        sViewsWithIds.put(R.id.bannerLayout, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.btnBusinessCard, 10);
        sViewsWithIds.put(R.id.btn_add, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.btn_import, 13);
        sViewsWithIds.put(R.id.recyler_labels, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.ll_no_customer, 16);
        sViewsWithIds.put(R.id.btn_add_customer, 17);
        sViewsWithIds.put(R.id.recyler_customer, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCustomerManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view whose id is in sViewsWithIds at its slot; for example, the
        // view with id btn_add goes to bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves nothing observed, so onFieldChange returns false; trace:
        // bannerLayout is slot 8, so bindings[8] is cast to XBanner and becomes the first view
        // argument.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.xbanner.XBanner) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.example.baselibrary.widget.FontButton) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.view.View) bindings[12]
            );
        // The root LinearLayout is in slot 0; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a lookup on that view returns it.
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x2; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id; a non-listener object passed with this id fails the
        // cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener; the dirty flags and rebind scheduling are left untouched.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes no view properties; resetting the flags makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
