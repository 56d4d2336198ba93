/*
 * Drives the final marine order step: placing the order, fetching the disclaimer, and fetching the
 * payment timing for a product. Each request shows a dialog and carries a tag: 1000 for the order,
 * 1004 for the disclaimer and 1002 for the payment type. onChanged observes datas from onCreate,
 * closes the dialog and acts by tag. An order reply with a main policy code posts finishMar and
 * opens the payment list.
 */
package com.torbevan.fusepro.mar.viewmode

import android.os.Bundle

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.common.entity.DisclaimerContent
import com.torbevan.fusepro.mar.MarApi
import com.torbevan.fusepro.mar.activity.MarStepFiveActivity
import com.torbevan.fusepro.mar.bean.MarOrderResultBean
import com.torbevan.fusepro.marineCargo.CargoApi

class MarStepFiveViewMode(activity: MarStepFiveActivity) :
    BaseViewModel(activity.application), Observer<KtBaseResult>{
    var activity:MarStepFiveActivity=activity
    /**
     * The tag passed on to the payment list. It is first_policy when the activity's payType is 1
     * and need_pay_now otherwise, and it is set again on each order reply.
     */
    var mTag:String="first_policy"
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

    fun toOrder(){
        activity.showDialog("")
        uniformDispose(MarApi.getOrder(Gson().toJson(activity.marOrderParam)),1000)
    }

    fun getDisclaimer(){
        activity.showDialog("")
        val map=HashMap<String,String>()
        map["type"]="1"
        uniformDispose(CargoApi.getDisclaimer(Gson().toJson(map)),1004)
    }

    fun getPaymentType(productCode:String){
        activity.showDialog("")
        val map=HashMap<String,String>()
        // Without a stored user the request carries only productCode and no accountId.
        SharePrefsUtil.getInstance().user?.let {
            map["accountId"]=it.accountId
        }

        map["productCode"] = productCode
        uniformDispose(CargoApi.getPaymentType(Gson().toJson(map)),1002)
    }

    override fun onChanged(baseResult: KtBaseResult?) {
        activity.dismissDialog()
        when(baseResult?.myCode){
            1004->{
                val disclaimerContent= Gson().fromJson(baseResult?.resultObj, DisclaimerContent::class.java)
                activity.setDisclaimer(disclaimerContent)
            }
            1002->{
                // A JSON null or non-object result falls back to payment type 0. For example, a
                // JSON array reply ends in setPaymentTypeView(0).
                if (!baseResult.resultObj.isJsonNull){
                    if (baseResult.resultObj.isJsonObject){
                        val jsonObject = baseResult.resultObj as JsonObject
                        // payTimeType is read as an int and passed unchanged to the activity.
                        val code = jsonObject["payTimeType"].asInt
                        activity.setPaymentTypeView(code)
                    }else{
                        activity.setPaymentTypeView(0)
                    }
                }else{
                    activity.setPaymentTypeView(0)
                }
            }
            1000 ->{
                if(!baseResult.resultObj.isJsonNull){
                    val result= Gson().fromJson(baseResult.resultObj, MarOrderResultBean::class.java)
                    // When mainPolicyCode is null nothing further happens: no event is posted and
                    // no navigation takes place.
                    result.mainPolicyCode?.let{
                        val bundle = Bundle()
                        bundle.putString("params", result.mainPolicyCode)
                        bundle.putString("child_fuse_code", result.fusePolicyCode)
                        // payAmount becomes a long through getFormateLong before it goes into the
                        // bundle under the key data.
                        bundle.putLong("data", TextUtil.getFormateLong(result.payAmount))
                        // The product code comes from the activity's productResultBean, not from
                        // the order reply.
                        bundle.putString("pro", activity.productResultBean.productCode)
                        if (activity.payType == 1){
                            mTag = "first_policy"
                        }else{
                            mTag = "need_pay_now"
                        }
                        bundle.putString("tag", mTag)
                        // Posts finishMar with an empty payload, then routes to the payment list
                        // with the bundle built above.
                        LiveEventBus.get().with("finishMar").post("")
                        ARouter.getInstance().build("/fragment/ActivityPaymentList").with(bundle)
                            .navigation()
                    }
                }
            }
        }
    }
}
