/*
 * Binds each pending item to a list row: a transaction type label, an optional fuse code row, and
 * the amount followed by its currency. The amount is formatted in one of two ways, chosen by the
 * item's isFPType flag.
 */
package com.torbevan.fusepro.common.pendingverify

import android.content.Context
import android.view.View

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.ItemPendingVerifyDetailBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.pendingverify.entity.PendingDetailData

class PendingVerifyAdapter(context: Context) :
    BaseBindAdapter<PendingDetailData, ItemPendingVerifyDetailBinding>(context, R.layout.item_pending_verify_detail) {
    override fun convert(binding: ItemPendingVerifyDetailBinding?, item: PendingDetailData? , position : Int) {
        // If either the binding or the item is null, the row is left untouched.
        if (binding == null || item == null) {
            return;
        }
        binding.apply {
            tvType1.text = mContext.getString(R.string.account_pending_verify_detail_trans_type, item.transactionTypeValue)
            // Visibility is set in both branches, so a row hidden for an empty fuse code is shown
            // again when it is bound to an item that has one.
            if (item.fuseCode.isEmpty()) {
                llFuseCode.visibility = View.GONE
            } else {
                llFuseCode.visibility = View.VISIBLE
                tvFuseCode.text = item.fuseCode
            }
            val currencyType = item.currencyType
            // FP-type amounts use the double value through getFormatDoubleStr and are set with
            // setTextPoint. Other amounts use the long value through addCommaForAmount.
            if (item.isFPType) {
                TextUtil.setTextPoint(
                    tvAmount1,
                    mContext.getString(
                        R.string.account_pending_verify_detail_trans_type2,
                        TextUtil.getFormatDoubleStr(item.getTransactionAmountDoubleValue()),
                        currencyType
                    )
                )
            } else {
                tvAmount1.text = mContext.getString(
                    R.string.account_pending_verify_detail_trans_type2,
                    TextUtil.addCommaForAmount(item.transactionAmountLongValue),
                    currencyType
                )
            }
        }
    }
}
