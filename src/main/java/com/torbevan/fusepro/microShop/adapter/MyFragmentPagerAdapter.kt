package com.torbevan.fusepro.microShop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

/**
 * fs and ts are read by the same position. ts needs at least as many titles as fs has fragments,
 * or getPageTitle throws.
 */
class MyFragmentPagerAdapter(
    var fm: FragmentManager,
    var fs: ArrayList<Fragment>,
    var ts: ArrayList<String>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fs[position]
    }

    override fun getCount(): Int {
        return fs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ts[position]
    }
}
