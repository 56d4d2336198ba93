/*
 * Shows staff performance as two swipeable tabs, last month and current month, each a
 * FragmentStaffPerformanceList, with a back button that closes the screen. initData fills titles
 * and fragments in matching order and hands both to MyFragmentPagerAdapter. It then links the tab
 * bar to the pager so the tabs follow that order.
 */
package com.torbevan.fusepro.ownerStaff.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.ActivityStaffPerformanceBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.adapter.MyFragmentPagerAdapter
import com.torbevan.fusepro.ownerStaff.fragment.FragmentStaffPerformanceList
import com.torbevan.fusepro.ownerStaff.viewMode.StaffPerformanceMode

class ActivityStaffPerformance :
    BaseActivity<ActivityStaffPerformanceBinding, StaffPerformanceMode>(),
    MyOnClickListener {
    override fun initViewModel(): StaffPerformanceMode {
        return StaffPerformanceMode(application)
    }

    /**
     * Indices must line up with fragments: titles[0] labels the newInstance(1) page and titles[1]
     * labels the newInstance(2) page.
     */
    var titles: ArrayList<String> = arrayListOf()
    var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Appends to both lists rather than replacing them, so each run adds another pair of pages.
     */
    override fun initData() {
        // Registers this activity as the click listener for rlBack, and those clicks arrive in
        // myOnClick.
        MyRxView.getInstance().setMyRxViews(binding.rlBack, this)
        titles.add(getString(R.string.last_month))
        titles.add(getString(R.string.current_month))
        fragments.add(FragmentStaffPerformanceList.newInstance(1))
        fragments.add(FragmentStaffPerformanceList.newInstance(2))
        val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // Runs after the adapter is set, so the tab bar is built from the adapter's two pages.
        binding.tabTitle.setupWithViewPager(binding.viewPager)
    }

    override fun myOnClick(view: View?) {
        when (view?.id) {
            R.id.rlBack -> {
                finish()
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_staff_performance
    }

    override fun initParam() {

    }

}
