/*
 * Binds ChooseItemBean rows into list items that show a title, an optional IDR label and a content
 * value. The row whose title equals the total sum insured string gets its content formatted as an
 * amount with the user's currency, which is read once when the adapter is built. Every other row
 * shows its text as is, or a dash when it is empty.
 */
package com.torbevan.fusepro.marineCargo.adapter

import android.content.Context
import android.view.View

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.CagoFiveListItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean

class CargoDataAdapter(context: Context) : BaseBindAdapter<ChooseItemBean, CagoFiveListItemBinding>(context, R.layout.cago_five_list_item) {
    private var  currency: String? = null

    init {
        // Read only here, so a currency change after the adapter exists is not picked up; null
        // when there is no stored user.
        currency = SharePrefsUtil.getInstance().user?.currency
    }
    override fun convert(
        binding: CagoFiveListItemBinding?,
        item: ChooseItemBean?,
        position: Int) {
        item?.apply {
            binding?.tvTitle?.setText(title)

            if(hasIdr) binding?.tvIdr?.visibility = View.VISIBLE
            else binding?.tvIdr?.visibility = View.GONE

            // The row is recognised only by matching its title against the localized string, so a
            // title that differs in text falls through to the plain branch.
            if (title == mContext.getString(R.string.total_sum_insured)){
                binding?.tvContent?.setText(TextUtil.addCommaForAmount(currency,txtContent))
            }else{
                if (txtContent.isEmpty()){
                    binding?.tvContent?.setText("-")
                }else{
                    binding?.tvContent?.setText(txtContent)
                }
            }
        }
    }
}
