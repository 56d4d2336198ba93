/*
 * Draws the left-hand title column of a comparison, one row per LeftTitle. The item name is
 * underlined across its whole length when typeCode is non-empty, and itemType adds extra parts: 1
 * shows a header and 2 shows a placeholder.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemComapreLeftBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.LeftTitle

class LeftTitleAdapter(context: Context) : BaseBindAdapter<LeftTitle, ItemComapreLeftBinding>(
    context,
    R.layout.item_comapre_left
) {

    var isHeader: (Int) -> Boolean = { false }

    /**
     * Called with the row position to get the header text for rows whose itemType is 1. The caller
     * supplies it.
     */
    var getHeaderName: (Int) -> String = { "" }

    override fun convert(binding: ItemComapreLeftBinding?, item: LeftTitle?, position: Int) {
        if (item?.typeCode.default().isNotEmpty()) {
            val bean = item?.itemName.default()
            val spanText = SpannableString(bean)
            // The span covers index 0 up to the name's length, so the entire name is underlined.
            spanText.setSpan(UnderlineSpan(), 0, bean.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.tvItemName?.text = spanText
        } else {
            binding?.tvItemName?.text = item?.itemName
        }

        // The header and the placeholder are each set or cleared on every bind, so a recycled row
        // never keeps the previous item's parts.
        if (item?.itemType.default(0) == 1) {
            binding?.header?.visibility = View.VISIBLE
            binding?.tvPlanName?.text = getHeaderName(position)
        } else {
            binding?.header?.visibility = View.GONE
        }

        if (item?.itemType.default(0) == 2) {
            binding?.tvPlaceHolder?.visibility = View.VISIBLE
        } else {
            binding?.tvPlaceHolder?.visibility = View.GONE
        }

    }

}
