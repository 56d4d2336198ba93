/*
 * Copies the declined reason, comment and comment time from a policy details bean into bindable
 * fields for a declined-by-Fuse screen. The time string is parsed to milliseconds and formatted
 * either plainly or in the customer's time zone, depending on the stored customer settings. No
 * request is sent.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import androidx.databinding.ObservableField
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean

class DeclinedByFuseMode(var vmCallback: ViewModelCallback) : BaseViewModel() {
    var date = ObservableField("")//日期

    var comments = ObservableField("")

    var reasons = ObservableField("") // "原因"


    fun setDataBean(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        //判断原因数据
        detailsBean.comments.run {
            // A null comments object leaves all three fields at their current values, which start
            // as "".
            if (this != null) {
                reasons.set(declinedReason.default(""))
                comments.set(declinedComment.default(""))

                // A timeZone of zero or less, or an empty timeZoneStr, selects formatting without
                // a zone.
                if (BaseCustomerInfor.getInstance().baseCustomer.timeZone.default(0) <= 0 || BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr.default("").isEmpty()) {//得到默认值
                    // A missing time becomes "0", giving epoch 0. A non-numeric string makes
                    // toLong throw NumberFormatException.
                    date.set(declinedCommentTime.default("0").toLong().let {
                        FormatUtils.millis2Str(
                                it, "dd/MM/yyyy HH:mm:ss"
                        )
                    })
                } else {
                    date.set(declinedCommentTime.default("0").toLong().let {
                        FormatUtils.millis2Str(
                                it, "dd/MM/yyyy HH:mm:ss", BaseCustomerInfor.getInstance().baseCustomer.timeZone, BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr
                        )
                    })
                }
            }
        }
    }
}
