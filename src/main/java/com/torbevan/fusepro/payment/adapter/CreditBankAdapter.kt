/*
 * A RecyclerView adapter for the bank list that allows only one selection. A click turns on the
 * selected flag of the clicked item and turns off every other flag. It records that item in
 * currentSelect, reports its position to selectListener and redraws every row. convert then draws
 * each row's radio button from that flag.
 */
package com.torbevan.fusepro.payment.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.SizeLimitTarget
import com.example.idflutter.databinding.ItemCreditBankBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.payment.entity.CreditBanksInfo

class CreditBankAdapter(context: Context?) :
    BaseBindAdapter<CreditBanksInfo, ItemCreditBankBinding>(
        context,
        R.layout.item_credit_bank
    ) {
     var currentSelect:CreditBanksInfo? = null
    var selectListener:OnSelectListener? =null

    init {
        setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Example: a click at position 2 of four items leaves the flags as false, false,
                // true, false.
                for (i in mData.indices) {
                    mData[i].selected = position == i
                }
                currentSelect = mData[position]
                selectListener?.onSelect(position)
                // A full refresh is needed because the row that was selected before must also
                // redraw unchecked.
                notifyDataSetChanged()
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                // Returning false leaves long presses unhandled.
                return false
            }
        })
    }

    override fun convert(binding: ItemCreditBankBinding?, item: CreditBanksInfo?, position: Int) {
        binding?.tvBankName?.text = item?.bankName.default()
        Glide.with(mContext).asBitmap().load(item?.bankIcon.default())
            .into(SizeLimitTarget(binding?.imgBankIcon))
        // The checked state comes from the item flag, so a recycled view never shows a stale
        // selection.
        binding?.rbSelected?.isChecked = item?.selected.default()
    }
}
