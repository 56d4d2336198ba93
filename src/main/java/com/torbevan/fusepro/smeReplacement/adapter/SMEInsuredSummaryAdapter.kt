/*
 * Paints a two-column key/value summary table. The first and last rows use base_white text on
 * new_black and black_grey backgrounds. The rows in between keep new_black text and alternate
 * their background by position.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemSmeSummaryBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.SMEKVItem

class SMEInsuredSummaryAdapter(
    context: Context
) : BaseBindAdapter<SMEKVItem, ItemSmeSummaryBinding>(
    context,
    R.layout.item_sme_summary
) {

    override fun convert(binding: ItemSmeSummaryBinding?, item: SMEKVItem?, position: Int) {

        binding?.apply {

            tvName.text=item?.itemName

            tvContent.text=item?.itemContent

            var textColor=R.color.new_black

            // The branches are checked in order, so a one-item list gets the first-row style. With
            // five rows: 0 is new_black, 1 diver_line, 2 grey_bg, 3 diver_line and 4 black_grey.
            val color = if (position==0){
                textColor=R.color.base_white
                R.color.new_black
            }else if (position==data.size-1){
                textColor=R.color.base_white
                R.color.black_grey
            }else if(position%2==0){
                R.color.grey_bg
            }else{
                R.color.diver_line
            }

            tvName.setTextColor(ContextCompat.getColor(mContext,textColor))
            tvContent.setTextColor(ContextCompat.getColor(mContext,textColor))
            tvName.background=ContextCompat.getDrawable(mContext,color)
            tvContent.background=ContextCompat.getDrawable(mContext,color)

        }

    }

}
