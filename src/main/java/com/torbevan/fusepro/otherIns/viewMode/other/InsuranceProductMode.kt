/*
 * Holds display strings for an insurance product summary as bindable fields, each starting as "-".
 * setDataBean fills them from a policy details bean: the product name in the request language, the
 * coverage period, the payment time and the order time. Every date goes through
 * FormatUtils.millis2Str, which uses the customer's stored time zone only when its number is above
 * zero and its name is non-empty, and uses the overload without zone arguments otherwise.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import androidx.databinding.ObservableField

import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.languageForRequest
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean

class InsuranceProductMode : BaseViewModel() {
    var productName: ObservableField<String> = ObservableField("-")


    var companyName: ObservableField<String> = ObservableField("-")

    var policydate: ObservableField<String> = ObservableField("-")

    var policytime: ObservableField<String> = ObservableField("-")

    var payStatus: ObservableField<String> = ObservableField("-")
    fun setDataBean(info: NewsOtherPolicyDetailsBean) {


        // A request language containing "id" picks the Id display name, and any other language
        // picks the Us one. A missing name sets an empty string rather than "-".
        if(languageForRequest.contains("id")){
            productName.set(
                default_(info.basicInformation?.productDisplayNameId,"")
            )
        } else {
            productName.set(
                default_(info.basicInformation?.productDisplayNameUs,"")
            )
        }

        // The field is reset first so that a bean without a positive paymentTime does not keep a
        // value from an earlier call. policytime is reset the same way further down.
        payStatus.set("-")
        // Both times are strings of epoch milliseconds. The period is shown as "dd/MM/yyyy -
        // dd/MM/yyyy" only when both are non-empty, and text that is not numeric makes toLong
        // throw NumberFormatException.
        if (default_(info.basicInformation?.effectiveTime, "").isNotEmpty()
            && default_(info.basicInformation?.expiredTime, "").isNotEmpty() ){
            val startDate: String
            val endDate: String
            // The zone check is done again for orderTime below. A zone value of 0 or less, or an
            // empty zone name, selects the else branch.
            if (default_(BaseCustomerInfor.getInstance().baseCustomer.timeZone, 0) > 0 && default_(
                    BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr,
                    ""
                ).isNotEmpty()
            ){
                // payStatus ends up holding the payment date and time, not a status word. It stays
                // "-" when paymentTime is missing or 0.
                if (default_(info.basicInformation?.paymentTime, 0L) > 0L) {
                    payStatus.set(
                        FormatUtils.millis2Str(default_(info.basicInformation?.paymentTime, 0L), "dd/MM/yyyy (HH:mm)",BaseCustomerInfor.getInstance().baseCustomer.timeZone,BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr)
                    )
                }
                startDate = FormatUtils.millis2Str(default_(info.basicInformation?.effectiveTime, "").toLong(), "dd/MM/yyyy",BaseCustomerInfor.getInstance().baseCustomer.timeZone,BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr)
                endDate = FormatUtils.millis2Str(default_(info.basicInformation?.expiredTime, "0").toLong(), "dd/MM/yyyy",BaseCustomerInfor.getInstance().baseCustomer.timeZone,BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr)
            }else{
                if (default_(info.basicInformation?.paymentTime, 0L) > 0L) {
                    payStatus.set(
                        FormatUtils.millis2Str(default_(info.basicInformation?.paymentTime, 0L), "dd/MM/yyyy (HH:mm)")
                    )
                }
                startDate = FormatUtils.millis2Str(default_(info.basicInformation?.effectiveTime, "").toLong(), "dd/MM/yyyy")
                endDate = FormatUtils.millis2Str(default_(info.basicInformation?.expiredTime, "0").toLong(), "dd/MM/yyyy")
            }
            policydate.set("$startDate - $endDate")
        }else{
            policydate.set("-")
        }

        policytime.set("-")

        // When basicInformation is null, policytime keeps the "-" set just above. A missing
        // orderTime or a value of "0" also gives "-".
        info.basicInformation?.apply {

            if(default_(orderTime, "0").toLong() > 0) {
                if (default_(BaseCustomerInfor.getInstance().baseCustomer.timeZone, 0) > 0 && default_(
                        BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr,
                        ""
                    ).isNotEmpty()
                ){
                    policytime.set(
                        FormatUtils.millis2Str(default_(orderTime, "0").toLong(), "dd/MM/yyyy (HH:mm)",BaseCustomerInfor.getInstance().baseCustomer.timeZone,BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr)
                    )
                }else{
                    policytime.set(
                        FormatUtils.millis2Str(default_(orderTime, "0").toLong(), "dd/MM/yyyy (HH:mm)")
                    )
                }
            }else{
                policytime.set("-")
            }
        }

    }
}
