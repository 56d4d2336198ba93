/*
 * Pager for the guide screens, building one WelcomeVPFragment per GuideInfo from the list given at
 * construction. As a FragmentStatePagerAdapter it may destroy off-screen pages and call getItem
 * again to recreate them.
 */
package com.torbevan.fusepro.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.baselibrary.enyity.GuideInfo;
import com.torbevan.fusepro.common.fragment.WelcomeVPFragment;

import java.util.List;

/**
 * 引导界面viewpagerAdapter
 */
public class WelcomeVPAdapter extends FragmentStatePagerAdapter {

    //数据集合
    private List<GuideInfo> data;

    /**
     * 构造函数
     *
     * @param fm
     */
    public WelcomeVPAdapter(FragmentManager fm, List<GuideInfo> data) {
        super(fm);
        this.data = data;
    }

    /**
     * 获取当前Fragment
     *
     * @param pos
     * @return
     */
    @Override
    public Fragment getItem(int pos) {
        // A new fragment is built on each call; pos must lie between 0 and the list size minus
        // one.
        return WelcomeVPFragment.getInstance(data.get(pos));
    }

    /**
     * 获取Fragment的数量
     *
     * @return
     */
    @Override
    public int getCount() {
        // The count is read from the list on each call, so changes to that list need
        // notifyDataSetChanged to reach the pager.
        return data.size();
    }
}
