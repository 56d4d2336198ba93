/*
 * Runs the quotation request and the send-link request for RopGetQuotationActivity and routes
 * their results back to it. Each call shows the activity's dialog and tags its request with a
 * code. onChanged, registered in onCreate as the observer of datas, dismisses the dialog and
 * branches on that code. The error observer shows the failure message and also dismisses the
 * dialog.
 */
package com.torbevan.fusepro.rop.viewmode

import androidx.lifecycle.Observer

import com.example.baselibrary.utils.Logger
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.marineCargo.bean.PlaceOrderResult
import com.torbevan.fusepro.rop.RopApi
import com.torbevan.fusepro.rop.activity.RopGetQuotationActivity

class RopGetQuotationViewMode(activity: RopGetQuotationActivity)
    : BaseViewModel(activity.application), Observer<KtBaseResult?> {
    var activity: RopGetQuotationActivity
    /**
     * Set from the quotation response; it stays empty until a code 1000 result with a non-null
     * resultObj arrives.
     */
    var link = ""

    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity, { result: ktMyThrowable ->
            result.throwable.message?.let { showMsg(it) }
            activity.dismissDialog()
        })
    }

    /****
     *询价
     */
    fun orderQuotePolicy() {
        activity.showDialog("")
        // Code 1000 tells onChanged to parse the reply as a PlaceOrderResult and build the
        // proposal link from its fuseCode.
        uniformDispose(RopApi.orderQuotePolicy(Gson().toJson(activity.param)),
                1000, false, "", false, false)
    }

    /****
     *发送邮件  短信
     */
    fun sendPolicyQuotationLink() {
        activity.showDialog("")
        // Code 1001 routes the reply to the SMS or email callback in onChanged.
        uniformDispose(RopApi.sendPolicyQuotationLink(Gson().toJson(activity.bodyParams)),
                1001, false, "", false, false)

    }


    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        when (t?.myCode) {
            1000 -> {
                if (!t!!.resultObj.isJsonNull) {
                    val result = Gson().fromJson(t.resultObj, PlaceOrderResult::class.java)
                    link = OkHttpUtil.getH5Head() + "/h5/proposalpage/RopProposal.html?fuseCode=${result.fuseCode}"
                    activity.showQuoteDialog(link)
                }
            }
            1001 -> {
                // The activity's sendType picks the callback, and success is reported only when
                // successCode equals "send success" exactly. A sendType other than sms or email
                // gets no callback at all.
                if (activity.bodyParams.get("sendType") == "sms") {
                    Logger.d("url")
                    if (t!!.successCode == "send success") {
                        activity.onSendSMSResponse(true)
                    } else {
                        activity.onSendSMSResponse(false)
                    }
                } else if (activity.bodyParams.get("sendType") == "email") {
                    if (t!!.successCode == "send success") {
                        activity.onSendEmailResponse(true)
                    } else {
                        activity.onSendEmailResponse(false)
                    }
                }

            }

        }
    }

    /**
     * activity has no initializer, so it must be assigned here before onCreate uses it as the
     * lifecycle owner for both observers.
     */
    init {
        this.activity = activity
    }
}
