/*
 * Concrete binding for fragment_home_page_new. mapBindings fills a 42-slot array with the layout's
 * views, and the private constructor casts each slot into the matching superclass field. Slots 1
 * to 6 hold the six views that take the click listener, slot 0 the root FrameLayout, and slots 7
 * to 41 the remaining views. Two dirty bits drive updates: bit 0 marks a new listener and bit 1 a
 * full invalidation. executeBindings snapshots and clears both under the lock, then, if either bit
 * was set, hands the current listener to all six views.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class FragmentHomePageNewBindingImpl extends FragmentHomePageNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 7 to 41; slot 0 (root) and slots 1 to 6 (listener targets) have no
        // entry here.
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
        sViewsWithIds.put(R.id.img30, 29);
        sViewsWithIds.put(R.id.tvFirst, 30);
        sViewsWithIds.put(R.id.tvFirstLoginTime, 31);
        sViewsWithIds.put(R.id.verticalDiver, 32);
        sViewsWithIds.put(R.id.imgMissionStatus, 33);
        sViewsWithIds.put(R.id.img50, 34);
        sViewsWithIds.put(R.id.imgcoupon, 35);
        sViewsWithIds.put(R.id.tvVerifyToGet, 36);
        sViewsWithIds.put(R.id.tvVerifyNow, 37);
        sViewsWithIds.put(R.id.homeGrid, 38);
        sViewsWithIds.put(R.id.bannerLayout, 39);
        sViewsWithIds.put(R.id.tvCopyRight, 40);
        sViewsWithIds.put(R.id.iv_pic, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomePageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one more than the highest slot, 41, so every index the private constructor reads
        // is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position in the superclass constructor's order; each slot must
        // match its field, for example bindings[39] is bannerLayout and bindings[4] is
        // btnDownLine, and a wrong pairing of same-typed views compiles silently.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.xbanner.XBanner) bindings[39]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (com.example.baselibrary.widget.RoundImageView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[40]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[37]
            , (com.example.baselibrary.widget.FontTextView) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the six listener targets and the root now that mapBindings has read
        // them.
        this.btnDownLine.setTag(null);
        this.btnInvite.setTag(null);
        this.btnLiveChat.setTag(null);
        this.homeTvBonus.setTag(null);
        this.llCrm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntroduce.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so the first binding pass applies the listener, still
        // null at this point, to the six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1, separate from the listener's bit 0, and the 0x3 mask in
                // executeBindings still matches it, so a full refresh re-applies the listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the id setClickListener passes to notifyPropertyChanged; any other id changes
        // nothing and returns false, telling the caller this layout has no such variable.
        if (20 == variableId) {
            // The cast throws ClassCastException if variable is not an OnClickListener; null
            // passes through and clears the listener on the next pass.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is set first, then bit 0 is OR-ed in so a pending bit 1 survives.
        // notifyPropertyChanged(20) informs property observers, and requestRebind schedules
        // executeBindings.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Copies and clears the flags under the lock, so a setClickListener call made during
            // the pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits, so a listener change (0x1) or a full invalidation (0x2) re-applies
        // the listener. After construction the flags are 0x2, 0x2 & 0x3 = 0x2, and the six views
        // receive the current listener, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views share one listener, which has to tell them apart itself, for example
            // by view id.
            this.btnDownLine.setOnClickListener(clickListener);
            this.btnInvite.setOnClickListener(clickListener);
            this.btnLiveChat.setOnClickListener(clickListener);
            this.homeTvBonus.setOnClickListener(clickListener);
            this.llCrm.setOnClickListener(clickListener);
            this.tvIntroduce.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
