/*
 * Binds each benefit row of the left column, putting the item's name in the subtitle view and its
 * description in the description view.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemLeftDetailBenefitListBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.CompareBenefitItemDetail

class LeftTitleDetailBenefitListAdapter(context: Context) :
    BaseBindAdapter<CompareBenefitItemDetail, ItemLeftDetailBenefitListBinding>(
        context,
        R.layout.item_left_detail_benefit_list
    ) {
    override fun convert(
        binding: ItemLeftDetailBenefitListBinding?,
        item: CompareBenefitItemDetail?,
        position: Int
    ) {
        // With a null item both texts are set to null, so a recycled row shows no text from its
        // previous item.
        binding?.tvItemSubtitle?.text = item?.name
        binding?.tvItemDescription?.text = item?.description
    }

}
