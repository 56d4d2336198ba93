/*
 * Builds one FragmentBonusHistory per status, passing the status string under the "style" argument
 * key, with tab titles taken from a parallel list.
 */
package com.torbevan.fusepro.common.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbevan.fusepro.common.fragment.FragmentBonusHistory;

import java.util.List;

public class BonusHistoryPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTab;
    private List<String> mStatus;

    public BonusHistoryPagerAdapter(FragmentManager fm,List<String> status,List<String> tab) {
        super(fm);
        mStatus = status;
        mTab =tab;
    }

    @Override
    public Fragment getItem(int position) {
        FragmentBonusHistory history = new FragmentBonusHistory();
        Bundle data = new Bundle();
        data.putString("style",mStatus.get(position));
        history.setArguments(data);
        return history;
    }

    @Override
    public int getCount() {
        // Page count follows the status list; the tab list must hold at least as many titles, or
        // getPageTitle fails with an index error.
        return mStatus.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTab.get(position);
    }
}
