/*
 * Binds a list of client company groups. Each row shows the group name above a nested list of that
 * group's tabData entries, which ClientInfoKVAdapter draws. A divider separates the groups and is
 * left out below the last one.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.idflutter.databinding.ItemFragmentSmePlansBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.ClientCompanyShowInfo

class SMEClientCompanyInfoAdapter(context: Context) :
    BaseBindAdapter<ClientCompanyShowInfo, ItemFragmentSmePlansBinding>(
        context,
        R.layout.item_fragment_sme_plans
    ) {

    override fun convert(
        binding: ItemFragmentSmePlansBinding?,
        item: ClientCompanyShowInfo?,
        position: Int
    ) {
        binding?.tvPlanName?.text = item?.groupName
        // A new layout manager and nested adapter are created on every bind, replacing those from
        // the row's previous item.
        binding?.rvPlans?.layoutManager = NoScrollLinnerLayoutManager(mContext)
        val adapter = ClientInfoKVAdapter(mContext)
        binding?.rvPlans?.adapter = adapter
        adapter.setData(item?.tabData)

        binding?.diver?.run {
            // With 4 groups, only position 3 hides its divider.
            if (position == data.size - 1) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }
}
