/*
 * Fills the bindable reason, comment and date fields of a decline-for-all screen from a policy
 * details bean, and posts a decline-all request for a policy. setDataBean only reads the bean into
 * the ObservableFields. submitData builds a JSON body, awaits OtherServerAPI.qsDecline inside
 * launch, and reports the outcome through vmCallback with code 1000.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.viewMode.OtherServerAPI

class DeclineAllQuotationMode(var vmCallback: ViewModelCallback) : BaseViewModel() {

    var reasons = ObservableField("") // "原因"

    var comments = ObservableField("") // "意见"

    var data = ObservableField("")//日期


    fun setDataBean(detailsBean: NewsOtherPolicyDetailsBean, fusePolicyCode: String) {
        // The reason is set before the early return below, so it is filled even when there are no
        // declined-for-all entries.
        reasons.set(detailsBean.comments?.declinedForAllReason.default(""))
        detailsBean.comments?.declinedForAll.run {
            //没有相应的评论 则看不到评论相应的数据
            if (this == null || this.default() <= 0) {
                return
            }
            // Only the first entry is shown. Later entries are ignored.
            comments.set(this[0].message.default(""))

            // With a customer timeZone of zero or less, or an empty timeZoneStr, the time is
            // formatted without the customer's zone. A missing createTime becomes 0L.
            if (BaseCustomerInfor.getInstance().baseCustomer.timeZone.default(0) <= 0 || BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr.default("").isEmpty()) {//得到默认值
                data.set(this[0].createTime.default(0L).let {
                    FormatUtils.millis2Str(
                            it, "dd/MM/yyyy HH:mm:ss"
                    )
                })
            } else {
                // Both customer zone values are valid here, so they are passed to millis2Str with
                // the same pattern.
                data.set(this[0].createTime.default(0L).let {
                    FormatUtils.millis2Str(
                            it, "dd/MM/yyyy HH:mm:ss", BaseCustomerInfor.getInstance().baseCustomer.timeZone, BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr
                    )
                })
            }
        }
    }

    //报价 全部拒保
    fun submitData(comments: String, deleteReason: String = "", fusePolicyCode: String) {
        // The keys here are the request fields sent to qsDecline. deleteReason defaults to an
        // empty string.
        val map = HashMap<String, Any>()
        map["fusePolicyCode"] = fusePolicyCode
        map["comments"] = comments
        map["deleteReason"] = deleteReason
        map["clientType"] = "1"//android类型传  1

        launch({
            val mapBody = JSON.toJSON(map)
            val result = OtherServerAPI.qsDecline(
                    mapBody
            ).await()
            // A non-empty successCode is the only success test. A null or empty code shows the
            // declined message and reports false.
            if (result.successCode.default("").isNotEmpty()) {
                showMsg(context.getString(R.string.Comments_submit_successful))//评论提交成功
                vmCallback.onCallback(true, result, 1000)
            } else {
                showMsg(context.getString(R.string.Quotation_is_0declined))//QS宣告 被拒
                vmCallback.onCallback(false, result, 1000)
            }
        }, {//错误
            // Request or parse failures pass the error object itself, not a response, to the
            // callback.
            vmCallback.onCallback(false, it, 1000)
        })
    }
}
