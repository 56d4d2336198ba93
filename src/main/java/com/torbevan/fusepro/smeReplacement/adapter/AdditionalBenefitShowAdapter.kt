/*
 * Lists a product's additional benefits read-only: each row shows the benefit label from bpType
 * and, if a plan has been applied, that plan's name.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemSmeAdditionalBenefitLayoutBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean

/**
 * unfold is a public flag set at construction, and convert does not read it.
 */
class AdditionalBenefitShowAdapter(context: Context, var unfold: Boolean = true) :BaseBindAdapter<ProductBenefitBean,ItemSmeAdditionalBenefitLayoutBinding>(context, R.layout.item_sme_additional_benefit_layout){

    override fun convert(binding: ItemSmeAdditionalBenefitLayoutBinding?, item: ProductBenefitBean?, position: Int) {
        binding?.tvName?.text = getBenefitsStr(mContext, item?.bpType.default(0))
        // When appliedPlan is null, tvContent is not written, so it keeps whatever text the view
        // already had.
        item?.appliedPlan?.let {
            binding?.tvContent?.text = it.name
        }
    }
}
