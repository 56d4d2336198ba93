/*
 * Shows workshops in three tabs (all, not authorised, authorised), each backed by a fragment from
 * WorkShopPageAdapter, with a region search box and a title-bar button that flips the sort order.
 * Sort order and region are not passed to the fragments directly. They are written into the shared
 * FuseApplication.INS state, and every fragment is then told to refresh. Tabs and pager pages are
 * kept in step in both directions, and each page reports its count through onTabNumChangeListener
 * so its tab title can show it.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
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
import com.torbevan.fusepro.common.adapter.WorkShopPageAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentTabWorkShopList;
import com.torbevan.fusepro.widget.FontTabItem;

import java.util.ArrayList;
import java.util.List;

public class ActivityWorkShop extends BaseActivity {

    TabLayout mTab_nav;
    ViewPager vp_claim;
    private WorkShopPageAdapter adapter;
    private FragmentManager fm;
    private List<String> mDatas;
    /**
     * Per-tab filter value handed to the adapter, matched to mDatas by index: null for all, and
     * "1" and "2" for the other two tabs.
     */
    private List<String> headstatus;
    /**
     * Taken from the "params" extra and passed to the pages through the adapter; null if the
     * intent has no extras.
     */
    private String cmpcode;

    EditText ed_region;
    /**
     * True while the order is ascending, so the next tap on the right icon switches to descending.
     */
    private boolean isneedZa = true;
    MytitleBar mytitleBar;


    @Override
    protected int contentView() {
        return R.layout.activity_workshoplist;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        vp_claim = (ViewPager) getView(R.id.vp_claim);
        mTab_nav = (TabLayout) getView(R.id.tab_nav);
        ed_region = (EditText) getView(R.id.work_shoplist_ed_region);
        mytitleBar = (MytitleBar) getView(R.id.shop_title);
        if(intent!=null && intent.getExtras()!=null){
            cmpcode = intent.getExtras().getString("params");
        }
    }

    @Override
    protected void initView() {
        super.initView();

        fm = getSupportFragmentManager();
        mDatas = new ArrayList<>();
        headstatus = new ArrayList<>();
        // The shared filters are reset on entry, so an earlier sort or region value does not carry
        // over into this list.
        FuseApplication.INS.setSort("asc");
        FuseApplication.INS.getParamHolder().setRegin("");

        mytitleBar.setRightRes(R.mipmap.icon_za);
        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isneedZa){
                    isneedZa = false;
                    mytitleBar.setRightRes(R.mipmap.icon_az);
                    FuseApplication.INS.setSort("desc");
                }else {
                    isneedZa = true;
                    mytitleBar.setRightRes(R.mipmap.icon_za);
                    FuseApplication.INS.setSort("asc");
                }
                // Every fragment held by the manager is cast to FragmentTabWorkShopList, so this
                // manager must hold no other fragment type.
                List<Fragment> fragments = fm.getFragments();
                for (Fragment fragment : fragments) {
                    FragmentTabWorkShopList f = (FragmentTabWorkShopList) fragment;
                    f.onRefresh();
                }
            }
        });

        headstatus.add(null);
        headstatus.add("1");
        headstatus.add("2");
        mDatas.add(getString(R.string.work_shop_all));
        mDatas.add(getString(R.string.work_shop_nonauth));
        mDatas.add(getString(R.string.work_shop_auth));

        for (int i = 0; i < headstatus.size() ; i++) {
            TabLayout.Tab tab = mTab_nav.newTab();
            FontTabItem fontTabItem = new FontTabItem(this);
            // The first tab is styled as checked by hand, since the selection listener is only
            // attached later in this method.
            if(i==0){
                fontTabItem.checked();
            }
            fontTabItem.setTitle(mDatas.get(i));
            tab.setCustomView(fontTabItem);
            mTab_nav.addTab(tab);
        }
        adapter = new WorkShopPageAdapter(fm,headstatus,mDatas,cmpcode,onTabNumChangeListener);

        vp_claim.setAdapter(adapter);

        mTab_nav.setTabMode(TabLayout.MODE_FIXED);

        ed_region.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    String str = getTextStr(ed_region);
                    List<Fragment> fragments = fm.getFragments();
                    // The region is stored before the loop, so it is already in place when each
                    // fragment refreshes.
                    FuseApplication.INS.getParamHolder().setRegin(str);
                    for (Fragment fragment : fragments) {
                        FragmentTabWorkShopList f = (FragmentTabWorkShopList) fragment;
                        f.onRefresh();
                    }
                }
                // Returns true for every action, so the editor event is consumed even when it is
                // not a search.
                return true;
            }
        });

        mTab_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager follows the tab. onPageSelected then selects a tab that is already
                // selected, which TabLayout treats as a reselection, so the two listeners do not
                // call each other in a loop.
                vp_claim.setCurrentItem(tab.getPosition());
                FontTabItem fontTabItem = (FontTabItem) tab.getCustomView();
                if(fontTabItem!=null){
                    fontTabItem.checked();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                FontTabItem fontTabItem = (FontTabItem) tab.getCustomView();
                if(fontTabItem!=null){
                    fontTabItem.unCheck();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vp_claim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = mTab_nav.getTabAt(position);
                if(tab!=null){
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Given to the adapter so pages can report their counts. Example: position 1 with num 5 sets
     * that tab's title to "(5)" followed by the second title string. The base title is read from
     * mDatas each time, so counts never stack.
     */
    private onTabNumChangeListener onTabNumChangeListener = new onTabNumChangeListener() {
        @Override
        public void onShopNumChanged(int position, int num) {
            TabLayout.Tab tabAt = mTab_nav.getTabAt(position);
            if(tabAt!=null){
                FontTabItem fontTabItem = (FontTabItem) tabAt.getCustomView();
                if(fontTabItem!=null){
                    fontTabItem.setTitle("("+num+")"+mDatas.get(position));
                }
            }
        }
    };

    /**
     * Callback by which a page reports how many workshops it holds for its tab position.
     */
    public interface onTabNumChangeListener{
        public void onShopNumChanged(int position,int num);

    }
}
