/*
 * Binds each rejection entry's message and creation time into a row. The time is shown as
 * dd/MM/yyyy HH:mm:ss, using the current customer's time zone when one is configured and the plain
 * formatter otherwise.
 */
package com.torbevan.fusepro.otherIns.adapter

import android.content.Context

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.idflutter.databinding.NeedRevisionItemBinding
import com.example.ktbaselibrary.utils.default_
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.DeclinedForAll

/**
 * 保单驳回
 */
class NeedRevisionAdapter(context: Context) : BaseBindAdapter<DeclinedForAll?, NeedRevisionItemBinding?>(
    context, R.layout.need_revision_item) {
    var context: Context



    /**
     * A null item leaves the row untouched. A null createTime leaves the date text as it is, while
     * the comment is still set.
     */
    override fun convert(binding: NeedRevisionItemBinding?, item: DeclinedForAll?, position: Int) {
        item?.let {
            // default_ runs only on a non-null message; a null message sets the text to null.
            binding?.ftvComments?.text = item?.message?.let { default_(it, "") }
            item.createTime?.let {
                // The customer zone is used only when timeZone is above 0 and timeZoneStr is
                // non-empty. A zone of 0 or below, or a missing customer, falls back to the
                // two-argument formatter.
                if(default_(BaseCustomerInfor.getInstance()?.baseCustomer?.timeZone, 0)>0 && default_(BaseCustomerInfor.getInstance()?.baseCustomer?.timeZoneStr, "").length>0) {
                    binding?.ftvDate?.text = FormatUtils.millis2Str(it, "dd/MM/yyyy HH:mm:ss",
                        BaseCustomerInfor.getInstance()?.baseCustomer?.timeZone!!,
                        BaseCustomerInfor.getInstance()?.baseCustomer?.timeZoneStr!!)
                }else{
                    binding?.ftvDate?.text =  FormatUtils.millis2Str(it, "dd/MM/yyyy HH:mm:ss")
                }
            }
        }
    }

    init {
        this.context = context
    }
}
