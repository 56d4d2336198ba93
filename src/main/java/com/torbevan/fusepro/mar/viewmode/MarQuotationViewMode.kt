/*
 * Requests a quote and sends a quotation link by SMS or email for the quotation screen. getData
 * uses tag 1000 and sendPolicyQuotationLink uses tag 1001. Both show a dialog, and both send
 * request bodies built from the activity's parameters. onChanged closes the dialog and routes each
 * reply by its myCode.
 */
package com.torbevan.fusepro.mar.viewmode

import androidx.lifecycle.Observer

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default_
import com.google.gson.Gson
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.mar.MarApi
import com.torbevan.fusepro.mar.activity.MarQuotationActivity
import com.torbevan.fusepro.mar.bean.MarOrderResultBean
import com.torbevan.fusepro.rop.RopApi

class MarQuotationViewMode(activity: MarQuotationActivity) :BaseViewModel(activity.application), Observer<KtBaseResult> {
    var activity:MarQuotationActivity = activity
    /**
     * The quotation page URL, built from the H5 host and the fusePolicyCode of the last quote. It
     * stays empty until a quote reply arrives.
     */
    var link:String=""
    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity){
            it.throwable.message?.let{msg->
                showMsg(msg)
            }
            activity.dismissDialog()
        }
    }

    fun getData() {
        activity.showDialog("")
        uniformDispose(MarApi.getQuote(Gson().toJson(activity.quoteParam)),1000)
    }

    fun sendPolicyQuotationLink(){
        activity.showDialog("")
        uniformDispose(RopApi.sendPolicyQuotationLink(Gson().toJson(activity.bodyParams)),1001)
    }

    override fun onChanged(baseResult: KtBaseResult?) {
        activity.dismissDialog()
        when(baseResult?.myCode){
            1000->{
                if(!baseResult.resultObj.isJsonNull){
                    val result= Gson().fromJson(baseResult.resultObj, MarOrderResultBean::class.java)
                    val input=result.fusePolicyCode.default_("")
                    // With fusePolicyCode ABC the link ends in MoveableProposal.html?fuseCode=ABC.
                    // A null code leaves fuseCode empty.
                    link = "${OkHttpUtil.getH5Head()}/h5/proposalpage/MoveableProposal.html?fuseCode=${input}"
                    activity.showQuoteDialog(link)
                }
            }
            1001->{
                // The reply is routed by the sendType in bodyParams when the reply arrives. Any
                // type other than sms or email gets no callback.
                if (activity.bodyParams["sendType"] == "sms"){
                    // Only the exact successCode "send success" counts as success; any other value
                    // reports failure.
                    if (baseResult.successCode=="send success"){
                        activity.onSendSMSResponse(true)
                    }else{
                        activity.onSendSMSResponse(false)
                    }
                }else if (activity.bodyParams["sendType"] == "email"){
                    if (baseResult.successCode=="send success"){
                        activity.onSendEmailResponse(true)
                    }else{
                        activity.onSendEmailResponse(false)
                    }
                }
            }
        }
    }
}
