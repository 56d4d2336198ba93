/*
 * Binds a benefit label and its value into the two text views of a plan's benefit row, with no
 * position-based styling. SMEPolicyPlanAdapter creates one of these per plan and fills it.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemFragmentSmePlanItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.SMEKVItem

class SMEPolicyPlanItemAdapter(
    context: Context
) : BaseBindAdapter<SMEKVItem, ItemFragmentSmePlanItemBinding>(
    context,
    R.layout.item_fragment_sme_plan_item
) {

    override fun convert(binding: ItemFragmentSmePlanItemBinding?, item: SMEKVItem?, position: Int) {
        binding?.apply {
            tvName.text=item?.itemName
            tvContent.text=item?.itemContent

        }
    }

}
