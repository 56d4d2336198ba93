/*
 * Binds each category to a preview card showing its name, its logo and its store background image.
 */
package com.torbevan.fusepro.microShop.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.GlideHelper
import com.example.idflutter.databinding.PreviewOnlineStoreItemsBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.bean.ProductCategorysBean

class PreViewMSAdapter(context: Context) :
    BaseBindAdapter<ProductCategorysBean, PreviewOnlineStoreItemsBinding>(
        context, R.layout.preview_online_store_items
    ) {
    override fun convert(
        binding: PreviewOnlineStoreItemsBinding?,
        item: ProductCategorysBean?,
        position: Int
    ) {
        // A null categoryName is set as is, which leaves the title empty.
        binding?.ftvTitles?.text = item?.categoryName
        // Unlike MyOnlineStoreAdapter, both image calls pass the bean's nullable fields straight
        // through together with an app drawable: category_default_ic for the logo and shop_default
        // for the background.
        GlideHelper.getInstance().bindImage(binding?.ivHeads,item?.logo,R.drawable.category_default_ic)
        GlideHelper.getInstance().bindImage(binding?.lvBgs,item?.storeBackImage,R.drawable.shop_default)
    }
}
