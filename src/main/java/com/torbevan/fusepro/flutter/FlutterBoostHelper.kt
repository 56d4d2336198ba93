/*
 * Bridges native code and the Flutter engine cached under "flutterEngine01". Two methods send JSON
 * text to Dart over a string BasicMessageChannel named "messageChannel". The openPage family
 * launches the Flutter activity on that engine. openPageOnly and openPageWithoutParam pass an
 * empty HashMap on to openPage, which adds user and device info from wrapCustomerInfo plus
 * referrer data from StartPageInfor before starting MainActivity. wrapCustomerInfo gathers the
 * stored user, language, device, network, base URL and agent details, then fills in the app
 * version and location when they are available. If no engine is cached under that key, the message
 * methods send nothing.
 */
package com.torbevan.fusepro.flutter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.AgentDetailBean
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.utils.HttpStatusUtil
import com.example.baselibrary.utils.LocationUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.MainActivity
import com.example.ktbaselibrary.utils.SystemUtil
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.http.OkHttpUtil
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StringCodec
import java.io.Serializable

object FlutterBoostHelper {
    /**
     * Sends without waiting for a reply. args travels as a plain string, and objs is serialized to
     * JSON separately and nested under "object" as a string, so {"a":1} arrives as
     * "object":"{\"a\":1}" and Dart must decode it again.
     */
    fun callDartMethod(methodName:String,args:String,objs:MutableMap<String, Any>){
        val engine = FlutterEngineCache.getInstance()["flutterEngine01"]
        val messageChannel: BasicMessageChannel<String>? = engine?.dartExecutor?.let { BasicMessageChannel(it.binaryMessenger, "messageChannel", StringCodec.INSTANCE) }
        val map = HashMap<String, Any>()
        map["pageName"] = ""
        map["method"] = methodName
        map["arguments"] = args
        map["object"] = Gson().toJson(objs)
        messageChannel?.send(
            Gson().toJson(map)
        )
    }
    /**
     * Unlike callDartMethod, args is a map embedded as a nested JSON object, there is no "object"
     * entry, and Dart's reply goes to callback. With no cached engine nothing is sent and callback
     * is never called.
     */
    fun callDartMethodWithCallBack(methodName:String,args:MutableMap<String, Any>,callback: BasicMessageChannel.Reply<String>){
        val engine = FlutterEngineCache.getInstance()["flutterEngine01"]
        val messageChannel: BasicMessageChannel<String>? = engine?.dartExecutor?.let { BasicMessageChannel(it.binaryMessenger, "messageChannel", StringCodec.INSTANCE) }
        val map = HashMap<String, Any>()
        map["pageName"] = ""
        map["method"] = methodName
        map["arguments"] = args
        messageChannel?.send(Gson().toJson(map),callback)
    }
    /**
     * 打开原生APP中指定的一个FlutterPage.
     *
     * @param context
     * @param pageName 要打开的pageName
     */
    fun openPageOnly(context: Context, pageName: String) {
        // requestCode 0 adds no intent flags.
        openPageWithoutParam(context, pageName, 0)
    }
    fun openPageWithoutParam(context: Context, pageName: String, requestCode: Int) {
        openPage(context, pageName, HashMap(), requestCode)
    }
     /**
      * Mutates args in place, so the caller's map gains userInfo and the three referrer entries. A
      * null context returns with no effect. requestCode is only compared with -99 and is not used
      * to start for a result.
      */
     fun openPage(context: Context?, pageName:String, args: MutableMap<String, Any>, requestCode: Int) {
        if (context == null) {
            return
        }
        val wrappedCustomer = wrapCustomerInfo(context)
        // Serialized with fastjson, while the message methods use Gson.
        val userInfo = JSON.toJSONString(wrappedCustomer)//用户信息
        args["userInfo"] = userInfo

        val referrerPageName: String = StartPageInfor.getInstance().getThisPage().getPageName()
        args["referrerPageName"] = referrerPageName

        val referrerPageId: String = StartPageInfor.getInstance().getThisPage().getPageId()
        args["referrerPageId"] = referrerPageId

        val referTriggerEvent: String = StartPageInfor.getInstance().getReferrerEventId()
        args["referrerEventId"] = referTriggerEvent

        val intent: Intent
        intent =
            FlutterActivity.CachedEngineIntentBuilder(MainActivity::class.java, "flutterEngine01").build(context)
        intent.putExtra("pageName", pageName)
        // Kotlin's cast throws ClassCastException if the passed map is not Serializable; the
        // HashMap from openPageWithoutParam is.
        intent.putExtra("args", args as Serializable)
        // -99 starts the page in a new task and clears any activities already in that task.
        if (requestCode == -99) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }
    /**
     * Builds the customer snapshot sent to Flutter. Fields that are null at construction are
     * filled later by setters when their source is available.
     */
    fun wrapCustomerInfo(activity: Context): WrappedCustomer {
        val user = SharePrefsUtil.getInstance().user
        val localLanguage = FuseApplication.INS.languageForRequest
        val userAgent: String =SystemUtil.getUserAgent(activity)
        val networkType = HttpStatusUtil.getNetworkType(activity)
        val serialNumber = Build.MODEL
        val systemVersion: String? = Build.VERSION.RELEASE
        val imei =SharePrefsUtil.getInstance().deviceId
        val baseUrl = OkHttpUtil.baseGetUrl()
        val agentDetailBean: AgentDetailBean? = AgentDetailBeanInfor.getInstance().agentDetailBean
        val customer: WrappedCustomer = WrappedCustomer(
            user,null,localLanguage,null,null,networkType,
            serialNumber, systemVersion,imei,null,null,userAgent,baseUrl,agentDetailBean
        )
        //获取版本号
        val pm = activity.packageManager
        var pi: PackageInfo
        try {
            // Flags 0 is enough here, since only the version fields are read.
            pi = pm.getPackageInfo(activity.packageName, 0)
            if (pi != null) {
                customer.setAppVersion(pi.versionName)
                // longVersionCode exists only from API 28 (P); older devices fall back to the int
                // versionCode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    customer.setAppVersionNumber(pi.longVersionCode.toString())
                } else {
                    customer.setAppVersionNumber(pi.versionCode.toString())
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        //获取GPS信息
        val location = LocationUtil.getLocation()
        // Latitude and longitude are set only when LocationUtil returns a location; otherwise they
        // keep their constructed values.
        if (location != null) {
            customer.setLatitude(location.latitude.toString() + "")
            customer.setLongitude(location.longitude.toString() + "")
        }
        return customer
    }
}
