/*
 * Shows a two-page policy screen for a downline member. The mobile and tag from the launching
 * intent go to a pager adapter that builds the pages, and a fixed-mode strip of custom font tabs
 * is kept in step with the pager. initData must run before initView, because it binds the views
 * and reads the extras that initView passes to the adapter. Swiping the pager selects the matching
 * tab, and selecting a tab moves the pager and switches which tab item looks checked; the loading
 * and network callbacks have empty bodies.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.DownLinePolicyPagerAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.FontTabItem;

import java.util.ArrayList;
import java.util.List;

public class ActivityDownlinePolicyList extends BaseActivity implements XRecyclerView.LoadingListener, OkHttpUtil.OnDownDataCompletedListener {
    /**
     * Tab titles in page order, general policy at index 0 and other policy at index 1; the same
     * list is given to the adapter and drives the tab-building loop.
     */
    private List<String> headstatus;
    private FragmentManager fm;
    ViewPager vp_claim;
    private DownLinePolicyPagerAdapter adapter;
    /**
     * Read from the intent extras; both stay null when the activity starts without extras, and
     * they are passed to the adapter unchanged.
     */
    private String mobile, tag;
    TextView tv_title;
    TabLayout mTab_nav;
    View rl_leftl;

    @Override
    protected int contentView() {
        return R.layout.fragment_policylist;
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        tv_title = (TextView) getView(R.id.tv_title);
        vp_claim = (ViewPager) getView(R.id.vp_claim);
        mTab_nav = (TabLayout) getView(R.id.tab_nav);
        rl_leftl = getView(R.id.titile_rl_left);
        // Both the intent and its extras bundle are checked, so a launch with no extras leaves
        // mobile and tag null instead of throwing.
        if (data != null) {
            if (data.getExtras() != null){
                mobile = data.getExtras().getString("mobile");
                tag = data.getExtras().getString("tag");
            }
        }

    }

    @Override
    protected void initView() {
        super.initView();
        fm = getSupportFragmentManager();
        headstatus = new ArrayList<>();
        headstatus.add(getString(R.string.downline_policy_general_policy));
        headstatus.add(getString(R.string.downline_policy_other_policy));
        // Built only after initData has filled mobile and tag; it receives the support fragment
        // manager and the title list.
        adapter = new DownLinePolicyPagerAdapter(fm, headstatus, mobile,tag);
        vp_claim.setAdapter(adapter);
        mTab_nav.setTabMode(TabLayout.MODE_FIXED);
        rl_leftl.setVisibility(View.VISIBLE);
        rl_leftl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tabs are added by hand so each one can carry a FontTabItem; only the first is marked
        // checked up front, to match the pager's starting page 0.
        for (int i = 0; i < headstatus.size(); i++) {
            String title = headstatus.get(i);
            TabLayout.Tab tab = mTab_nav.newTab();
            FontTabItem tabView = new FontTabItem(this);
            if (i == 0) {
                tabView.checked();
            }
            tabView.setTitle(title);
            tab.setCustomView(tabView);
            mTab_nav.addTab(tab);
        }
        vp_claim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes; getTabAt returns null for a
                // position that has no tab, hence the check.
                TabLayout.Tab tabAt = mTab_nav.getTabAt(position);
                if (tabAt != null) tabAt.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTab_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setCurrentItem fires onPageSelected, which selects this same tab again;
                // selecting an already selected tab goes to onTabReselected, which does nothing,
                // so the two listeners do not loop.
                vp_claim.setCurrentItem(tab.getPosition());
                FontTabItem customView = (FontTabItem) tab.getCustomView();
                if (customView != null) {
                    customView.checked();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the checked look on the tab being left, so only one FontTabItem shows as
                // checked at a time.
                FontTabItem customView = (FontTabItem) tab.getCustomView();
                if (customView != null) {
                    customView.unCheck();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected BpPageInfor setThisPage() {
        // Returns null, so this screen supplies no page info to the base class.
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResponse(String what, String response) {

    }

    @Override
    public void onFailure(String what, String err) {

    }
}
