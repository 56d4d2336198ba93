/*
 * Supplies one FragmentTabWorkShopList page for each entry in the data list. Each page receives
 * its entry, the cmpcode and its page index, and gets the tab-count listener attached. Page titles
 * come from the tab list at the same index, so the tab list needs at least as many entries as the
 * data list.
 */
package com.torbevan.fusepro.carstep.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbevan.fusepro.carstep.activity.ActivityWorkShop;
import com.torbevan.fusepro.carstep.fragment.FragmentTabWorkShopList;

import java.util.List;

public class WorkShopPageAdapter extends FragmentPagerAdapter {
    private List<String> mDatas;
    private List<String> mTab;
    private String cmpcode;
    private ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener;

    public WorkShopPageAdapter(FragmentManager fm, List<String> datas, List<String> tab, String CMPCode, ActivityWorkShop.onTabNumChangeListener onTabNumChangeListener) {
        super(fm);
        this.mDatas = datas;
        this.mTab = tab;
        this.cmpcode = CMPCode;
        this.onTabNumChangeListener = onTabNumChangeListener;
    }

    /**
     * Leaves the lists null, so getCount reports zero pages.
     */
    public WorkShopPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment each time the pager asks for this position.
        return FragmentTabWorkShopList.newInstance(mDatas.get(position), cmpcode, position).setNumListerer(onTabNumChangeListener);
    }


    @Override
    public int getCount() {

        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTab.get(position);
    }
}
