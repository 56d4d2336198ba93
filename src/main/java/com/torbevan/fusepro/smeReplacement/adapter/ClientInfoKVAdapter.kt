/*
 * Fills each row of a two-text list with a TabData item's name and content. Nothing else is set
 * per row, and no clicks are handled.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.enyity.policy.TabData
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemSmeClinetTabDataBinding
import com.torbevan.fusepro.R

class ClientInfoKVAdapter(
    context: Context
) : BaseBindAdapter<TabData, ItemSmeClinetTabDataBinding>(
    context,
    R.layout.item_sme_clinet_tab_data
) {

    override fun convert(binding: ItemSmeClinetTabDataBinding?, item: TabData?, position: Int) {
        binding?.tvItemName?.text = item?.itemName
        binding?.tvItemContent?.text = item?.itemContent
    }
}
