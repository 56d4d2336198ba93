/*
 * Handles the password reset step. `onCreate` registers the observers and fills a `LoginInfo` with
 * device, location, app version and network details. `resetPwd` adds the phone and posts that
 * object, tagged 1000. On a 1000 result, `onChanged` saves the new password into the same `info`,
 * stores it, broadcasts the mobile number and ktp number on `LiveEventBus`, and closes the
 * activity.
 */
package com.torbevan.fusepro.common.model

import android.content.pm.PackageInfo
import android.os.Build
import androidx.lifecycle.Observer
import com.example.baselibrary.enyity.LoginInfo
import com.example.baselibrary.utils.HttpStatusUtil
import com.example.baselibrary.utils.LocationUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.idflutter.databinding.LoginNewActivityBinding
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.LoginApi
import com.torbevan.fusepro.common.activity.SetNewPwdActivity

class SetNewPwdViewMode(activity: SetNewPwdActivity) : BaseViewModel(activity.application), Observer<KtBaseResult> {
    val info = LoginInfo()
    var activity : SetNewPwdActivity = activity
    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        // Dismisses the dialog whether or not the error has a message.
        error.observe(activity) {
            val msg: String? = it.throwable.message
            msg?.let {
                showMsg(msg)
            }
            activity.dismissDialog()
        }
        info.setOsVision(Build.VERSION.RELEASE)
        info.setPhoneModel(Build.MODEL)
        info.setCountryCode("02130000000000")
        info.setModel("ANDROID")
        info.setDeviceId(SharePrefsUtil.getInstance().deviceId)
        // When no location is available, the safe call yields null, and `toString` stores the text
        // "null".
        info.setLatitude(LocationUtil.getLocation(activity)?.latitude.toString())
        info.setLongitude(LocationUtil.getLocation(activity)?.longitude.toString())
        var pi: PackageInfo? = null
        // If the package lookup throws, neither the version nor the network type is set, and the
        // error is only printed.
        try {
            pi = activity.getPackageManager().getPackageInfo(
                activity.getPackageName(),
                0
            )
            info.setVision(pi.versionName)
            info.setNetType(HttpStatusUtil.getNetworkType(activity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resetPwd(){
        activity.showDialog("")
        // The phone is taken from the activity at the moment of sending, not in `onCreate`.
        info.setCustomPhone(activity.mobile)
        uniformDispose(LoginApi.resetPwd(Gson().toJson(info)),1000)
    }

    override fun onChanged(baseResult: KtBaseResult?) {
        activity.dismissDialog()
        when(baseResult?.myCode){
            1000->{
                val msg = activity.getString(R.string.reset_pwd_ok)
                showMsg(msg)
                // The password is read from the binding only after the server accepts the reset;
                // the binding must be a `LoginNewActivityBinding` or the cast throws.
                info.setLoginPassWord((activity.binding as LoginNewActivityBinding).edPwd.getText().toString().trim())
                SharePrefsUtil.getInstance().saveLoginInfo(info)
                // Both posts happen before `finish`, so listeners get the number and ktp before
                // the screen closes; `activity.mobile` needs at least two characters here or
                // `substring` throws.
                LiveEventBus.get()
                    .with("New_Pwd_Mobile")
                    .post(activity.mobile.substring(2))//去掉区号

                LiveEventBus.get()
                    .with("New_Pwd_ktp")
                    .post(activity.ktpNumber)
                activity.finish()
            }
        }
    }
}
