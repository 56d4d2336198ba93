/*
 * Pages the unpaid-policy tabs, one per title in mTab. The ViewPager's page index becomes the list
 * fragment's type argument.
 */
package com.torbevan.fusepro.common.unpaidpolicy.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.torbevan.fusepro.common.unpaidpolicy.fragment.FragmentUnpaidPolicyList

/**
 * The manager must be non-null: the !! throws on null.
 */
class UnpaidPagerAdapter(fm: FragmentManager?, internal var mTab:List<String> ) : FragmentPagerAdapter(fm!!) {

    /**
     * Page p0 is passed on as the fragment's type, so tab order decides which list type each page
     * loads.
     */
    override fun getItem(p0: Int): Fragment {
        return FragmentUnpaidPolicyList.getInstance(p0)
    }

    override fun getCount(): Int {
        return mTab.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTab[position]
    }
}
