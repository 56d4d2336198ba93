/*
 * Sends an email request for the main SME activity. onCreate registers this model as the callback.
 * Success and error both only dismiss the activity's dialog, so the response content is never
 * checked and no message is shown.
 */
package com.torbevan.fusepro.healthSME.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.torbevan.fusepro.healthSME.HealthSmeAPI
import com.torbevan.fusepro.healthSME.activity.HealthSMEActivity

class HealthSMEViewMode(var activity: HealthSMEActivity): BaseViewModel(activity.application),KtOnParameterCallback {

    override fun onCreate() {
        super.onCreate()
        callback = this
    }

    fun emailSend(json:String){
        uniformDispose(HealthSmeAPI.emailSend(json),1000)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
    }
}
