/*
 * Binds the header cells of a product comparison, showing at most six. A cell whose item has its
 * end flag set becomes an add-product tile. Every other cell shows the product name, a logo loaded
 * by Glide, and four action views. Each click is sent to listener along with the cell position and
 * one of the action codes below. If listener has not been assigned, the click handler drops the
 * click.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SizeLimitTarget
import com.example.idflutter.databinding.ItemCompareTopBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.TopTitle

class TopTitleAdapter(context: Context): BaseBindAdapter<TopTitle, ItemCompareTopBinding>(context, R.layout.item_compare_top) {
    companion object {
        /**
         * These action codes are the second argument of onTopTitleClick. ADD_PRODUCT comes only
         * from the add tile, and the other codes come from content cells.
         */
        const val ADD_PRODUCT = 1
        const val COPY_PRODUCT = 2
        const val DELETE_PRODUCT = 3
        const val FIX_PRODUCT = 4
        const val SELECT_PRODUCT = 5
    }

    override fun getItemCount(): Int {
        // Caps the cell count even when the data holds more; with 8 items, only positions 0 to 5
        // are bound.
        return super.getItemCount().coerceAtMost(6)
    }

    /**
     * Assign this before users can tap. Each handler checks isInitialized and ignores the click if
     * it is unset, so an unset listener does not crash.
     */
    lateinit var listener: TitleOptionListener

    override fun convert(binding: ItemCompareTopBinding?, item: TopTitle?, position: Int) {
        if (item?.end.default()) {//添加产品
            // Both containers get a visibility in each branch, so a reused view does not keep the
            // layout of the other kind.
            binding?.clAddProduct?.visibility = View.VISIBLE
            binding?.clContent?.visibility = View.GONE
            MyRxView.getInstance().setRxViews(binding?.clAddProduct) {
                if (::listener.isInitialized) {
                    listener.onTopTitleClick(position, ADD_PRODUCT)
                }
            }
        } else {
            binding?.clAddProduct?.visibility = View.GONE
            binding?.clContent?.visibility = View.VISIBLE
            binding?.tvProductName?.text = item?.productName
            // The logo is decoded as a bitmap and handed to SizeLimitTarget rather than set
            // directly on imgCmpIcon.
            Glide.with(mContext)
                .asBitmap()
                .load(Uri.parse(item?.companyLogo))
                .into(SizeLimitTarget(binding?.imgCmpIcon))

            // position is captured when the cell is bound, so the click reports the index the cell
            // had at its last bind.
            MyRxView.getInstance().setRxViews(binding?.tvSelect) {
                if (::listener.isInitialized) {
                    listener.onTopTitleClick(position, SELECT_PRODUCT)
                }
            }
            MyRxView.getInstance().setRxViews(binding?.imgCopy) {
                if (::listener.isInitialized) {
                    listener.onTopTitleClick(position, COPY_PRODUCT)
                }
            }
            MyRxView.getInstance().setRxViews(binding?.imgClose) {
                if (::listener.isInitialized) {
                    listener.onTopTitleClick(position, DELETE_PRODUCT)
                }
            }
            MyRxView.getInstance().setRxViews(binding?.tvFix) {
                if (::listener.isInitialized) {
                    listener.onTopTitleClick(position, FIX_PRODUCT)
                }
            }
        }
    }
}
