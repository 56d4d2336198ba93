/*
 * Same folding name and content list as KVAdapter, but it uses the alternate row layout. toggle
 * flips unfold and redraws, and getItemCount caps the visible rows while folded.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemSmeKvLayout2Binding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.SMEKVItem

class KVAdapter2(
    context: Context,
    var unfold: Boolean = true
) : BaseBindAdapter<SMEKVItem, ItemSmeKvLayout2Binding>(
    context,
    R.layout.item_sme_kv_layout2
) {
    private var foldItems = 4

    override fun convert(binding: ItemSmeKvLayout2Binding?, item: SMEKVItem?, position: Int) {
        binding?.tvName?.text = item?.itemName
        binding?.tvContent?.text = item?.itemContent
    }

    /**
     * Values below 1 become 1, so a folded list keeps at least one row.
     */
    fun shouldBeExpandableWhenItemMoreThan(count: Int) {
        foldItems = if (count < 1) 1 else count
    }

    /**
     * Uses the full item count. For example, 5 items with foldItems 4 returns true.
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
        // When folded, 10 items with foldItems 4 shows 4.
        return if (unfold) super.getItemCount() else super.getItemCount().coerceAtMost(foldItems)
    }
}
