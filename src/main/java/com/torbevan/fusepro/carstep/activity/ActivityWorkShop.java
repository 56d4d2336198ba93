/*
 * Shows a workshop list in three tabs over a ViewPager, where WorkShopPageAdapter builds each page
 * from a status list and a title list paired by index. initData finds the views and reads the
 * company code from the intent extra "params". initView uses those views and cmpcode, so it must
 * run after initData; it builds the tabs, the adapter and the listeners. Sort order and region
 * filter live on the FuseApplication singleton, so changing either means writing it there and then
 * calling onRefresh on every attached fragment. Pages report their item counts back through
 * onTabNumChangeListener.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.WorkShopPageAdapter;
import com.torbevan.fusepro.carstep.fragment.FragmentTabWorkShopList;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.widget.FontTabItem;

import java.util.ArrayList;
import java.util.List;

public class ActivityWorkShop extends BaseActivity {
    private FragmentManager fm;
    TabLayout mTab_nav;
    ViewPager vp_claim;
    private List<String> mDatas;
    private List<String> headstatus;
    private WorkShopPageAdapter adapter;
    EditText ed_region;
    MytitleBar mytitleBar;
    private String cmpcode;//保司id
    /**
     * True while the shared sort is "asc" and the button shows icon_za; the click handler flips
     * the flag, the icon and the sort together.
     */
    private boolean isneedZa = true;//正逆序

    /**
     * Lets pages report how many items a tab holds; tabPos indexes both the TabLayout and mDatas.
     */
    public interface onTabNumChangeListener {
        void onShopNumChanged(int tabPos, int tabCount);
    }

    private onTabNumChangeListener onTabNumChangeListener = new onTabNumChangeListener() {
        @Override
        public void onShopNumChanged(int tabPos, int tabCount) {
            TabLayout.Tab tabAt = mTab_nav.getTabAt(tabPos);
            if (tabAt != null) {
                FontTabItem customView = (FontTabItem) tabAt.getCustomView();
                if (customView != null) {
                    // Rebuilds the label from the base title in mDatas each time so repeated
                    // counts don't stack; e.g. 5 items shows the title with "(5)" on a second
                    // line.
                    customView.setTitle(mDatas.get(tabPos) + "\n" + "(" + tabCount + ")");
                }
            }
        }
    };

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        vp_claim = (ViewPager) getView(R.id.vp_claim);
        mTab_nav = (TabLayout) getView(R.id.tab_nav);
        ed_region = (EditText) getView(R.id.work_shoplist_ed_region);
        mytitleBar = (MytitleBar) getView(R.id.shop_title);
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            // Stays null when there are no extras and is handed to the adapter as is.
            cmpcode = extras.getString("params");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        fm = getSupportFragmentManager();
        mDatas = new ArrayList<>();
        headstatus = new ArrayList<>();
        // Resets the shared sort and region on each entry so an earlier filter doesn't carry over;
        // "asc" matches isneedZa starting true and the icon_za icon.
        FuseApplication.INS.setSort("asc");
        FuseApplication.INS.getParamHolder().setRegin("");
        mytitleBar.setRightRes(R.mipmap.icon_za);
        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isneedZa) {
                    isneedZa = false;
                    mytitleBar.setRightRes(R.mipmap.icon_az);
                    FuseApplication.INS.setSort("desc");
                } else {
                    isneedZa = true;
                    mytitleBar.setRightRes(R.mipmap.icon_za);
                    FuseApplication.INS.setSort("asc");
                }
                // Every attached fragment is cast and refreshed, so all pages pick up the new
                // sort, not only the visible one.
                List<Fragment> fragments = fm.getFragments();
                for (Fragment fragment : fragments) {
                    FragmentTabWorkShopList tabWorkShopList = (FragmentTabWorkShopList) fragment;
                    tabWorkShopList.onRefresh();
                }
            }
        });
        // headstatus and mDatas must be filled in the same order because position i of each
        // describes tab i and page i; the first status is null rather than a string.
        headstatus.add(null);
        headstatus.add("1");
        headstatus.add("2");
        mDatas.add(getString(R.string.work_shop_all));//全部
        mDatas.add(getString(R.string.work_shop_nonauth));//待授权
        mDatas.add(getString(R.string.work_shop_auth));//已授权
        // Only the first tab is marked checked up front, matching the ViewPager's starting page 0
        // before any selection callback fires.
        for (int i = 0; i < headstatus.size(); i++) {
            String s = mDatas.get(i);
            TabLayout.Tab tab = mTab_nav.newTab();
            FontTabItem fontTabItem = new FontTabItem(this);
            if (i == 0) {
                fontTabItem.checked();
            }
            fontTabItem.setTitle(s);
            tab.setCustomView(fontTabItem);
            mTab_nav.addTab(tab);
        }
        adapter = new WorkShopPageAdapter(fm, headstatus, mDatas, cmpcode, onTabNumChangeListener);
        vp_claim.setAdapter(adapter);
        mTab_nav.setTabMode(TabLayout.MODE_FIXED);
        ed_region.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action applies the region, and it is stored before the refresh
                // loop so each fragment reads the new value; returning true consumes every editor
                // action, including ignored ones.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String regin = getTextStr(ed_region);
                    List<Fragment> fragments = fm.getFragments();
                    FuseApplication.INS.getParamHolder().setRegin(regin);
                    for (Fragment fragment : fragments) {
                        FragmentTabWorkShopList tabWorkShopList = (FragmentTabWorkShopList) fragment;
                        tabWorkShopList.onRefresh();
                    }
                }
                return true;
            }
        });
        mTab_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab to page here, page to tab in onPageSelected; selecting the tab that is
                // already current goes to onTabReselected, so the two listeners settle instead of
                // looping.
                vp_claim.setCurrentItem(tab.getPosition());

                FontTabItem customView = (FontTabItem) tab.getCustomView();
                if (customView != null) {
                    customView.checked();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                FontTabItem customView = (FontTabItem) tab.getCustomView();
                if (customView != null) {
                    // Clears the checked look so only the selected tab stays highlighted.
                    customView.unCheck();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //viewpager滑动监听
        vp_claim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //选中对应的tab
                TabLayout.Tab tabAt = mTab_nav.getTabAt(position);
                if (tabAt != null) {
                    tabAt.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int contentView() {
        return R.layout.activity_workshoplist;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;//埋点
    }
}
