/*
 * Draws AllCompanyBean entries in the item_company_select row layout for a company picker list,
 * showing only each company's name.
 */
package com.torbevan.fusepro.healthSME.fragment

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.example.idflutter.databinding.ItemCompanySelectBinding
import com.torbevan.fusepro.healthSME.bean.AllCompanyBean

class SelectCompanyAdapter(mContext: Context) :
    BaseBindAdapter<AllCompanyBean, ItemCompanySelectBinding>(mContext, R.layout.item_company_select) {
    /**
     * When companyName is null, the text falls back to whatever default() returns.
     */
    override fun convert(binding: ItemCompanySelectBinding?, item: AllCompanyBean?, position: Int) {
        binding?.itemChooseTvContent?.setText(
            item?.companyName.default()
        )
    }
}
