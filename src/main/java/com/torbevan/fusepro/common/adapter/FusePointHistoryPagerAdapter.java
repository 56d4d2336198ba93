/*
 * Builds one FragmentFusePointHistory page for each entry in the status list. Each page receives
 * the shared tag and its own status as the "tag" and "style" arguments. Page titles come from the
 * tab list at the same position.
 */
package com.torbevan.fusepro.common.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbevan.fusepro.common.fragment.FragmentFusePointHistory;

import java.util.List;

public class FusePointHistoryPagerAdapter extends FragmentPagerAdapter {

    private List<String> mStatus;
    private List<String> mTab;
    private String tag;

    public FusePointHistoryPagerAdapter(FragmentManager fm, List<String> mStatus, List<String> tab,String tag){
        super(fm);
        this.mStatus=mStatus;
        this.mTab=tab;
        this.tag=tag;
    }
    @Override
    public Fragment getItem(int position) {
        // A new fragment is created per call, and its arguments travel in a Bundle so they are
        // still readable after the system recreates the fragment.
        FragmentFusePointHistory fusePointHistory = new FragmentFusePointHistory();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("style",mStatus.get(position));
        fusePointHistory.setArguments(bundle);
        return fusePointHistory;
    }

    @Override
    public int getCount() {
        // The page count follows mStatus, so mTab must hold at least as many titles.
        return mStatus.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTab.get(position);
    }
}
