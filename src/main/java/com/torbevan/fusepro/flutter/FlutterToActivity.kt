/*
 * Turns a route string sent from Flutter into a native ARouter navigation through one shared
 * instance. jumpToActivity compares bean.arouter with fixed routes. Bank transfer parses data into
 * MonthBonusObj and passes it in a bundle. Verify picks a variant from the data's JSON text.
 * Logout clears the app cache before opening login, and reloadHomePage opens the main navigation
 * page. Routes that match no branch do nothing.
 */
package com.torbevan.fusepro.flutter

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.TypeReference
import com.example.buriedPoint.StartPageInfor
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.entity.MonthBonusObj
import java.io.Serializable
import java.lang.reflect.Type

/**
 * The private constructor leaves instance as the only object.
 */
class FlutterToActivity private constructor() {
    companion object {
        val instance: FlutterToActivity = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder: FlutterToActivity =
            FlutterToActivity()
    }

    fun jumpToActivity(bean: FlutterBean, activity: Activity) {
        if (bean.arouter == "sign/stepOne") {
        } else if ("account/bankTrans" == bean.arouter) {
            // The anonymous fastjson TypeReference subclass captures MonthBonusObj as a
            // java.lang.reflect.Type, which Gson then uses.
            val type: Type = object :
                TypeReference<MonthBonusObj>() {}.type
            val data = Gson().fromJson<MonthBonusObj>(bean.data, type)
            val bundle = Bundle()
            // The cast fails at runtime if Gson returns null, for example when data is JSON null.
            bundle.putSerializable("data", data as Serializable)
            StartPageInfor.getInstance().setType("")
            ARouter.getInstance().build("/common/ActivityBankTrans").with(bundle).navigation()
        } else if ("account/verify" == bean.arouter) {
            // A JsonElement's toString is its JSON text, so the number 1 matches "1", but the
            // string "1" prints with quotes and matches neither branch.
            if (bean.data.toString() == "1") {
                ARouter.getInstance().build("/verify/ActivityVerify").navigation()
            } else if (bean.data.toString() == "2") {
                val bundle = Bundle()
                bundle.putString("tag", "FROM_KTP_CHECK")
                StartPageInfor.getInstance().setType("")
                ARouter.getInstance().build("/verify/ActivityVerify").with(bundle).navigation()
            }
        } else if ("logout" == bean.arouter) {
            // The cache is cleared before the login page is opened.
            FuseApplication.INS.clearCache()
            ARouter.getInstance().build("/app/ActivityLogin").navigation()
        } else if ("reloadHomePage" == bean.arouter) {
            ARouter.getInstance().build("/fusepro/NewNaveActivity").navigation()
        }
    }
}
