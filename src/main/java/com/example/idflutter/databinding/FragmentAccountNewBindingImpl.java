/*
 * Wires one click listener to the thirteen button views of the account screen, using two dirty
 * bits guarded by the object lock. setVariable or setClickListener stores the listener, sets bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * reads and clears both bits in one locked step. If either bit was set, it gives the current
 * listener to every button. The constructor's own invalidateAll therefore installs whatever
 * listener is held at that time, or null.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentAccountNewBindingImpl extends FragmentAccountNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without listener wiring appear in this table, at slots 14 to 26. The
        // thirteen buttons use slots 1 to 13 and are located by the library without this table.
        // Slot 0 is the root, which gives an array size of 27.
        sViewsWithIds.put(R.id.ll_title, 14);
        sViewsWithIds.put(R.id.ll_badge, 15);
        sViewsWithIds.put(R.id.tv_badge_grade, 16);
        sViewsWithIds.put(R.id.img_service, 17);
        sViewsWithIds.put(R.id.mRefresh, 18);
        sViewsWithIds.put(R.id.ll_userInfor, 19);
        sViewsWithIds.put(R.id.frg_mine_tv_agentname, 20);
        sViewsWithIds.put(R.id.frg_mine_tv_agentmobile, 21);
        sViewsWithIds.put(R.id.frg_mine_tv_ubah, 22);
        sViewsWithIds.put(R.id.frg_mine_tv_donwline_num, 23);
        sViewsWithIds.put(R.id.frg_mine_tv_bonus, 24);
        sViewsWithIds.put(R.id.ll_about_fp, 25);
        sViewsWithIds.put(R.id.frg_mine_tv_points, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAccountNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass parameters, and slot order differs from field
        // order. For example, the first parameter, the badge button, comes from slot 3, while the
        // wallet button comes from slot 1.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.JumpButtonView) bindings[3]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[8]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[6]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[11]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[4]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[10]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[9]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[13]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[1]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[2]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[7]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[5]
            , (com.example.baselibrary.widget.JumpButtonView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            );
        // Clears the tags on each button and on the root after they have been located.
        this.frgMineLlBadge.setTag(null);
        this.frgMineLlBantuan.setTag(null);
        this.frgMineLlCardBag.setTag(null);
        this.frgMineLlCustomer.setTag(null);
        this.frgMineLlDownline.setTag(null);
        this.frgMineLlFittest.setTag(null);
        this.frgMineLlGuide.setTag(null);
        this.frgMineLlLogout.setTag(null);
        this.frgMineLlMyWallet.setTag(null);
        this.frgMineLlRenewal.setTag(null);
        this.frgMineLlSetting.setTag(null);
        this.frgMineLlShare.setTag(null);
        this.frgMineScan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because the rebind it schedules calls setOnClickListener
        // on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings tests the mask 0x3, so this bit alone
                // is enough to reapply the listener.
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
        // 15 is the binding variable id of clickListener
        if (15 == variableId) {
            // The cast throws ClassCastException if an object that is not a View.OnClickListener
            // is passed under id 15.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // For any other id this binding accepts nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 15, the click listener, changed, then
        // schedules the rebind that pushes the listener to the views.
        notifyPropertyChanged(15);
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
            // Copying and zeroing the flags inside the lock means a setClickListener that runs
            // during this pass sets a new bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are taken, so this pass uses the most recently stored listener.
        android.view.View.OnClickListener clickListener = mClickListener;
        // Worked cases: right after construction the bits are 0x2, and 0x2 & 0x3 = 0x2, so the
        // listener is applied. After setClickListener on an up-to-date binding the bits are 0x1,
        // which is also non-zero. When no bit is set, the buttons are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // All thirteen buttons share this one listener, so a listener that acts per button
            // must distinguish them by the clicked view.
            this.frgMineLlBadge.setOnClickListener(clickListener);
            this.frgMineLlBantuan.setOnClickListener(clickListener);
            this.frgMineLlCardBag.setOnClickListener(clickListener);
            this.frgMineLlCustomer.setOnClickListener(clickListener);
            this.frgMineLlDownline.setOnClickListener(clickListener);
            this.frgMineLlFittest.setOnClickListener(clickListener);
            this.frgMineLlGuide.setOnClickListener(clickListener);
            this.frgMineLlLogout.setOnClickListener(clickListener);
            this.frgMineLlMyWallet.setOnClickListener(clickListener);
            this.frgMineLlRenewal.setOnClickListener(clickListener);
            this.frgMineLlSetting.setOnClickListener(clickListener);
            this.frgMineLlShare.setOnClickListener(clickListener);
            this.frgMineScan.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
