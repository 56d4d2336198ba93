/*
 * Builds a tabbed pager of workshop lists, with one page per entry in mDatas and each tab title
 * taken from mTab at the same index. Each page is a FragmentTabWorkShopList built from its entry,
 * the shared cmpcode and its position, with the tab-count listener attached.
 */
package com.torbevan.fusepro.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbevan.fusepro.common.activity.ActivityWorkShop;
import com.torbevan.fusepro.common.fragment.FragmentTabWorkShopList;

import java.util.List;

public class WorkShopPageAdapter extends FragmentPagerAdapter {

    private List<String> mDatas;
    private List<String> mTab;
    private String cmpcode;
    private ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener;

    public WorkShopPageAdapter(FragmentManager fm, List<String> mDatas, List<String> mTab, String cmpcode, ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener) {
        super(fm);
        this.mDatas = mDatas;
        this.mTab = mTab;
        this.cmpcode = cmpcode;
        this.onTabNumChangeListener = onTabNumChangeListener;
    }

    /**
     * Leaves mDatas null, so getCount reports zero pages.
     */
    public WorkShopPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentTabWorkShopList.newInstance(mDatas.get(position),cmpcode,position).setNumListerer(onTabNumChangeListener);
    }

    @Override
    public int getCount() {

        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // mTab must have at least as many entries as mDatas, or a title lookup goes out of range.
        return mTab.get(position);
    }
}
