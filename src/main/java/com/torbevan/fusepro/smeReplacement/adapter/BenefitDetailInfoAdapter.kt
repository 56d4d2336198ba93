/*
 * Lists benefit detail entries with name, abridged claim interval and description. It hides the
 * divider under the final row, so the list ends without a trailing line.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemBenefitInfoDetialBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.BenefitItemDetail

class BenefitDetailInfoAdapter(context: Context):BaseBindAdapter<BenefitItemDetail,ItemBenefitInfoDetialBinding>(context, R.layout.item_benefit_info_detial) {
    override fun convert(binding: ItemBenefitInfoDetialBinding?, item: BenefitItemDetail?, position: Int) {
        binding?.tvItemName?.text = item?.name
        binding?.tvItemSubtitle?.text = item?.claimValueIntervalAbridge
        binding?.tvItemDescription?.text = item?.description

        // With itemCount 4, only position 3 hides the divider. The else branch restores it on
        // views reused for earlier rows.
        if (position == itemCount-1){
            binding?.diver?.visibility=View.GONE
        }else{
            binding?.diver?.visibility=View.VISIBLE
        }
    }

}
