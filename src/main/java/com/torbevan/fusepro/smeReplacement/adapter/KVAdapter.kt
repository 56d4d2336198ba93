/*
 * Shows name and content pairs and can collapse to the first foldItems rows. toggle flips unfold
 * and redraws, while getItemCount caps the visible count whenever the list is folded.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemSmeKvLayoutBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.SMEKVItem

class KVAdapter(
    context: Context,
    var unfold: Boolean = true
) : BaseBindAdapter<SMEKVItem, ItemSmeKvLayoutBinding>(
    context,
    R.layout.item_sme_kv_layout
) {
    private var foldItems = 4

    override fun convert(binding: ItemSmeKvLayoutBinding?, item: SMEKVItem?, position: Int) {
        binding?.tvName?.text = item?.itemName
        binding?.tvContent?.text = item?.itemContent
    }

    /**
     * Values below 1 become 1, so folding always keeps at least one row visible.
     */
    fun shouldBeExpandableWhenItemMoreThan(count: Int) {
        foldItems = if (count < 1) 1 else count
    }

    /**
     * Counts every item, not just the folded view. For example, 6 items with foldItems 4 returns
     * true.
     */
    fun expandable() = super.getItemCount() > foldItems

    fun toggle() {
        if (unfold) fold()
        else unfold()

    }

    private fun fold() {
        unfold = false
        notifyDataSetChanged()
    }

    private fun unfold() {
        unfold = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // When folded, 3 items with a limit of 4 still shows 3.
        return if (unfold) super.getItemCount() else super.getItemCount().coerceAtMost(foldItems)
    }
}
