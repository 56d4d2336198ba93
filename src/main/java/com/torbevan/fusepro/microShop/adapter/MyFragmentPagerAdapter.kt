package com.torbevan.fusepro.microShop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

/**
 * fragments and titles are read by the same position. titles needs at least as many entries as
 * fragments, or getPageTitle throws.
 */
class MyFragmentPagerAdapter(
    var fm: FragmentManager,
    var fragments: ArrayList<Fragment>,
    var titles: ArrayList<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
