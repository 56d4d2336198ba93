/*
 * Hosts a tabbed list of unpaid policies. A TabLayout is bound to a ViewPager whose pages come
 * from UnpaidPagerAdapter, which is given three tab titles. The optional "tag" extra changes only
 * the title bar.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.unpaidpolicy.adapter.UnpaidPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityUnpaidPolicyList extends BaseActivity {
    TabLayout mtab;
    ViewPager viewPager;
    MytitleBar mytitleBar;
    /**
     * Read from the "tag" extra. It stays null when the activity has no extras.
     */
    private String tag;

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10602", "Payment");
    }

    @Override
    protected int contentView() {
        return R.layout.activity_unpaidlist;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mtab = getView(R.id.tab_nav);
        viewPager = getView(R.id.vpContent);
        mytitleBar = getView(R.id.mytitle);

        if (intent != null && intent.getExtras() != null)
            tag = intent.getExtras().getString("tag");
    }

    @Override
    protected void initView() {
        super.initView();
        // When the tag equals "main", the title bar shows the pay-later title. A null or any other
        // tag keeps the layout's title.
        if (tag != null && tag.equals("main"))
            mytitleBar.setTitleText(getString(R.string.pay_later_policy_title));
        // 各个tab标题
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.inbox_all));
        tabTitles.add(getString(R.string.pay_now));
        tabTitles.add(getString(R.string.inbox_type_nine));

        UnpaidPagerAdapter merchantPagerAdapter = new UnpaidPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(merchantPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and swiping in step.
        mtab.setupWithViewPager(viewPager);

    }
}
