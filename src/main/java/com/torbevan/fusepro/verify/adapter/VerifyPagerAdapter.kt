/*
 * Maps each VerifyTab in data to one pager page: getCount is the list size, getPageTitle is the
 * tab's name, and getItem builds a new fragment chosen by the tab's type constant.
 */
package com.torbevan.fusepro.verify.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torbevan.fusepro.verify.entity.VerifyTab
import com.torbevan.fusepro.verify.fragment.FragmentVerifyKtp
import com.torbevan.fusepro.verify.fragment.FragmentVerifyNameCard
import com.torbevan.fusepro.verify.fragment.FragmentVerifyNpwp

class VerifyPagerAdapter(
    var fm: FragmentManager,
    var data: MutableList<VerifyTab> = mutableListOf()
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // position must be below data.size, or get throws IndexOutOfBoundsException.
        return when (data.get(position).type) {
            VerifyTab.Companion.KTP -> {
                FragmentVerifyKtp()
            }

            VerifyTab.Companion.NPWP -> {
                FragmentVerifyNpwp()
            }

            VerifyTab.Companion.NAME_CARD -> {
                FragmentVerifyNameCard()
            }

            else -> {
                // Any other type code, including VerifyTab's default 0, falls back to the KTP
                // page.
                FragmentVerifyKtp()
            }
        }
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Generate title based on item position
        return data.get(position).name
    }
}
