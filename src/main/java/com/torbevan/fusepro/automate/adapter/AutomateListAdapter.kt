/*
 * Adapter that fills each row from the item_other layout with one AutomateItem. convert writes
 * only the item's prodcutName into itemPolicyTvInsname.
 */
package com.torbevan.fusepro.automate.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemOtherBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.automate.entity.AutomateItem

class AutomateListAdapter(mContext: Context) : BaseBindAdapter<AutomateItem, ItemOtherBinding>(mContext, R.layout.item_other) {
    override fun convert(binding: ItemOtherBinding?, item: AutomateItem?, position: Int) {
        // If the item is null, or the binding is null, the row's text stays as it was.
        item?.let {
            binding?.itemPolicyTvInsname?.text = item.prodcutName
        }
    }
}
