/*
 * Submits the finished order and, on success, opens the payment list. submitData stores the
 * caller's type and sends addOrder under code 1000. onSuccess parses the reply into
 * ProDetailsBeanInfor, uses the stored type to choose the "tag" extra, routes to the payment page
 * and finishes the activity. isSingle is a separate click-interval check that keeps its last call
 * time in lastTime.
 */
package com.torbevan.fusepro.healthSME.mode

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.healthSME.HealthSmeAPI
import com.torbevan.fusepro.healthSME.activity.HealthSMEFourthStepActivity
import com.torbevan.fusepro.healthSME.bean.ProDetailsBeanInfor

class HealthSMEFourthStepMode(var activity: HealthSMEFourthStepActivity):BaseViewModel(activity.application),
    KtOnParameterCallback{

    private val DEFAULT_TIME = 3000//两次点击的间隔阈值，单位ms
    private var lastTime: Long = 0

    override fun onCreate() {
        super.onCreate()
        callback = this
    }

    /**
     * Returns true when this call comes within 3000 ms of the previous one and always records the
     * current time. Calls at 10000 and 12000 ms give true for the second; the first call compares
     * against 0.
     */
    fun isSingle():Boolean{
        val currentTime = System.currentTimeMillis()
        val isSingle = currentTime - lastTime <= DEFAULT_TIME
        lastTime = currentTime
        return isSingle
    }

    /**
     * Set by submitData and read in onSuccess: 2 adds tag "need_pay_now", 1 adds "first_policy",
     * and any other value adds no tag.
     */
    var types = 0

    fun submitData(json:String,type:Int){
        this.types = type
        uniformDispose(HealthSmeAPI.addOrder(json),1000)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        if (!baseResult.resultObj.isJsonNull()) {
           if (baseResult.myCode == 1000) {
               // Resets the activity's onclick flag before navigating away.
               activity.onclick = false
               val bean = Gson().fromJson(baseResult.resultObj, ProDetailsBeanInfor::class.java)
               val params = bean.mainPolicyCode
               val pageParams = Bundle()
               pageParams.putString("params",params)
               pageParams.putString("child_fuse_code",bean.fusePolicyCode)
               // Passes the policy codes, the pay amount, the product code and style 13 to the
               // payment page.
               pageParams.putLong("data",bean.payAmounts)
               when {
                   types == 2 -> { pageParams.putString("tag","need_pay_now") }
                   types == 1 -> { pageParams.putString("tag","first_policy") }
               }
               pageParams.putString("pro",bean.productCode)
               pageParams.putInt("style",13)
               activity.dismissDialog()
               ARouter.getInstance().build("/fragment/ActivityPaymentList").with(pageParams).navigation()
               activity.finish()
           }
        }else{
            // A JSON null result only dismisses the dialog and does not navigate.
            activity.dismissDialog()
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        // Only addOrder failures (code 1000) show the error's message, with default() applied to
        // the message.
        when (throwable.myCode) {
            1000 -> {
                showMsg(throwable.throwable.message.default())
            }
        }
    }
}
