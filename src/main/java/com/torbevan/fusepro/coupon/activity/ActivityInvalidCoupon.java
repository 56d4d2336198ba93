/*
 * Shows two tabs of coupons under a title bar, each tab a page of CouponPagerAdapter. The tabs are
 * built by hand with FontTabItem views instead of being bound to the pager. A page listener
 * selects the matching tab, and a tab listener moves the pager and toggles each item's checked
 * look. mPos holds the tab to show: it starts from the "position" extra, follows every tab
 * selection and is reapplied in onResumeFragments.
 */
package com.torbevan.fusepro.coupon.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.activity.ActivityWorkShop;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.coupon.adapter.CouponPagerAdapter;
import com.torbevan.fusepro.widget.FontTabItem;

import java.util.ArrayList;
import java.util.List;

public class ActivityInvalidCoupon extends BaseActivity {

    /**
     * Tab indices, matching the order of mTab.
     */
    public static final int COUPON = 0;

    public static final int VOUCHER = 1;

    /**
     * Stays 0 when the intent has no extras.
     */
    private int mPos;

    private List<String> mTab;
    TabLayout mTab_nav;
    ViewPager vp_claim;

    MytitleBar mytitleBar;

    @Override
    protected int contentView() {
        return R.layout.activity_card_bag;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        vp_claim = (ViewPager) getView(R.id.vp_claim);
        mTab_nav = (TabLayout) getView(R.id.tab_nav);
        mytitleBar = (MytitleBar) getView(R.id.tv_mytitle);

        if(intent != null && intent.getExtras() != null){
            mPos = intent.getExtras().getInt("position");
        }
    }

    private ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener = new ActivityWorkShop.onTabNumChangeListener() {
        @Override
        public void onShopNumChanged(int pos, int count) {
            // Writes the count into the custom tab view: count 2 at position 1 gives the second
            // title followed by "(2)". A missing tab or view is skipped.
            TabLayout.Tab tabAt = mTab_nav.getTabAt(pos);
            if (tabAt != null) {
                FontTabItem customView = (FontTabItem) tabAt.getCustomView();
                if(customView != null){
                    customView.setTitle(mTab.get(pos) + "(" + count + ")");
                }
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setTitleText(getString(R.string.coupon_invoid_title));
        FragmentManager manager = getSupportFragmentManager();
        mTab = new ArrayList<>();
        mTab.add(getString(R.string.coupon_num));
        mTab.add(getString(R.string.coupon_voucher));

        List<Integer> fType = new ArrayList<>();
        // One type code per tab, in mTab order.
        fType.add(4);
        fType.add(5);

        CouponPagerAdapter adapter = new CouponPagerAdapter(manager, mTab,onTabNumChangeListener,fType);
        vp_claim.setAdapter(adapter);

        mTab_nav.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < mTab.size(); i++) {
            String title = mTab.get(i);
            TabLayout.Tab tab = mTab_nav.newTab();
            FontTabItem tabItem = new FontTabItem(this);
            // The first tab added to an empty TabLayout is selected before the tab listener
            // exists, so its item is marked checked here by hand.
            if(i == 0){
                tabItem.checked();
            }
            tabItem.setTitle(title);
            tab.setCustomView(tabItem);
            mTab_nav.addTab(tab);
        }

        vp_claim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                TabLayout.Tab tabAt = mTab_nav.getTabAt(i);
                if (tabAt != null) {
                    tabAt.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mTab_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Storing the position lets onResumeFragments bring back this tab when the screen
                // resumes.
                mPos = tab.getPosition();
                vp_claim.setCurrentItem(tab.getPosition());
                FontTabItem customView = (FontTabItem)tab.getCustomView();
                if(customView != null){
                    customView.checked();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                FontTabItem customView = (FontTabItem)tab.getCustomView();
                if(customView != null){
                    customView.unCheck();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // A position beyond the last tab gives null, and the current tab stays selected.
        TabLayout.Tab last = mTab_nav.getTabAt(mPos);
        if(last != null){
            last.select();
        }
    }
}
