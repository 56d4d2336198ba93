/*
 * Backs the login screen and its language switch. toLogin posts the activity's info under tag
 * 1000, and upLanguage uploads a language under tag 1001. Successes go to onChanged and failures
 * to the error observer, and each branches on the tag. A login success saves the session and moves
 * on. An upload, whether it succeeds or fails, ends in setLanguage, which applies the locale,
 * stores it and restarts the activity. Both 1001 paths read the language field.
 */
package com.torbevan.fusepro.common.model

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.Customer
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.LoginApi
import com.torbevan.fusepro.common.activity.ActivityLogin
import java.util.Locale
import androidx.lifecycle.Observer

class LoginNewViewMode(var activity: ActivityLogin) : BaseViewModel(activity.application), Observer<KtBaseResult> {
    /**
     * Read on every 1001 result. The parameter of upLanguage shadows this field and does not
     * assign it, so a 1001 result that arrives while the field is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var language:String
    lateinit var local:String

    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity, Observer {
            // Only tags 1000 and 1001 are handled; any other tag is ignored.
            when(it.myCode){
                1000->{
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
                }
                // A failed upload still applies the language locally, and it does not dismiss the
                // dialog.
                1001->{
                    setLanguage(FuseApplication.INS.getLocal(language),language)
                }
            }
        })
    }

    fun toLogin()  {
        activity.showDialog("")
        uniformDispose(
            LoginApi.postLogin(Gson().toJson(activity.info)),
            1000
        )
    }

    fun upLanguage(language:String){
        uniformDispose(
            LoginApi.uploadLanguage(Gson().toJson(language)),
            1001
        )
    }


    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        when (t?.myCode) {
            1000 -> {
                if (!t.resultObj.isJsonNull) {
                    activity.loginErrorTime = 0
                    val customer = Gson().fromJson(t.resultObj, Customer::class.java)
                    SharePrefsUtil.getInstance().saveLoginInfo(activity.info)
                    SharePrefsUtil.getInstance().saveUser(customer)
                    SharePrefsUtil.getInstance().isLogin = true
                    // The mobile is saved as the trimmed edMobile text, not taken from the
                    // customer.
                    SharePrefsUtil.getInstance().saveMobile(activity.binding.edMobile.text.toString().trim())
                    SharePrefsUtil.getInstance().isFirstLogin = customer.isFirstLogin
                    activity.goNext()
                    activity.jumpBackHome()
                }
            }
            1001 -> {
                setLanguage(FuseApplication.INS.getLocal(language),language)
            }

        }

    }

    /**
     * Does nothing when the locale is null. Otherwise it updates the resource configuration and
     * stores the language under the "language" prefs key. It then writes the request form as JSON
     * into the "language" LocalDataJsonDB row, creating the row if it is absent, and stores the
     * same value under a prefs key named by the language itself. Last, it restarts the activity.
     */
    fun setLanguage(locale: Locale?,language:String) {
        locale?.let {
            val resources: Resources = activity.resources
            val config: Configuration = resources.configuration
            val dm: DisplayMetrics = resources.displayMetrics
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(it)
            } else {
                config.locale = it
            }
            resources.updateConfiguration(config, dm)
            SharePrefsUtil.getInstance().putString("language", language)
            val languageForRequest = FuseApplication.INS.getLanguageForRequest(activity)
            try {
                var localDataJsonDB = LocalDataJsonDB.getDataOneKey("language")
                if (localDataJsonDB == null) {
                    localDataJsonDB = LocalDataJsonDB()
                }
                localDataJsonDB!!.key = "language"
                localDataJsonDB!!.json = JSON.toJSONString(languageForRequest)!!
                LocalDataJsonDB.saveData(localDataJsonDB)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The key here is the language string itself, not "language".
            SharePrefsUtil.getInstance().putString(language, languageForRequest)
            // Restart the activity without transition animation
            val intent = activity.intent
            // Puts the activity's bundle back on its own intent so the restarted screen gets the
            // same extras. The zero transitions around finish, together with the no-animation
            // flag, suppress the animation.
            intent.putExtras(activity.bundle)
            activity.overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
        }
    }
}
