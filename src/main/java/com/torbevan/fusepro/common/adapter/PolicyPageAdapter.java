/*
 * Supplies one pager page for each entry of a key list, picking the fragment class from the key.
 * Page titles come from a parallel list of tab names. The page count comes from the key list
 * alone, and each title is read at the same position in the tab list, which only the
 * three-argument constructor fills.
 */
package com.torbevan.fusepro.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentBackdoorList;
import com.torbevan.fusepro.common.fragment.FragmentEndorsementList;
import com.torbevan.fusepro.common.fragment.FragmentTabPolicyList;
import com.torbevan.fusepro.otherinsNew.fragment.FragmentOtherList;

import java.util.List;

public class PolicyPageAdapter extends FragmentPagerAdapter {
    private List<String> mDatas;
    private List<String> mTab;

    public PolicyPageAdapter(FragmentManager fragmentManager, List<String> mTab, List<String> mDatas) {
        super(fragmentManager);
        this.mTab = mTab;
        this.mDatas = mDatas;

    }

    public PolicyPageAdapter(FragmentManager fragmentManager, List<String> mDatas) {
        super(fragmentManager);
        this.mDatas = mDatas;
    }

    @Override
    public Fragment getItem(int i) {
        // Keys are compared exactly and passed on to the new fragment. "manual" and
        // "backdoorEndorsement" build the same fragment class with a different second argument,
        // and any unmatched key gets the default tab policy list.
        if (mDatas.get(i).equals("other")) {
            return FragmentOtherList.newInstance(mDatas.get(i));
        }else if(mDatas.get(i).equals("endorsement")){
            return FragmentEndorsementList.newInstance(mDatas.get(i));
        }else if(mDatas.get(i).equals("manual")){
            return FragmentBackdoorList.newInstance( mDatas.get(i),"manual");
        }else if(mDatas.get(i).equals("backdoorEndorsement")){
            return FragmentBackdoorList.newInstance( mDatas.get(i),"backdoorEndorsement");
        }
        else {
            return FragmentTabPolicyList.newInstance(mDatas.get(i));
        }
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
