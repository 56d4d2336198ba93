/*
 * Builds the screen in two steps. getLayoutId inflates the layout and keeps its binding. initViews
 * then sets the title and gives the view pager an adapter that maps each tab position to a range
 * constant and a title string. The tab layout then takes its tabs from that adapter.
 */
package com.quataro.customerlibrary.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.buriedPoint.BpPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityAddPolicyReminerBinding;
import com.quataro.customerlibrary.entity.RemindlistQuery;
import com.quataro.customerlibrary.fragment.FragmentPolicyRemindList;

/**
 * Adds the agent's policies to the expiry reminders (/customerlibrary/ActivityAddPolicyReminder,
 * opened from the reminder list): one tab per expiry range (all, within a week, within a month),
 * each a FragmentPolicyRemindList.
 */
public class ActivityAddPolicyReminder extends com.example.baselibrary.mvvm.BaseActivity {
    ActivityAddPolicyReminerBinding binding;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_policy_reminer);
    }

    /**
     * Dereferences binding, so it depends on getLayoutId having run first.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.mytitle.setTitleText(getString(R.string.crm_add_reminder));
        // ranges and titles are read by the same position: position 1 gives ONE_WEEK with
        // crm_one_week. getCount uses ranges.length, so titles must be at least as long.
        final int[] ranges = {RemindlistQuery.ALL, RemindlistQuery.ONE_WEEK, RemindlistQuery.ONE_MONTH};
        final int[] titles = {R.string.inbox_all, R.string.crm_one_week, R.string.crm_one_month};
        // With this behavior only the visible tab's fragment is resumed and the others stay
        // started, so work tied to onResume runs for the shown range only.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only when the fragment manager holds no fragment for this position yet,
                // so each range fragment is built once and then reused.
                return FragmentPolicyRemindList.newInstance(ranges[position]);
            }

            @Override
            public int getCount() {
                return ranges.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
