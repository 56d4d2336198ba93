/*
 * Supplies the inbox screen's pages. Position 0 builds an inbox-content fragment and every other
 * position a promotion-content fragment, each given the string at that position in mDatas. The
 * page count comes from mDatas and the titles from mTab, so mTab needs at least as many entries as
 * mDatas.
 */
package com.torbevan.fusepro.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbevan.fusepro.common.fragment.FragmentInboxContent;
import com.torbevan.fusepro.common.fragment.FragmentPromotionContent;

import java.util.List;

public class InboxPagerAdapter extends FragmentPagerAdapter {
    private List<String> mTab;
    private List<String> mDatas;

    public InboxPagerAdapter(FragmentManager fm, List<String> mTab, List<String> mDatas) {
        super(fm);
        this.mTab = mTab;
        this.mDatas = mDatas;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FragmentInboxContent.newInstance(mDatas.get(position));
        }
        return FragmentPromotionContent.newInstance(mDatas.get(position));


    }


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTab.get(position);
    }
}
