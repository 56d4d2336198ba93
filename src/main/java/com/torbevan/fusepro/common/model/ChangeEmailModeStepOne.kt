/*
 * Backs the first step of changing the account email, in which the user proves ownership of the
 * phone number. onStart fills the phone field from the stored agent details and drops the first
 * two characters; every request puts "62" back in front of that number. smsCode, senCode and
 * userVerfiy each send one request, and every response or error is passed to vmCallback with its
 * request code, so the screen decides what comes next.
 */
package com.torbevan.fusepro.common.model

import android.app.Application

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.torbevan.fusepro.R

class ChangeEmailModeStepOne(application: Application, private var vmCallback: ViewModelCallback) :
    BaseViewModel(application), KtOnParameterCallback {
    var phone = ObservableField("")
    var password = ObservableField("")

    override fun onStart() {
        super.onStart()
        setCallback(this)
        val baseCustomerInfor = AgentDetailBeanInfor.getInstance().agentDetailBean;
        // For example, a stored "62812345" shows as "812345"; a number of two or fewer characters
        // leaves the field empty.
        if (baseCustomerInfor.phone.length > 2) {
            phone.set(baseCustomerInfor.phone.substring(2))
        }
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // The callback runs before any message, for every request code, with true meaning a
        // response arrived.
        vmCallback.onCallback(true, baseResult, baseResult.myCode)
        if (baseResult.myCode == 1001) {
            // Only the SMS request (1001) shows a message on an error code, and it shows a fixed
            // string, not the server text.
            if (default(baseResult.errorCode).isNotEmpty()) {
                showMsg(context.getString(R.string.code_error))
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false, throwable, throwable.myCode)
        showMsg(context.getString(R.string.code_error))
    }

    fun smsCode(type: String) {
        val param: MutableMap<String, Any> = HashMap()
        param["mobile"] = "62${phone.get()}"
        param["type"] = type

        uniformDispose(AppApi.smsCode(JSON.toJSON(param)), 1001)
    }


    fun senCode(type: String) {
        val param: MutableMap<String, Any> = HashMap()
        param["mobile"] = "62${phone.get()}"
        param["type"] = "$type"
        // The password field doubles as the SMS code input here, as it carries the password in
        // userVerfiy.
        param["code"] = "${password.get()}"

        uniformDispose(AppApi.verifyCode(JSON.toJSON(param)), 1002)
    }

    fun userVerfiy() {
        val param: MutableMap<String, Any> = HashMap()
        param["password"] = "${password.get()}"
        param["phone"] = "62${phone.get()}"

        uniformDispose(AppApi.userVerfiy(JSON.toJSON(param)), 1003)
    }
}
