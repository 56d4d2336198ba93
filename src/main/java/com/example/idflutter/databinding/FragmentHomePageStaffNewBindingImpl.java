/*
 * Concrete binding for the staff home layout: it maps the inflated views into an array, hands them
 * to the parent constructor, and applies the click listener to seven views. A long of dirty bits
 * tracks what changed. invalidateAll and setClickListener set bits and request a rebind;
 * executeBindings later takes and clears the bits under the object lock and reattaches the
 * listener when either bit is set. setVariable lets generic callers reach the listener by variable
 * id.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FragmentHomePageStaffNewBindingImpl extends FragmentHomePageStaffNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.ll_hight_bonus, 9);
        sViewsWithIds.put(R.id.ll_hight_points, 10);
        sViewsWithIds.put(R.id.tvPoints, 11);
        sViewsWithIds.put(R.id.llFloat, 12);
        sViewsWithIds.put(R.id.tvFloat, 13);
        sViewsWithIds.put(R.id.sdvFloatImg, 14);
        sViewsWithIds.put(R.id.homeGrid, 15);
        sViewsWithIds.put(R.id.rlWindowCou, 16);
        sViewsWithIds.put(R.id.iv_pic, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentHomePageStaffNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index 0 through 18 used by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentHomePageStaffNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontTextView) bindings[5]
                , (FontTextView) bindings[4]
                , (FontTextView) bindings[7]
                , (FontTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (FontTextView) bindings[1]
                , (ImageView) bindings[17]
                , (FontTextView) bindings[6]
                , (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
                , (RelativeLayout) bindings[16]
                , (SimpleDraweeView) bindings[14]
                , (FontTextView) bindings[13]
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[18]
                , (FontTextView) bindings[11]
        );
        // Clears the tags on the root and the seven listener targets, which the mapping step used
        // to locate them, so app code can use each view's tag freely.
        this.btnDownLine.setTag(null);
        this.btnInvite.setTag(null);
        this.btnLiveChat.setTag(null);
        this.btnSummary.setTag(null);
        this.homeTvBonus.setTag(null);
        this.llCrm.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntroduce.setTag(null);
        // Links this binding to the root view. invalidateAll then schedules the first pass, so the
        // listener, null until set, is applied once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones starting value becomes just bit 1 (0x2), which
        // is enough to pass executeBindings' 0x3 mask.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; this layout has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the same property id that setClickListener reports. Any other id returns false, so
        // the caller knows the variable does not belong to this layout. A value that is not an
        // OnClickListener throws ClassCastException here.
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Bit 0 marks the listener dirty under the same lock executeBindings uses, so a set that
        // happens during a pass is not lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so nothing here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them, so changes made after this point set
        // fresh bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all seven
        // views get the current listener. After setClickListener the flags are 0x1 and the same
        // happens. All seven views share one listener, so it has to tell them apart, for instance
        // by view id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDownLine.setOnClickListener(clickListener);
            this.btnInvite.setOnClickListener(clickListener);
            this.btnLiveChat.setOnClickListener(clickListener);
            this.btnSummary.setOnClickListener(clickListener);
            this.homeTvBonus.setOnClickListener(clickListener);
            this.llCrm.setOnClickListener(clickListener);
            this.tvIntroduce.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
