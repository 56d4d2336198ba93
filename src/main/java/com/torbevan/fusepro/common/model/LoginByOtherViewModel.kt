/*
 * Handles the alternate login screen. loginByOther posts the activity's info as JSON under tag
 * 1000, and onChanged stores the session when the result is not JSON null. On success it resets
 * the error counter and saves the login info, the customer, the login flag, the mobile and the
 * first-login flag, then calls goNext and jumpBackHome. On failure the error observer counts the
 * attempt, shows the reset-password dialog if the server sent an errorMsg and otherwise the
 * throwable's message, and always clears the password field.
 */
package com.torbevan.fusepro.common.model

import com.example.baselibrary.enyity.Customer
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.common.LoginApi
import com.torbevan.fusepro.common.activity.LoginByOtherActivity
import androidx.lifecycle.Observer

class LoginByOtherViewModel(var activity: LoginByOtherActivity) : BaseViewModel(activity.application), Observer<KtBaseResult> {

    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity, Observer {
            activity.dismissDialog()
            activity.loginErrorTime++
            if (it.errorMsg.isNotEmpty()) {
                activity.showToRestPwdDialog()
            } else {
                if (it.throwable.message != null) {
                    showMsg(it.throwable.message!!)
                }
            }
            activity.binding.edPwd.text.clear()
        })
    }

    fun loginByOther() {
        activity.showDialog("")
        uniformDispose(
            LoginApi.postLogin(Gson().toJson(activity.info)),
            1000
        )
    }


    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        when (t?.myCode) {
            1000 -> {
                // A JSON null result only dismisses the dialog: nothing is shown and the error
                // counter stays unchanged.
                if (!t.resultObj.isJsonNull) {
                    activity.loginErrorTime = 0
                    val customer = Gson().fromJson(t.resultObj, Customer::class.java)
                    SharePrefsUtil.getInstance().saveLoginInfo(activity.info)
                    SharePrefsUtil.getInstance().saveUser(customer)
                    SharePrefsUtil.getInstance().isLogin = true
                    // Keeps the mobile from its third character on, so customer.mobile must be at
                    // least two characters long.
                    SharePrefsUtil.getInstance().saveMobile(customer.mobile.substring(2))
                    SharePrefsUtil.getInstance().isFirstLogin = customer.isFirstLogin
                    activity.goNext()
                    activity.jumpBackHome()
                }
            }

        }

    }
}
