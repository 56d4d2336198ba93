/*
 * Binds one DPLK installment per row: its pay status text, its premium with thousands commas, its
 * planned pay date as dd/MM/yyyy, and the selection state of ivSelect.
 */
package com.torbevan.fusepro.otherIns.adapter

import android.content.Context
import android.view.View

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.StatusUtil
import com.example.baselibrary.utils.TextUtil
import com.example.idflutter.databinding.DplkInforItemsBinding
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.DPLKInstallmentInfo
import com.torbevan.fusepro.otherIns.fragment.FragmentDPLKInfor

/**
 * DPLK分期详情
 */
class FragmentDPLKInforAdapter(fragments: FragmentDPLKInfor) : BaseBindAdapter<DPLKInstallmentInfo, DplkInforItemsBinding>(
    fragments.mActivity, R.layout.dplk_infor_items) {
    override fun convert(binding: DplkInforItemsBinding?, item: DPLKInstallmentInfo?, position: Int) {
        if (item != null) {
            // The status text is set only for a non-null item; for a null item it is left
            // untouched.
            val payStatus: Int = item.payStatus
            binding?.ftvStatus?.setText(StatusUtil.getPayStatusStr(payStatus, mContext))
        }
        binding?.ftvAmount?.setText(TextUtil.addCommaForAmount(TextUtil.getFormateLong(item?.premium)))
        // A missing planPayDate falls back to 0 milliseconds and is still formatted as a date.
        binding?.ftvPayDay?.setText(FormatUtils.millis2Str(default_(item?.planPayDate, 0L), "dd/MM/yyyy"))
        binding?.ivSelect?.isSelected = default_(item?.isSelect,false)
        // The divider is hidden only on the last row: with 3 rows, position 2 gives 2 >= 2, so
        // GONE.
        binding?.vXian?.visibility = if (position >= data.size - 1) View.GONE else View.VISIBLE
    }
}
