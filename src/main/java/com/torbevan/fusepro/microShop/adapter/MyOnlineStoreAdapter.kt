/*
 * Binds product categories to rows showing a logo and a name, with the count view hidden on every
 * bind, and maps a row position to that row's category type. For getViewUrl with three categories,
 * position 3 gives "-1", as does a category whose type is null.
 */
package com.torbevan.fusepro.microShop.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.GlideHelper
import com.example.idflutter.databinding.MyOnlineStoreItemsBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.bean.ProductCategorysBean

class MyOnlineStoreAdapter(context: Context) :
    BaseBindAdapter<ProductCategorysBean, MyOnlineStoreItemsBinding>(
        context,
        R.layout.my_online_store_items
    ) {

    override fun convert(
        binding: MyOnlineStoreItemsBinding?,
        item: ProductCategorysBean?,
        position: Int
    ) {
        // Null logo and name are turned into non-null values by default() before they reach
        // GlideHelper and the title.
        GlideHelper.getInstance().bindImage(binding?.viIcon, item?.logo.default())
        binding?.ftvTitles?.text = item?.categoryName.default()
        binding?.ftvNum?.visibility = View.GONE
    }

    /** The category type of the row at position, which names its page; "-1" past the categories. */
    fun getViewUrl(position: Int): String =
        if (position in data.indices) data[position].categoryType.default("-1") else "-1"
}
