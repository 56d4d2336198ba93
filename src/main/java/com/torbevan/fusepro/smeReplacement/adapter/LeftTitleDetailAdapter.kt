/*
 * Shows one block per insurer with its name and a nested benefit list filled from
 * productCompareBenefitItemDetailVOList. A new LeftTitleDetailBenefitListAdapter is created on
 * every bind to display that list.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.idflutter.databinding.ItemLeftTitleDetialBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.LeftTitleDetailResponse

class LeftTitleDetailAdapter(context: Context) : BaseBindAdapter<LeftTitleDetailResponse, ItemLeftTitleDetialBinding>(
    context,
    R.layout.item_left_title_detial
) {

    override fun convert(
        binding: ItemLeftTitleDetialBinding?,
        item: LeftTitleDetailResponse?,
        position: Int
    ) {
        binding?.tvCompanyName?.text = item?.inscoName
        // The layout manager and adapter are replaced on each bind, so a recycled row never shows
        // the previous insurer's benefits.
        binding?.rvBenefitItems?.layoutManager = NoScrollLinnerLayoutManager(mContext)
        val benefitDetailListAdapter = LeftTitleDetailBenefitListAdapter(mContext)
        binding?.rvBenefitItems?.adapter = benefitDetailListAdapter
        benefitDetailListAdapter.setData(item?.productCompareBenefitItemDetailVOList)

        // Only the final insurer hides its divider. Every earlier block shows one.
        if (position == itemCount - 1) {
            binding?.diver?.visibility = View.GONE
        } else {
            binding?.diver?.visibility = View.VISIBLE
        }
    }
}
