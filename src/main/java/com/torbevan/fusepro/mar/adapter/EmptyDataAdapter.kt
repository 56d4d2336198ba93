/*
 * Binds name/content rows for a detail list, showing each item either as text or as an image. The
 * item's showType picks the layout: TEXT fills the content text and hides the image, while PICTURE
 * loads itemContent as an image and hides the text. The image view always gets a click listener
 * that opens a picture viewer on itemContent.
 */
package com.torbevan.fusepro.mar.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.example.baselibrary.enyity.policy.TabData
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.GlideHelper
import com.example.baselibrary.widget.photo.PictureBrowsing
import com.example.idflutter.databinding.EmptyDataListItemBinding
import com.torbevan.fusepro.R

class EmptyDataAdapter (context: Context) :
    BaseBindAdapter<TabData, EmptyDataListItemBinding>(context, R.layout.empty_data_list_item){


    override fun convert(binding: EmptyDataListItemBinding?, item: TabData?, position: Int) {
        item?.let {
            // Any other showType leaves the views as a recycled holder left them.
            when(item.showType){
                TabData.TEXT ->{
                    binding?.tvItemName?.text = item.itemName
                    // Empty or null content is shown as "-" so the row never looks blank.
                    if (TextUtils.isEmpty(item.itemContent)){
                        binding?.tvItemContent?.text = "-"
                    }else{
                        binding?.tvItemContent?.text = item.itemContent
                    }
                    // Both branches set the visibility of both views, so a recycled row never
                    // keeps the other type's layout.
                    binding?.tvItemContent?.visibility = View.VISIBLE
                    binding?.sdvIcon?.visibility = View.GONE
                }
                TabData.PICTURE ->{
                    binding?.tvItemName?.text = item.itemName
                    GlideHelper.getInstance().bindImage(binding?.sdvIcon,item.itemContent)
                    binding?.tvItemContent?.visibility = View.GONE
                    binding?.sdvIcon?.visibility = View.VISIBLE
                }
            }
        }
        binding?.sdvIcon?.setOnClickListener {
            // Opens the viewer only when itemContent is non-empty, so a TEXT row whose hidden
            // image view is tapped with empty content does nothing.
            if (!TextUtils.isEmpty(item?.itemContent)) {
                PictureBrowsing.getInstance().setUrl(item?.itemContent ?: null,mContext)
            }
        }
    }

}
