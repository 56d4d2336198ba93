/*
 * Backs the second step of the email change: the user enters a new email, requests a code sent to
 * it, and submits that code for checking. Both requests pass their result to vmCallback with their
 * request code (1001 send, 1002 verify). A failed send shows the server's error text, and any
 * error shows a fixed message.
 */
package com.torbevan.fusepro.common.model

import android.app.Application

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.torbevan.fusepro.R

class ChangeEmailModeStepTwo(application: Application, var vmCallback: ViewModelCallback) :
    BaseViewModel(application), KtOnParameterCallback {
    var email = ObservableField("")
    var emailCode = ObservableField("")

    override fun onCreate() {
        super.onCreate()
        // The callback is registered in onCreate here, where step one registers it in onStart.
        setCallback(this)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        vmCallback.onCallback(true, baseResult, baseResult.myCode)
        if (baseResult.myCode == 1001) {
            // Only a 1001 response shows text, and it shows the server error itself.
            if (default(baseResult.errorCode).isNotEmpty()) {
                showMsg(default(baseResult.errorCode))
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false, throwable, throwable.myCode)
        showMsg(context.getString(R.string.code_error))
    }

    fun sendCodEmail(phone: String) {
        val param: MutableMap<String, Any> = HashMap()
        param["email"] = "${email.get()}"
        // The caller passes the number without its prefix, and "62" is added here.
        param["mobile"] = "62$phone"

        uniformDispose(AppApi.emailCode(JSON.toJSON(param)), 1001)
    }

    fun verifyCode(phone: String) {
        val param: MutableMap<String, Any> = HashMap()
        param["email"] = "${email.get()}"
        // The mobile comes from the stored customer phone, sent without adding the prefix, and the
        // phone parameter is not read.
        param["mobile"] = BaseCustomerInfor.getInstance().phone
        param["code"] = "${emailCode.get()}"
        // The type "emailCode" marks this as an email-code check on the same verifyCode endpoint
        // that step one uses for SMS codes.
        param["type"] = "emailCode"

        uniformDispose(AppApi.verifyCode(JSON.toJSON(param)), 1002)
    }
}
