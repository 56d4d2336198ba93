/*
 * Concrete binding for fragment_home_page_new. It maps the inflated hierarchy into 41 slots and
 * passes them to the superclass fields. The one bound variable is the click listener. setVariable
 * or setClickListener stores the listener, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the object lock, and it gives the listener to six
 * views when either the full-invalidate bit or the listener bit is set.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentHomePageNewBindingImpl extends FragmentHomePageNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 7 through 40 are listed by id. Slots 1 to 6 hold the six views that receive
        // the click listener and whose tags the constructor clears, and slot 0 holds the root.
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.viewHighLightOne, 8);
        sViewsWithIds.put(R.id.llVerifyHint, 9);
        sViewsWithIds.put(R.id.imgAboveNext, 10);
        sViewsWithIds.put(R.id.tvVerifyHint, 11);
        sViewsWithIds.put(R.id.ll_hight_bonus, 12);
        sViewsWithIds.put(R.id.tvAccountType, 13);
        sViewsWithIds.put(R.id.ll_hight_points, 14);
        sViewsWithIds.put(R.id.tvPoints, 15);
        sViewsWithIds.put(R.id.llFloat, 16);
        sViewsWithIds.put(R.id.tvFloat, 17);
        sViewsWithIds.put(R.id.sdvFloatImg, 18);
        sViewsWithIds.put(R.id.rlWindowCou, 19);
        sViewsWithIds.put(R.id.tv_num, 20);
        sViewsWithIds.put(R.id.dividingline, 21);
        sViewsWithIds.put(R.id.tv_num3, 22);
        sViewsWithIds.put(R.id.dividingline2, 23);
        sViewsWithIds.put(R.id.tv_num2, 24);
        sViewsWithIds.put(R.id.clMission, 25);
        sViewsWithIds.put(R.id.tvMission, 26);
        sViewsWithIds.put(R.id.tvDays, 27);
        sViewsWithIds.put(R.id.imgComplete, 28);
        sViewsWithIds.put(R.id.tvFirst, 29);
        sViewsWithIds.put(R.id.tvFirstLoginTime, 30);
        sViewsWithIds.put(R.id.verticalDiver, 31);
        sViewsWithIds.put(R.id.imgMissionStatus, 32);
        sViewsWithIds.put(R.id.imgcoupon, 33);
        sViewsWithIds.put(R.id.img50, 34);
        sViewsWithIds.put(R.id.tvVerifyToGet, 35);
        sViewsWithIds.put(R.id.tvVerifyNow, 36);
        sViewsWithIds.put(R.id.homeGrid, 37);
        sViewsWithIds.put(R.id.bannerLayout, 38);
        sViewsWithIds.put(R.id.tvCopyRight, 39);
        sViewsWithIds.put(R.id.iv_pic, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomePageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root in 0, the six listener targets in 1 to 6, and the 34 views with ids
        // in 7 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // bannerLayout comes from slot 38, btnDownLine from slot 4 and homeTvBonus from slot 1.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.xbanner.XBanner) bindings[38]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (com.example.baselibrary.widget.RoundImageView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[39]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[36]
            , (com.example.baselibrary.widget.FontTextView) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[8]
            );
        // Only the views that receive a binding, plus the root, have their tags cleared.
        this.btnDownLine.setTag(null);
        this.btnInvite.setTag(null);
        this.btnLiveChat.setTag(null);
        this.homeTvBonus.setTag(null);
        this.llCrm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntroduce.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings apply the listener, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and differs from the 0x1 that setClickListener
                // sets; executeBindings tests both with the mask 0x3.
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
        // 15 is the variable id of clickListener
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 | 0x1 gives 0x3, and
            // both bits are cleared by the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified under the same id 15 that setVariable
        // checks.
        notifyPropertyChanged(15);
        // Schedules executeBindings instead of touching the views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setClickListener that runs during
            // this pass sets 0x1 again and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so all six views get the same listener within this pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // True after invalidateAll or setClickListener. For example, 0x2 & 0x3 = 0x2 and 0x1 & 0x3
        // = 0x1, both non-zero, while 0 skips the block. A null listener is passed on as well,
        // which replaces any listener the views had before.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDownLine.setOnClickListener(clickListener);
            this.btnInvite.setOnClickListener(clickListener);
            this.btnLiveChat.setOnClickListener(clickListener);
            this.homeTvBonus.setOnClickListener(clickListener);
            this.llCrm.setOnClickListener(clickListener);
            this.tvIntroduce.setOnClickListener(clickListener);
        }
    }
}
