/*
 * Binds the fragment_me layout. A static table assigns each id-bearing view a slot, the public
 * constructor collects the views into a 53-slot array, and the private constructor casts each slot
 * to its concrete type and passes it to FragmentMeBinding. The root, in slot 0, is the
 * SmartRefreshLayout that becomes the refreshLayout field. No variables or observed fields exist,
 * so the dirty flag only marks that a rebind was requested, and executeBindings clears it. Every
 * access to the flag holds the instance lock.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // frg_mine_tv_ubah takes slot 1, which is later cast to RelativeLayout and stored as
        // frgMineTvUbah.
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
        // bannerLayout in slot 27 is cast to XBanner and becomes the first view argument passed to
        // the base constructor.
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
        // The last slot, 52, gives the array size of 53 passed to mapBindings.
        sViewsWithIds.put(R.id.frg_mine_ll_logout, 52);
    }

    /**
     * Collects the views under root into a 53-element array by the ids above, then delegates to
     * the private constructor.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view type at that slot, or construction throws
     * ClassCastException.
     */
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentMeBinding's constructor parameter order. For example,
        // frgMineLlCardBag is read from bindings[44], which matches R.id.frg_mine_ll_card_bag in
        // the table. The leading 0 is the observable field count.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.xbanner.XBanner) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[43]
            , (com.torbevan.fusepro.widget.CircleProgressBar) bindings[13]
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
        // The root is the refreshLayout field itself, so its tag is cleared through that field;
        // there is no separate root field.
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Starts the instance dirty and schedules the first binding pass.
        invalidateAll();
    }
    /**
     * Only bit 0 is used. The all-ones start value is overwritten with 0x1 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Sets the single pending bit under the lock, then schedules the pass after releasing it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True until executeBindings runs, both after construction and after any invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Ignores the id and the value and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so no change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate: clearing the flag is all a pass does, and the views keep their
     * current state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
