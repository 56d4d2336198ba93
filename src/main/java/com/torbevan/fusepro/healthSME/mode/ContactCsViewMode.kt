/*
 * Sends an email request for the contact screen and reports the result on the owning fragment.
 * onCreate registers this model as the callback, so responses to uniformDispose arrive in
 * onSuccess or onError. The loading dialog is dismissed on both paths.
 */
package com.torbevan.fusepro.healthSME.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.torbevan.fusepro.healthSME.HealthSmeAPI
import com.torbevan.fusepro.healthSME.fragment.ContactCsFragment

class ContactCsViewMode(var fragment: ContactCsFragment): BaseViewModel(fragment.application),KtOnParameterCallback {

    override fun onCreate() {
        super.onCreate()
        callback = this
    }

    fun emailSend(json:String){
        uniformDispose(HealthSmeAPI.emailSend(json),1000)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        fragment.dismissDialog()
        // The fragment closes only when the result's text form is exactly "true"; any other value,
        // or a JSON null, shows the failure message and leaves the fragment open.
        if (!baseResult.resultObj.isJsonNull()){
            if (baseResult.resultObj.toString() == "true") {
                fragment.finish()
                fragment.showMsg("Send successfully")
            }else {
                fragment.showMsg("fail in send")
            }
        }else{
            fragment.showMsg("fail in send")
        }
    }

    /**
     * Errors only dismiss the dialog and show no message.
     */
    override fun onError(throwable: ktMyThrowable) {
        fragment.dismissDialog()
    }
}
