/*
 * Binds trait strings to shop_traits_items rows for MyOnlineStoreFragment. It uses the fragment's
 * mActivity as the base adapter's context and to load drawables. convert picks one of two looks
 * per item: an empty string shows an add icon with no text and an unselected state, and any other
 * string shows as selected label text.
 */
package com.torbevan.fusepro.microShop.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ShopTraitsItemsBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.fragment.MyOnlineStoreFragment

class ShopTraitsAdapter(context: MyOnlineStoreFragment) :
    BaseBindAdapter<String, ShopTraitsItemsBinding>(context.mActivity, R.layout.shop_traits_items) {
    /**
     * Lateinit: reading it before a caller assigns a listener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onShopTraitsOperation: OnShopTraitsOperation
    var fragment: MyOnlineStoreFragment = context;

    override fun convert(binding: ShopTraitsItemsBinding?, item: String?, position: Int) {
        if (item.default().isEmpty()) {
            val drawable: Drawable? = ContextCompat.getDrawable(fragment.mActivity, R.drawable.store_add_traits_ic)
            // setCompoundDrawables draws with the drawable's current bounds, so without this call
            // the icon would not show.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            //设置左边图标
            binding?.ftvTraits?.setCompoundDrawables(drawable, null, null, null);
            binding?.ftvTraits?.text = "";
            binding?.ftvTraits?.isSelected=false
        } else {
            binding?.ftvTraits?.setCompoundDrawables(null, null, null, null);
            binding?.ivDelete?.visibility=View.VISIBLE
            binding?.ftvTraits?.text = item;
            binding?.ftvTraits?.isSelected=true
        }
        binding?.ivDelete?.visibility=View.GONE


    }

    /**
     * Callbacks that carry a trait's text and its list position, for adding or removing that
     * trait.
     */
    interface OnShopTraitsOperation {
        fun addTraits(item: String, position: Int)
        fun deleteTraits(item: String, position: Int)
    }
}
