/*
 * Runs the OTP login screen: the click listener sends a code request or, once both agreement flags
 * are set, a login request, and each request is tagged with a code (1001 or 1002) that comes back
 * on `datas`. `onChanged` branches on that tag. A 1001 result only updates the hint, while a 1002
 * result parses the customer, writes the session to `SharePrefsUtil` and moves the activity on.
 * `onCreate` must run before any request, because it registers both observers and sets the area
 * code that prefixes every mobile number.
 */
package com.torbevan.fusepro.common.model

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.Customer
import com.example.baselibrary.enyity.LoginInfo
import com.example.baselibrary.utils.HttpStatusUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.idflutter.databinding.ActivityOtpLoginBinding
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.activity.OTPLoginActivity

class OTPLoginModel(activity: OTPLoginActivity) : BaseViewModel(activity.application), Observer<KtBaseResult> {

    var mActivity: OTPLoginActivity = activity

    /**
     * `btnSend` sends the current phone without any checks, while `btnNext` proceeds only when
     * `checkOk` passes.
     */
    var myOnclick = View.OnClickListener{
        when(it.id){
            R.id.btnSend -> sendOTP(phone.get())
            R.id.btnNext -> if (checkOk()) otpLogin()
            R.id.login_tv_conditions -> mActivity.checkTerms()
            R.id.login_tv_policy -> mActivity.checkPolicy()
        }
    }

    var phone = ObservableField("")
    var areacode = ObservableField("")
    var otpHint = ObservableField("")
    var info = LoginInfo()

    /**
     * Both flags start true, so `checkOk` fails only after the user clears one.
     */
    var conditions = ObservableBoolean(true)//agree
    var policy = ObservableBoolean(true)

    override fun onCreate() {
        super.onCreate()
        // The model observes its own `datas`, so every successful request lands in `onChanged`;
        // the error observer dismisses the dialog before reading the message, so the dialog closes
        // even when there is no message to show.
        datas.observe(mActivity, this)
        error.observe(mActivity) {
            mActivity.dismissDialog()
            val msg: String = it?.throwable?.message ?: return@observe
            showMsg(msg)
        }
        // Both requests put this in front of the phone, for example phone "8123" is sent as mobile
        // "628123".
        areacode.set("62")
    }

    override fun onChanged(baseResult: KtBaseResult?) {
        mActivity.dismissDialog()
        when(baseResult?.myCode){
            1001 -> otpHint.set(mActivity.getString(R.string.otp_login_otp_title,phone.get()))
            1002 -> {
                // Only the 1002 result carries a customer body, which is parsed here with Gson.
                val customer = Gson().fromJson<Customer>(
                    baseResult.resultObj,
                    Customer::class.java
                )
                // Stores 0 in preferences with the phone number itself as the key.
                SharePrefsUtil.getInstance().putInt(phone.get(),0)
                SharePrefsUtil.getInstance().saveCountryCode("02130000000000")
                // `info` is the same object `otpLogin` filled with the code, login way and network
                // type, so that request's values are what gets saved.
                SharePrefsUtil.getInstance().saveLoginInfo(info)
                SharePrefsUtil.getInstance().saveUser(customer)
                SharePrefsUtil.getInstance().isLogin = true
                SharePrefsUtil.getInstance().saveMobile(phone.get())
                SharePrefsUtil.getInstance().setIsFirstLogin(customer.getIsFirstLogin())
                // The activity moves on only after every preference above has been written.
                mActivity.goNext()
            }
        }
    }

    /**
     * Conditions are checked before policy, so when both are unset only the conditions message is
     * shown.
     */
    private fun checkOk(): Boolean {
        if (!conditions.get()) {
            showMsg(mActivity.getString(R.string.login_read_tip) + " " + mActivity.getString(R.string.login_read_conditions))
            return false
        } else if (!policy.get()) {
            showMsg(mActivity.getString(R.string.login_read_tip) + " " + mActivity.getString(R.string.login_read_policy))
            return false
        }
        return true
    }

    fun sendOTP(mobile: String?) {
        mActivity.showDialog("")
        val params: MutableMap<String, Any?> = HashMap()
        params["languageType"] = getLanguageForRequest()
        params["mobile"] = areacode.get() + mobile
        uniformDispose(AppApi.sendOTP(JSON.toJSONString(params)),1001)
    }

    fun otpLogin() {
        mActivity.showDialog("")
        // Reads the typed code from the binding at call time; the binding must be an
        // `ActivityOtpLoginBinding` or the cast throws.
        info.setLoginVerifyCode((mActivity.binding as ActivityOtpLoginBinding).cevCodes.getText())
        info.setLoginWay(1)
        info.setNetType(HttpStatusUtil.getNetworkType(mActivity))
        // A round trip through fastjson turns `info` into a JSON object, so `mobile` can be added
        // without a matching field on `LoginInfo`.
        val params = JSON.parseObject(JSON.toJSONString(info))
        params["mobile"] = areacode.get() + phone.get()
        uniformDispose(AppApi.otpLogin(JSON.toJSONString(params)),1002)
    }
}
