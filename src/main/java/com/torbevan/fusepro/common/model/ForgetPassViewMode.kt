/*
 * Runs the forgot-password SMS code flow for the activity. onCreate subscribes the activity to
 * success and error results and fills the shared LoginInfo with device, location, network and app
 * version data. getVerificationCode and checkVerificationCode each send that info as JSON, tagged
 * 1000 and 1001, and both observers branch on the returned tag. A successful code request starts
 * the countdown button and stores the returned mobile. A successful check opens the new-password
 * screen and posts FinishFindPwd. The device fields are set only in onCreate, so a request sent
 * before it carries them empty.
 */
package com.torbevan.fusepro.common.model

import android.os.Build
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.LoginInfo
import com.example.baselibrary.utils.HttpStatusUtil
import com.example.baselibrary.utils.LocationUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.LoginApi
import com.torbevan.fusepro.common.activity.ActivityForgetPass
import androidx.lifecycle.Observer

class ForgetPassViewMode(var activity: ActivityForgetPass) : BaseViewModel(activity.application),
    Observer<KtBaseResult> {
    /**
     * Request body shared by both calls. Gson serializes it again at each request, so any change
     * made to it between calls is picked up by the next one.
     */
    val info = LoginInfo()
    override fun onCreate() {
        super.onCreate()
        // Success results arrive in onChanged on this object. The observation is tied to the
        // activity's lifecycle.
        datas.observe(activity, this)
        // Hides the progress dialog, shows the throwable's message and hides the hint. For a
        // failed code request (tag 1000) it also restores the send label that getVerificationCode
        // replaced.
        error.observe(activity, Observer {
            activity.dismissDialog()
            if (it.throwable.message != null) {
                showMsg(it.throwable.message!!)
                activity.binding.tvPwdErrorHint.visibility = View.GONE
            }
            if (it.myCode == 1000) {
                activity.binding.btnTimeSend.text = activity.getString(R.string.btn_send)
            }
        })
        info.osVision = Build.VERSION.RELEASE
        info.phoneModel = Build.MODEL
        info.countryCode = "02130000000000"
        info.model = "ANDROID"
        info.deviceId = SharePrefsUtil.getInstance().deviceId
        // getLocation is called once for each field. If it returns null, the safe call gives null,
        // and toString stores the text "null".
        info.latitude = LocationUtil.getLocation(activity)?.latitude.toString()
        info.longitude = LocationUtil.getLocation(activity)?.longitude.toString()
        info.netType = HttpStatusUtil.getNetworkType(activity)
        try {
            // A failed version lookup is only logged, and vision is left unset.
            val pi = activity.packageManager.getPackageInfo(activity.packageName, 0)
            info.vision = pi.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode() {
        // The button keeps this waiting text until onChanged starts the countdown or a failure
        // restores the send label.
        activity.binding.btnTimeSend.text = activity.getString(R.string.http_dialog_title)
        uniformDispose(
            LoginApi.getVerificationCode(Gson().toJson(info)),
            1000
        )
    }


    /**
     * 校验验证码
     */
    fun checkVerificationCode() {
        // The dialog is dismissed at the start of onChanged or in the error observer.
        activity.showDialog("")
        uniformDispose(
            LoginApi.checkVerificationCode(Gson().toJson(info)),
            1001
        )
    }

    /**
     * A null result matches no branch, so only the dialog is dismissed.
     */
    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        when (t?.myCode) {
            1000 -> {
                // A JSON null result under the success tag is treated as a failure: the send label
                // comes back and errorMsg is shown.
                if (!t.resultObj.isJsonNull) {
                    activity.binding.btnTimeSend.start()
                    // Both branches store the returned mobile, but only findByKtp mode puts it
                    // into the hint text.
                    if (activity.findByKtp) {
                        activity.resultMobile = t.resultObj.asString
                        activity.binding.tvPwdErrorHint.text = activity.getString(R.string.sms_code_hint_with_mobile, activity.resultMobile)
                        activity.binding.tvPwdErrorHint.setTextColor(activity.resources.getColor(R.color.color_text_grey))
                        activity.binding.tvPwdErrorHint.visibility = View.VISIBLE
                    } else {
                        activity.resultMobile = t.resultObj.asString
                        activity.binding.tvPwdErrorHint.text = activity.getString(R.string.sms_code_hint)
                        activity.binding.tvPwdErrorHint.setTextColor(activity.resources.getColor(R.color.color_text_grey))
                        activity.binding.tvPwdErrorHint.visibility = View.VISIBLE
                    }
                } else {
                    activity.binding.btnTimeSend.text = activity.getString(R.string.btn_send)
                    showMsg(t.errorMsg)
                }
            }
            1001 -> {
                val bundle = Bundle()
                // The trimmed edPwd text goes in as "data". In findByKtp mode the edMobile text is
                // sent as ktpNumber with type 1; otherwise ktpNumber is empty and type is 0.
                bundle.putString("data", activity.binding.edPwd.text.toString().trim())
                bundle.putString("mobile", activity.resultMobile)
                if (activity.findByKtp) {
                    bundle.putString("ktpNumber", activity.binding.edMobile.text.toString().trim())
                    bundle.putInt("type", 1)
                } else {
                    bundle.putString("ktpNumber", "")
                    bundle.putInt("type", 0)
                }
                // The route to SetNewPwdActivity starts first, and only then is FinishFindPwd
                // posted with an empty payload.
                ARouter.getInstance().build("/common/SetNewPwdActivity").with(bundle).navigation()
                LiveEventBus.get().with("FinishFindPwd").post("")
            }
        }
    }
}
