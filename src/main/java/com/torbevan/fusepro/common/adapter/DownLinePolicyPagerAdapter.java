/*
 * Supplies a two-page tab pager of downline policy lists. Page 0 holds
 * FragmentDownLineFusePolicyList and page 1 holds FragmentOtherList, and both are built with the
 * mobile and tag given to the constructor. Page titles are read from the tab list at the same
 * position.
 */
package com.torbevan.fusepro.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbevan.fusepro.common.fragment.FragmentDownLineFusePolicyList;
import com.torbevan.fusepro.otherinsNew.fragment.FragmentOtherList;

import java.util.List;

public class DownLinePolicyPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTab;
    private String mobile;
    private String tag;

    public DownLinePolicyPagerAdapter(FragmentManager fm, List<String> tab, String mobile, String tag) {
        super(fm);
        this.mTab = tab;
        this.mobile = mobile;
        this.tag = tag;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount fixes the pager at two pages, so only positions 0 and 1 are requested, and mTab
        // needs at least two titles.
        if (position == 0) {
            return FragmentDownLineFusePolicyList.newInstance(mobile, tag);
        } else if (position == 1) {
            return FragmentOtherList.newInstance(mobile, tag);
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTab.get(position);
    }
}
