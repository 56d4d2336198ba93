/*
 * Builds the FragmentMeBinding for the fragment_me layout by locating its 52 id-tagged views and
 * its root in one tree walk and passing them, typed, to the base constructor. The root in slot 0
 * is the SmartRefreshLayout stored as refreshLayout, so no separate root field is kept. The layout
 * has no variables or observable fields, so the dirty flag only records that a pass is pending.
 * invalidateAll sets it and schedules a pass, and executeBindings clears it without changing any
 * view.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * No included layouts are declared, so none are resolved during mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its bindings-array slot; slots 1 to 52 are used and slot 0 is the
     * root. For example, R.id.frg_mine_tv_ubah goes to slot 1, which the constructor passes as the
     * base's frgMineTvUbah argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frg_mine_tv_ubah, 1);
        sViewsWithIds.put(R.id.imgHead, 2);
        sViewsWithIds.put(R.id.frg_mine_tv_agentname, 3);
        sViewsWithIds.put(R.id.imgComplete, 4);
        sViewsWithIds.put(R.id.imgarrow, 5);
        sViewsWithIds.put(R.id.frg_mine_tv_agentmobile, 6);
        sViewsWithIds.put(R.id.frg_mine_tv_donwline_num, 7);
        sViewsWithIds.put(R.id.frg_mine_tv_ubah2, 8);
        sViewsWithIds.put(R.id.ftvMobile, 9);
        sViewsWithIds.put(R.id.ftvEmail, 10);
        sViewsWithIds.put(R.id.ftvKTP, 11);
        sViewsWithIds.put(R.id.ftvNPWP, 12);
        sViewsWithIds.put(R.id.cpVerifyPrecess, 13);
        sViewsWithIds.put(R.id.tvVerifyPrecess, 14);
        sViewsWithIds.put(R.id.btnVerifyNow, 15);
        sViewsWithIds.put(R.id.sl_stats, 16);
        sViewsWithIds.put(R.id.titleBalance, 17);
        sViewsWithIds.put(R.id.frg_mine_tv_bonus, 18);
        sViewsWithIds.put(R.id.ll_about_fp, 19);
        sViewsWithIds.put(R.id.titlePoint, 20);
        sViewsWithIds.put(R.id.frg_mine_tv_points, 21);
        sViewsWithIds.put(R.id.titleSinceJoin, 22);
        sViewsWithIds.put(R.id.frg_mine_tv_since_join_bonus, 23);
        sViewsWithIds.put(R.id.tv_current_year_title, 24);
        sViewsWithIds.put(R.id.frg_mine_tv_current_year_num, 25);
        sViewsWithIds.put(R.id.tvstars, 26);
        sViewsWithIds.put(R.id.bannerLayout, 27);
        sViewsWithIds.put(R.id.frg_mine_ll_my_wallet, 28);
        sViewsWithIds.put(R.id.frg_mine_ll_mystars, 29);
        sViewsWithIds.put(R.id.llVANumber, 30);
        sViewsWithIds.put(R.id.llConsultant, 31);
        sViewsWithIds.put(R.id.frg_mine_ll_badge, 32);
        sViewsWithIds.put(R.id.iv_dot, 33);
        sViewsWithIds.put(R.id.ll_customer_manage, 34);
        sViewsWithIds.put(R.id.ll_staff_performance, 35);
        sViewsWithIds.put(R.id.my_online_store, 36);
        sViewsWithIds.put(R.id.vSpot, 37);
        sViewsWithIds.put(R.id.frg_mine_ll_renewal, 38);
        sViewsWithIds.put(R.id.llRefinancing, 39);
        sViewsWithIds.put(R.id.llFuseMedia, 40);
        sViewsWithIds.put(R.id.frg_mine_ll_downline, 41);
        sViewsWithIds.put(R.id.frg_mine_ll_share, 42);
        sViewsWithIds.put(R.id.car_claim_mangement, 43);
        sViewsWithIds.put(R.id.frg_mine_ll_card_bag, 44);
        sViewsWithIds.put(R.id.frg_mine_ll_setting, 45);
        sViewsWithIds.put(R.id.frg_mine_ll_bantuan, 46);
        sViewsWithIds.put(R.id.frg_mine_ll_guide, 47);
        sViewsWithIds.put(R.id.frg_mine_ll_fittest, 48);
        sViewsWithIds.put(R.id.frg_mine_ll_customer, 49);
        sViewsWithIds.put(R.id.frg_mine_scan, 50);
        sViewsWithIds.put(R.id.frg_mine_ll_fittest2, 51);
        sViewsWithIds.put(R.id.frg_mine_ll_logout, 52);
    }

    /**
     * mapBindings allocates 53 slots. The largest slot used in sViewsWithIds is 52, so this count
     * must stay at least one higher than the largest slot.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the base constructor's parameter order. For example, the first view
     * argument, bannerLayout, takes slot 27, where R.id.bannerLayout was mapped. A view whose
     * class does not match its cast throws ClassCastException during construction.
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.xbanner.XBanner) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[43]
            , (com.torbevan.fusepro.verify.view.CircleProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[50]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (android.view.View) bindings[37]
            );
        // refreshLayout came from slot 0, so it is the root. Its tag is cleared after mapping, and
        // setRootTag then records this binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already set every bit. This call narrows the flags to
        // 0x1 and schedules the first pass, which for this layout only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because a 64-bit long write is not guaranteed atomic, and the same lock
        // guards every read and write of mDirtyFlags.
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass just resets the flags to zero.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
