/*
 * Shows three tabbed pages for renewing an existing policy, with titles from string resources and
 * content supplied by RenewalPagerAdapter.
 */
package com.torbevan.fusepro.renewal.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.example.buriedPoint.BpPageInfor;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.renewal.adapter.RenewalPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityChooseRenewalPolicy extends BaseActivity {

	@Override
	protected BpPageInfor setThisPage() {
		return new BpPageInfor("10314", "Renewal Policy");
	}

	@Override
	protected int contentView() {
		return R.layout.activity_chooserenewpolicy;
	}
     int categoryType;
	 private String categoryCode;

	 ViewPager vpContent;
	 TabLayout tabNav;

	@Override
	protected void initData(Intent intent) {
		super.initData(intent);
		vpContent = (ViewPager) getView(R.id.vpContent);
		tabNav = (TabLayout) getView(R.id.tab_nav);
		// Reads the "data" and "params" extras only when the intent carries a bundle. Otherwise
		// categoryType keeps 0 and categoryCode stays null.
		if (intent != null && intent.getExtras() != null) {
			categoryType = intent.getExtras().getInt("data");
			categoryCode = intent.getExtras().getString("params");
		}
	}

	@Override
	protected void initView() {
		List<String> tabs = new ArrayList<>();
		tabs.add(getString(R.string.tx_renewal_tab1));
		tabs.add(getString(R.string.tx_renewal_tab2));
		tabs.add(getString(R.string.tx_renewal_tab3));
		// The adapter gets the tab titles list, and setupWithViewPager then uses the adapter's
		// page titles to label the tabs.
		RenewalPagerAdapter mAdapter = new RenewalPagerAdapter(getSupportFragmentManager(), tabs);
		vpContent.setAdapter(mAdapter);
		//将TabLayout和ViewPager关联起来。
		tabNav.setupWithViewPager(vpContent);
	}
}
