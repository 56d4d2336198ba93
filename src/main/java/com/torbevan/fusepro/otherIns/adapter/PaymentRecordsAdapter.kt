/*
 * Binds one policy bill per row: its pay status text, its pay day, its planned amount rounded to a
 * whole number with commas, and the selection state of ivSelect. The checkbox is dimmed for bills
 * already paid, and the last row hides its divider.
 */
package com.torbevan.fusepro.otherIns.adapter

import android.content.Context
import android.view.View

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.StatusUtil
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.PaymentRecordsItemBinding
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.PolicyBillInfoBean

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 交费记录
 */
class PaymentRecordsAdapter(context: Context) : BaseBindAdapter<PolicyBillInfoBean, PaymentRecordsItemBinding?>(context, R.layout.payment_records_item) {
    var context: Context

    override fun convert(
        binding: PaymentRecordsItemBinding?,
        item: PolicyBillInfoBean?,
        position: Int
    ) {
        item?.let {
            binding?.ftvStatus?.setText( StatusUtil.getPayStatusStr(default_(it?.payStatus,0), context))
            // The pay day is topToPartner, a string of milliseconds parsed with toLong. A missing
            // value becomes epoch 0, and a non-numeric one throws NumberFormatException.
            binding?.ftvPayDay?.setText(FormatUtils.millis2Str(default_(it?.topToPartner, "0").toLong()))
            // DecimalFormat("0") drops the fraction with half-even rounding before commas are
            // added: 1234.5 becomes "1234" and 1235.5 becomes "1236".
            binding?.ftvAmount?.setText(
                TextUtil.addCommaForAmount(
                    DecimalFormat("0").format(
                        default_(
                            it?.planPayAmount,
                            BigDecimal(0)
                        ).toDouble())))
            binding?.ivSelect?.isSelected = default_(it?.selectShow, false)
        }

        // Paid bills get alpha 0.4 and unpaid ones 1.0. Each non-null item sets alpha explicitly,
        // so the value never depends on what the view held before.
        if (item!=null && item.hasPaid()) {
            binding?.ivSelect?.alpha = 0.4f
        } else if (item != null) {
            binding?.ivSelect?.alpha = 1.0f
        }
        binding?.vXian?.visibility = if (position >= data.size - 1) View.GONE else View.VISIBLE
    }

    init {
        this.context = context
    }

}
