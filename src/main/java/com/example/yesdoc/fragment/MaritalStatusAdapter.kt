/*
 * Fills each row of a list with one marital status string, set as the text of the row's content
 * view.
 */
package com.example.yesdoc.fragment

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.ktbaselibrary.utils.default_
import com.example.yesdoc.R
import com.example.yesdoc.databinding.ItemMaritalStatusSelectBinding

class MaritalStatusAdapter(context: Context) :
    BaseBindAdapter<String, ItemMaritalStatusSelectBinding>(
        context,
        R.layout.item_marital_status_select
    ) {

    /**
     * A null binding leaves the row untouched through the safe calls.
     */
    override fun convert(binding: ItemMaritalStatusSelectBinding?, item: String, position: Int) {
        binding?.itemChooseTvContent?.text = item.default_("")
    }

}
