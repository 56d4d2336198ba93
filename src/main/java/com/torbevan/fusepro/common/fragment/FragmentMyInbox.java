/*
 * Builds an inbox screen with two tabs, each backed by a page in a ViewPager. getData looks up the
 * views, and initView uses those fields, so getData must run first. The tab titles and the page
 * keys "0" and "1" sit in parallel lists that share an index and are passed to InboxPagerAdapter.
 * The tabs and pager are kept in step by hand through two listeners. Selecting a tab moves the
 * pager and swaps the checked state of the FontTabItem views, and swiping the pager selects the
 * matching tab.
 */
package com.torbevan.fusepro.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.InboxPagerAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.widget.FontTabItem;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyInbox extends BaseFragment {

    private List<String> headstatus;
    private FragmentManager fm;
    private InboxPagerAdapter adapter;
    private List<String> mDatas;
    TextView tv_title;
    ViewPager vp_claim;
    TabLayout mTab_nav;

    LinearLayout ll_title;

    @Override
    protected void getData(Bundle savedInstanceState) {
        super.getData(savedInstanceState);
        tv_title = (TextView) getView(R.id.tv_title);
        vp_claim = (ViewPager) getView(R.id.vp_claim);
        mTab_nav = (TabLayout) getView(R.id.tab_nav);
        ll_title = (LinearLayout) getView(R.id.ll_title);
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment's own title bar is hidden, though its text is still set below.
        ll_title.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.inbox_tabtitle));
        fm = getChildFragmentManager();
        mDatas = new ArrayList<String>();
        headstatus = new ArrayList<String>();
        mDatas.add("0");
        mDatas.add("1");
        headstatus.add(getString(R.string.inbox_title));
        headstatus.add(getString(R.string.inbox_promotion));
        adapter = new InboxPagerAdapter(fm, headstatus, mDatas);
        vp_claim.setAdapter(adapter);
        mTab_nav.setTabMode(TabLayout.MODE_FIXED);
        // Each tab gets a FontTabItem custom view so the selection listener can switch its checked
        // look.
        for (int index = 0; index < headstatus.size(); index++) {

            String mTitile = headstatus.get(index);

            TabLayout.Tab tab = mTab_nav.newTab();

            FontTabItem custom_icon_text = new FontTabItem(mContext);


            // The selection listener is added only after this loop, so the first tab's automatic
            // selection on add never reaches it. The first item is therefore marked checked here
            // directly.
            if (index == 0) {
                custom_icon_text.checked();
            }

            custom_icon_text.setTitle(mTitile);

            tab.setCustomView(custom_icon_text);

            mTab_nav.addTab(tab);
        }
        vp_claim.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Selecting the tab fires onTabSelected, which calls setCurrentItem with the page
                // already shown, so the two listeners do not loop.
                TabLayout.Tab mTab = mTab_nav.getTabAt(i);
                if (mTab != null) {
                    mTab.select();
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTab_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vp_claim.setCurrentItem(tab.getPosition());
                FontTabItem custom_icon_text = (FontTabItem) tab.getCustomView();

                if (custom_icon_text != null) {
                    custom_icon_text.checked();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The view is cast back to FontTabItem because every tab built above holds one,
                // and the null check covers a tab with no custom view.
                FontTabItem custom_icon_text = (FontTabItem) tab.getCustomView();

                if (custom_icon_text != null) {
                    custom_icon_text.unCheck();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    protected int contentView() {
        // The inbox reuses the policy-list layout, which has the title, tab and pager views looked
        // up in getData.
        return R.layout.fragment_policylist;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
