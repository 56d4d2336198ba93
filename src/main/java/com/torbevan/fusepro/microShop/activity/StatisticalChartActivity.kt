/*
 * Shows shop statistics as two tabbed pages, visits and inquiries, in a ViewPager. initData adds
 * the two tab titles, and setDatas later builds one StatisticalVisitsFragment per title from the
 * same statistics list and connects the tab bar. The titles list must be filled before setDatas
 * runs, because the pager adapter pairs titles and fragments by index.
 */
package com.torbevan.fusepro.microShop.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.StatisticalChartActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.adapter.MyFragmentPagerAdapter
import com.torbevan.fusepro.microShop.bean.StatisticsBean
import com.torbevan.fusepro.microShop.fragment.StatisticalVisitsFragment
import com.torbevan.fusepro.microShop.mode.StatisticalChartMode

class StatisticalChartActivity : BaseActivity<StatisticalChartActivityBinding, StatisticalChartMode>() {

    var titles = ArrayList<String>()
    var fragments = ArrayList<Fragment>()

    override fun initViewModel(): StatisticalChartMode = StatisticalChartMode(this)

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.statistical_chart_activity

    override fun initData() {
        super.initData()

        binding.viewMode = viewModel


        titles.add(getString(R.string.shop_Visits))
        titles.add(getString(R.string.shop_Inquiries))

    }


    /**
     * Both pages get the same list and differ only in the first argument, 1 for the visits tab and
     * 2 for the inquiries tab, matching the title order. Each call appends to fragments.
     */
    fun setDatas(array: ArrayList<StatisticsBean>) {
        fragments.add(StatisticalVisitsFragment.getInstance(1, array))
        fragments.add(StatisticalVisitsFragment.getInstance(2, array))
        val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        binding.vpContent.adapter = adapter
        // Tab labels come from the adapter's titles. MODE_FIXED spreads the two tabs across the
        // full width.
        binding.tabTitle.setupWithViewPager(binding.vpContent)
        binding.tabTitle.tabMode = TabLayout.MODE_FIXED
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

}
