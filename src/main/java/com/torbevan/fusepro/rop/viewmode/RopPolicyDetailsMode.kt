/*
 * Loads and shows one policy's details and serves the policy screen's follow-up requests. Each
 * request is a JSON body sent through uniformDispose with a request code: 1000 for policy details,
 * 1001 for product details, 1002 for bound coupons and 1003 for reconfirm comments. onSuccess
 * branches on that code. A 1000 result fills the observable fields the layout binds to, and the
 * other codes hand their parsed results to the activity. The model registers itself as the
 * callback in onCreate, and results come back through that callback to onSuccess or onError.
 */
package com.torbevan.fusepro.rop.viewmode

import androidx.databinding.ObservableField
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.StatusUtil
import com.example.baselibrary.widget.titleOption.TitleOptionsItem
import com.example.idflutter.databinding.RopPolicyDetailsActivityBinding
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.carstep.entity.ReconfirmComments
import com.torbevan.fusepro.coupon.entity.CouponInfo
import com.torbevan.fusepro.mar.MarApi
import com.torbevan.fusepro.rop.RopApi
import com.torbevan.fusepro.rop.activity.RopPolicyDetailsActivity
import com.torbevan.fusepro.rop.bean.ProductInfoBean
import com.torbevan.fusepro.rop.bean.RopPolicyDetailsBean

/**
 * Keeps the owning activity and calls back into it to get its binding, add option items, set the
 * view page, coupon and comments, open the quotation and close the loading dialog.
 */
class RopPolicyDetailsMode(var activity: RopPolicyDetailsActivity) :
    BaseViewModel(activity.application), KtOnParameterCallback {

    /**
     * Each display field starts as a placeholder and keeps it until a 1000 response replaces it.
     */
    var policycode = ObservableField<String>("-")

    var policynum = ObservableField<String>("-")

    var insname = ObservableField<String>("-")

    /**
     * Starts as a literal placeholder; a successful load replaces it with the text StatusUtil
     * gives for the policy status.
     */
    var status = ObservableField<String>("Pending")

    var paystatus = ObservableField<String>("Unpaid")

    var catename = ObservableField<String>("-")

    var cmpname = ObservableField<String>("-")

    var policydate = ObservableField<String>("-")

    /**
     * Holds the order time text; onSuccess may set it several times and the last assignment wins.
     */
    var policytime = ObservableField<String>("-")

    var paymenttime = ObservableField<String>("-")

    var comapnyName = ObservableField<String>("-")


    override fun onCreate() {
        super.onCreate()
        // Without this registration, this model's onSuccess and onError would not be the handlers
        // for its requests.
        setCallback(this)
    }


    /**
     * Requests the details of the activity's current policy with the request language; the code
     * 1000 routes the reply to the matching branch in onSuccess.
     */
    fun initDatas() {
        val map = HashMap<String, String>()
        map["fusePolicyCode"] = activity.fusePolicyCode
        map["language"] = getLanguageForRequest()
        // The TypeToken passes Map<String, String> as the declared type to serialise.
        val jsonString = Gson().toJson(map, object : TypeToken<Map<String, String>>() {}.type)
        uniformDispose(
            RopApi.policyDetails(jsonString),
            1000,
            false,
            "",
            false, false
        )
    }

    /**
     * Every successful reply ends the pull-to-refresh first, whatever its request code.
     */
    override fun onSuccess(baseResult: KtBaseResult) {
        (activity.binding as RopPolicyDetailsActivityBinding).refreshLayout.finishRefresh(true)
        when (baseResult.myCode) {
            // policy details
            1000 -> {
                // A JSON null result leaves every field as it was.
                if (!baseResult.resultObj.isJsonNull()) {
                    val bean = Gson().fromJson(baseResult.resultObj, RopPolicyDetailsBean::class.java)
                    // The non-null assertion means a null parse result throws here, before any
                    // field is set.
                    activity.setViewPage(bean!!)
                    policycode.set(bean.fuseCode default_ "-")
                    policynum.set(bean.companyPolicyCode default_ "-")
                    insname.set(bean.insuredName default_ "-")
                    status.set(getStatusStr(bean.policyStatus))
                    paystatus.set(getPayStatusStr(bean.payStatus))
                    // Unlike its neighbours, this has no "-" fallback, so a null name passes
                    // through as null.
                    catename.set(bean.categoryShortName)
                    cmpname.set(bean.prodcutName default_ "-")
                    comapnyName.set(bean.companyName default_ "-")

                    // For every policy status except 101, one more option item of type 3 is
                    // appended to the activity's list.
                    if (bean.policyStatus != 101) {
                        activity.items.add(TitleOptionsItem(activity, 3))
                    }
                    val customer = BaseCustomerInfor.getInstance().baseCustomer
                    // The range is shown only when both times are positive; if either is 0 the
                    // field reads "-".
                    if (bean.effectiveTime > 0L && bean.expireTime > 0L) {
                        var effectiveTime: String
                        var expireTime: String

                        // A non-empty account id selects the customer's own time zone; otherwise
                        // the formatter's two-argument form is used.
                        if (customer.accountId.isNotEmpty()) {
                            // The order time set here is overwritten by the block after this range
                            // check.
                            policytime.set(
                                FormatUtils.millis2Str(
                                    bean.orderTime.default(),
                                    "dd/MM/yyyy (HH:mm)",
                                    customer.timeZone,
                                    customer.timeZoneStr
                                )
                            )
                            effectiveTime =
                                FormatUtils.millis2Str(
                                    bean.effectiveTime.default(),
                                    "dd/MM/yyyy",
                                    customer.timeZone,
                                    customer.timeZoneStr
                                )
                            expireTime =
                                FormatUtils.millis2Str(
                                    bean.expireTime.default(),
                                    "dd/MM/yyyy",
                                    customer.timeZone,
                                    customer.timeZoneStr
                                )
                        } else {
                            policytime.set(
                                FormatUtils.millis2Str(
                                    bean.orderTime.default(),
                                    "dd/MM/yyyy (HH:mm)"
                                )
                            )
                            effectiveTime =
                                FormatUtils.millis2Str(
                                    bean.effectiveTime.default(),
                                    "dd/MM/yyyy"
                                )
                            expireTime =
                                FormatUtils.millis2Str(
                                    bean.expireTime.default(),
                                    "dd/MM/yyyy"
                                )
                        }
                        // Joins the two dates as "dd/MM/yyyy - dd/MM/yyyy".
                        policydate.set("$effectiveTime - $expireTime")
                    } else {
                        policydate.set("-")
                    }
                    // This block decides the order time on its own; a null or 0 orderTime becomes
                    // "-".
                    if (bean.orderTime.default() > 0L) {
                        if (customer.accountId.isNotEmpty()) {
                            policytime.set(
                                FormatUtils.millis2Str(
                                    bean.orderTime.default(),
                                    "dd/MM/yyyy (HH:mm)",
                                    customer.timeZone,
                                    customer.timeZoneStr
                                )
                            )
                        } else {
                            policytime.set(
                                FormatUtils.millis2Str(
                                    bean.orderTime.default(),
                                    "dd/MM/yyyy (HH:mm)"
                                )
                            )
                        }
                    } else {
                        policytime.set("-")
                    }
                    // A policy in quote status shows "-" even when an order time exists, because
                    // this assignment runs last.
                    if (StatusUtil.isQuote(bean.policyStatus)) {
                        policytime.set("-")
                    }
                    // payTime arrives as a string; null becomes "0", so it is parsed as 0 and
                    // shown as "-".
                    var payTime = (bean.payTime default_ "0").toLong()
                    if (payTime > 0) {
                        if (customer.accountId.isNotEmpty()) {
                            paymenttime.set(
                                FormatUtils.millis2Str(
                                    payTime,
                                    "dd/MM/yyyy (HH:mm)",
                                    customer.timeZone,
                                    customer.timeZoneStr
                                )
                            )
                        } else {
                            paymenttime.set(FormatUtils.millis2Str(payTime, "dd/MM/yyyy (HH:mm)"))
                        }
                    } else {
                        paymenttime.set("-")
                    }
                }
            }
            // product details
            1001 -> {
                // Closes the loading dialog, then opens the quotation with the product's payment
                // type if a result came back.
                activity.dismissDialog()
                if (!baseResult.resultObj.isJsonNull()) {
                    val info =
                        Gson().fromJson(baseResult.resultObj, ProductInfoBean::class.java)
                    activity.jumpQuotation(info.paymentType)
                }
            }
            // bound coupons
            1002 -> {
                activity.dismissDialog()
                if (!baseResult.resultObj.isJsonNull()) {
                    val list =
                        Gson().fromJson<List<CouponInfo>>(
                            baseResult.resultObj,
                            object : TypeToken<List<CouponInfo>>() {}.type
                        )
                    // Only the first bound coupon is used, and an empty list clears the coupon.
                    if (list.isNotEmpty()) {
                        activity.setCoupon(list[0])
                    } else {
                        activity.setCoupon(null)
                    }
                } else {
                    // A null result clears the coupon the same way an empty list does.
                    activity.setCoupon(null)
                }
            }
            // reconfirm comments
            1003 -> {
                // A null result clears the comments; otherwise the parsed ReconfirmComments go to
                // the activity.
                if (!baseResult.resultObj.isJsonNull()) {
                    activity.setComments(
                        Gson().fromJson<ReconfirmComments>(
                            baseResult.resultObj,
                            object : TypeToken<ReconfirmComments>() {}.type
                        )
                    )
                } else {
                    activity.setComments(null)
                }
            }
        }
    }

    /**
     * Turns the numeric policy status into display text, using the activity as context.
     */
    private fun getStatusStr(status: Int): String {
        return StatusUtil.getPolicyStatusStr(status, activity)
    }

    /**
     * Turns the numeric payment status into display text, using the activity as context.
     */
    private fun getPayStatusStr(status: Int): String {
        return StatusUtil.getPayStatusStr(status, activity)
    }

    /**
     * A failed request ends the pull-to-refresh and closes the loading dialog. The fields keep
     * whatever values they had before.
     */
    override fun onError(throwable: ktMyThrowable) {
        (activity.binding as RopPolicyDetailsActivityBinding).refreshLayout.finishRefresh(true)
        activity.dismissDialog()
    }

    /**
     * Requests a product's details by product code and payment type, both sent as strings; the
     * reply goes to the 1001 branch.
     */
    fun getProduct(code: String, paymentTypeInt: String) {
        val map = HashMap<String, String>()
        map["productCode"] = code
        map["paymentTypeInt"] = paymentTypeInt
        val request = Gson().toJson(map)
        uniformDispose(
            RopApi.insDetails(request),
            1001,
            false,
            "",
            false, false
        )
    }

    /**
     * Shows the loading dialog and asks for the reconfirm comments of a policy; policySource is
     * always sent as "1".
     */
    fun checkComments(code: String) {
        activity.showDialog("")
        val map = HashMap<String, String>()
        map["fusePolicyCode"] = code
        map["policySource"] = "1"
        val request = Gson().toJson(map)

        uniformDispose(
            MarApi.checkComments(request),
            1003,
            false,
            "",
            false, false
        )
    }

    /**
     * Shows the loading dialog and asks which coupons are bound to a policy; the 1002 branch
     * closes the dialog.
     */
    fun checkBind(code: String) {
        activity.showDialog("")
        val map = HashMap<String, String>()
        map["fusePolicyCode"] = code
        val request = Gson().toJson(map)
        uniformDispose(
            RopApi.checkBind(request),
            1002,
            false,
            "",
            false, false
        )
    }

}
