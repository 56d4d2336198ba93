/*
 * Pages through banners, building one BannerFragment per banner and handing it the click listener;
 * FragmentStatePagerAdapter keeps page state so off-screen fragments can be destroyed and rebuilt.
 */
package com.torbevan.fusepro.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.baselibrary.enyity.BannerResultObj;
import com.torbevan.fusepro.common.fragment.BannerFragment;
import com.torbevan.fusepro.common.fragment.FragmentHome;

import java.util.List;

public class BannerVPAdapter extends FragmentStatePagerAdapter {

    List<BannerResultObj.Banner> data;
    private FragmentHome.OnHomeFragmentClickListener listener;

    public BannerVPAdapter(FragmentManager fm, List<BannerResultObj.Banner> data) {
        super(fm);
        this.data = data;
    }

    public void setOnAccountClickListener(FragmentHome.OnHomeFragmentClickListener listener){
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // The listener is read when each fragment is built, so it must be set before pages are
        // created. A null data list reports zero pages, so getItem is not reached.
        return BannerFragment.getInstance(data.get(position))
                .setOnAccountClickListener(listener);
    }

    @Override
    public int getCount() {
        return data==null?0:data.size();
    }
}
