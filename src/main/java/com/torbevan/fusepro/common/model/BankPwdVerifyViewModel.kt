/*
 * Verifies the entered password for the stored user. userVerify posts it with the saved mobile
 * number through BankApi, and the callback methods handle the result: success sets toNextFlow to
 * true, and failure clears the password.
 */
package com.torbevan.fusepro.common.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.common.BankApi
import com.torbevan.fusepro.common.activity.BankPwdVerifyActivity

class BankPwdVerifyViewModel(var activity: BankPwdVerifyActivity) :
    BaseViewModel(activity.application), KtOnParameterCallback {
    var isAdd = ObservableField(true)
    var password = ObservableField("")
    var isEnabled = ObservableField(false)
    var toNextFlow = MutableLiveData<Boolean>()

    override fun onCreate() {
        super.onCreate()
        callback = this
    }

    fun userVerify() {
        val map = HashMap<String, String>()
        // The password is trimmed before sending, so " 1234 " is posted as "1234".
        map["password"] = password.get().toString().trim()
        val phone = SharePrefsUtil.getInstance().user.mobile
        map["phone"] = phone
        val json = Gson().toJson(map)
        uniformDispose(BankApi.userVerify(json), 1000, false, null, false, false)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        // Acts only on myCode 1000, the same value passed to uniformDispose; any other code just
        // closes the dialog. A non-empty successCode advances the flow, while an empty one clears
        // the field and shows errorCode.
        if (baseResult.myCode == 1000) {

            if (baseResult.successCode.default().isNotEmpty()) {
                toNextFlow.value = true
            } else {
                password.set("")
                showMsg(baseResult.errorCode.default())
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // The password is cleared even when the throwable has no message, in which case nothing is
        // shown.
        password.set("")
        activity.dismissDialog()
        throwable.throwable.message?.let { showMsg(it) }
    }
}
