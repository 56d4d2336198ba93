/*
 * Builds a tabbed pager of renewal policy lists, one page per entry in the titles list. Each page
 * is a FragmentRenewalPolicyList created for a status code chosen by tab position, and page titles
 * come straight from the same list.
 */
package com.torbevan.fusepro.renewal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torbevan.fusepro.renewal.fragment.FragmentRenewalPolicyList

class RenewalPagerAdapter(fm: FragmentManager, var titles: MutableList<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        const val TOBE_RENEWAL = 1
        const val RENEWING = 2
        const val EXPIRED = 6
    }

    /**
     * Position 0 maps to code 1 and position 1 to code 2; every other position, including any
     * beyond the third when titles holds more entries, maps to code 6.
     */
    override fun getItem(position: Int): Fragment {
        val type: Int = when (position) {
            0 -> {
                TOBE_RENEWAL
            }
            1 -> {
                RENEWING
            }
            else ->{
                EXPIRED
            }

        }
        return FragmentRenewalPolicyList.getInstance(type)
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
