/*
 * Lists BenefitPlanBean items in the plan chip layout and sets only each row's name text, with no
 * selection or click handling.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemInsPlanBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.BenefitPlanBean

class InsPlanDialogAdapter(context: Context) : BaseBindAdapter<BenefitPlanBean, ItemInsPlanBinding>(
    context,
    R.layout.item_ins_plan
) {
    override fun convert(binding: ItemInsPlanBinding?, item: BenefitPlanBean?, position: Int) {
        binding?.tvName?.text = item?.name
    }
}
