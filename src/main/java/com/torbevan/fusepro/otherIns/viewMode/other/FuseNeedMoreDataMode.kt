/*
 * Fills the bindable comment and date fields of a need-more-data screen from the comments section
 * of a policy details bean. The date goes through the same customer time-zone choice used by the
 * other declined-state view models.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import androidx.databinding.ObservableField
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean

class FuseNeedMoreDataMode(var vmCallback: ViewModelCallback) : BaseViewModel() {
    var comment = ObservableField("")//评论

    var date = ObservableField("")//日期

    fun setDataBean(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        detailsBean.comments.run {
            // Without comments, both fields keep their prior values, which start as "".
            if (this != null) {
                // The customer zone is used only when timeZone is above 0 and timeZoneStr is not
                // empty.
                if (BaseCustomerInfor.getInstance().baseCustomer.timeZone.default(0) <= 0 || BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr.default("").isEmpty()) {//得到默认值
                    // A null time becomes "0", which formats as epoch 0. A non-numeric string
                    // throws NumberFormatException from toLong.
                    date.set(needMoreDataCommentTime.default("0").toLong().let {
                        FormatUtils.millis2Str(
                                it, "dd/MM/yyyy HH:mm:ss")
                    })
                } else {
                    date.set(needMoreDataCommentTime.default("0").toLong().let {
                        FormatUtils.millis2Str(
                                it, "dd/MM/yyyy HH:mm:ss", BaseCustomerInfor.getInstance().baseCustomer.timeZone, BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr)
                    })
                }
                // The comment is set after the date, so a throw in date parsing leaves the comment
                // unset.
                comment.set(needMoreDataComment.default(""))
            }
        }
    }



}
