/*
 * Draws each check row with the item name and its status text. The status colour comes from
 * isCheckOk: background_red for failed or not-yet-checked rows and base_black for passed ones. The
 * activity redraws one row through notifyItemChanged after each result, and the whole list after
 * cleanTestResult.
 */
package com.torbevan.fusepro.common.testPhone

import android.content.Context

import androidx.core.content.ContextCompat

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemCheckItemBinding
import com.torbevan.fusepro.R

class PhoneCheckAdapter(context: Context):BaseBindAdapter<PhoneCheckItem,ItemCheckItemBinding>(context, R.layout.item_check_item) {
    override fun convert(holder: ItemCheckItemBinding?, item: PhoneCheckItem?, position: Int) {
        holder?.tvItemName?.setText(item?.itemName)
        if (!item?.isCheckOk!!) {
            holder?.tvItemStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.background_red))
        } else {
            holder?.tvItemStatus?.setTextColor(ContextCompat.getColor(mContext, R.color.base_black))
        }
        holder?.tvItemStatus?.setText(item?.itemStatus)
    }
}
