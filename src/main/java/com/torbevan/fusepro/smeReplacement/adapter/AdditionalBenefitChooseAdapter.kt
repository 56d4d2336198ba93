/*
 * Shows one selectable chip per additional benefit, with the label taken from the benefit's
 * bpType. Each chip is drawn red with white text when its item is selected, and grey-bordered with
 * dark text when not. A tap flips the item's own selected flag and rebinds just that row, so the
 * selection lives in the data list and not in the views.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemAdditionalBenefitBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefitItem

class AdditionalBenefitChooseAdapter(context: Context) :BaseBindAdapter<AdditionalBenefitItem,ItemAdditionalBenefitBinding>(context, R.layout.item_additional_benefit){
    override fun convert(binding: ItemAdditionalBenefitBinding?, item: AdditionalBenefitItem?, position: Int) {
        binding?.tvName?.text = getBenefitsStr(mContext,item?.item?.bpType.default(0))
        // Both branches set the background and text colour, so a reused row never keeps the style
        // of the item it showed before.
        if (item?.selected.default(false)){
            binding?.tvName?.background = ContextCompat.getDrawable(mContext,R.drawable.shape_6dp_rectangle_red)
            binding?.tvName?.setTextColor(ContextCompat.getColor(mContext,R.color.base_white))
        }else{
            binding?.tvName?.background = ContextCompat.getDrawable(mContext,R.drawable.shape_6dp_rectangle_diver_grey)
            binding?.tvName?.setTextColor(ContextCompat.getColor(mContext,R.color.new_black))
        }
        // The click only changes the model and asks for this position to be rebound. The new style
        // then comes from the branch above, not from editing the view here.
        binding?.tvName?.setOnClickListener {
            item?.selected = !item?.selected.default(false)
            notifyItemChanged(position)
        }
    }
}
