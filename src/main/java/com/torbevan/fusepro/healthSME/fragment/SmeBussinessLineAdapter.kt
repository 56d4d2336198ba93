/*
 * Draws plain strings in the same item_company_select row layout as SelectCompanyAdapter, here for
 * the line-of-business picker.
 */
package com.torbevan.fusepro.healthSME.fragment

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.ItemCompanySelectBinding

class SmeBussinessLineAdapter(mContext: Context) : BaseBindAdapter<String, ItemCompanySelectBinding>(
        mContext,
        R.layout.item_company_select
) {
    override fun convert(binding: ItemCompanySelectBinding?, item: String?, position: Int) {
        // A null item stays null through the safe call, and the row text is set to null.
        binding?.itemChooseTvContent?.text = item?.default()
    }
}
