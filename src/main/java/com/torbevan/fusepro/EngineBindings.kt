/*
 * Starts a Flutter engine for a given Dart entrypoint and connects two channels to it: a
 * plain-string message channel and a method channel named "com.quataro.parameter". Incoming string
 * messages are JSON that is parsed into a FlutterBean and handed to FlutterToActivity for
 * navigation. Method calls are dispatched by name to logout, sharing, email, dialing, WhatsApp and
 * QR-saving actions, most of which start an intent and reply 0. The customer snapshot built by
 * wrapCustomerInfo is pushed to Dart by attach and also returned for "customerInfo". setLanguage
 * changes the activity's locale and stores the choice in shared prefs and the local JSON store.
 */
package com.torbevan.fusepro

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import cn.bertsir.zbar.utils.QRUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.baselibrary.utils.HttpStatusUtil
import com.example.baselibrary.utils.LocationUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.utils.ShareShopInfor
import com.example.ktbaselibrary.utils.SystemUtil
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.flutter.DataModelObserver
import com.torbevan.fusepro.flutter.FlutterBean
import com.torbevan.fusepro.flutter.FlutterToActivity
import com.torbevan.fusepro.flutter.WrappedCustomer
import com.torbevan.fusepro.http.OkHttpUtil
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StringCodec
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.util.Locale

/**
 * The engine and both channel handlers are set up during construction, so Dart calls are handled
 * as soon as the object exists, before attach is called.
 */
class EngineBindings(var activity: Activity, val delegate: EngineBindingsDelegate, entrypoint: String, channelName: String, var packageManager: PackageManager, var packageName: String, var context: Context) : DataModelObserver{

    /**
     * Casting applicationContext to FuseApplication throws ClassCastException if the app runs
     * under any other Application class.
     */
    val engine = (activity.applicationContext as FuseApplication).let {
        val dartEntryPoint = DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                entrypoint)
        return@let it.engines.createAndRunEngine(activity, dartEntryPoint)
    }

    /**
     * StringCodec carries raw text; JSON encoding and decoding happen on each side of this
     * channel.
     */
    val basicMessage = BasicMessageChannel(engine.dartExecutor.binaryMessenger, "channel://module=commonMoudle&action=message", StringCodec.INSTANCE)

    init {
        // Null or empty messages are ignored, and the reply callback is never invoked for any
        // message.
        basicMessage.setMessageHandler { message, _ ->
            if (!message.isNullOrEmpty()) {
                val jsonInput = message
                val gs = Gson()
                // The message must decode to a non-null FlutterBean, because the fb!! below throws
                // on null.
                val fb: FlutterBean? = gs.fromJson(jsonInput, object : TypeReference<FlutterBean>() {

                }.type)
                FlutterToActivity.instance.jumpToActivity(fb!!, activity)
                // When isBack is true, the current activity is finished after the navigation has
                // been started, so it is removed from the back stack.
                if (fb.isBack) {
                    activity.finish()
                }
            }
        }
        // Names are matched exactly; a name not listed here falls through without calling result.
        MethodChannel(engine.dartExecutor.binaryMessenger, "com.quataro.parameter").setMethodCallHandler { methodCall, result ->
            when(methodCall.method) {
                "customerInfo" -> {
                    result.success(JSON.toJSONString(wrapCustomerInfo()))
                }
                "logOut" -> {
                    // Only a String argument is saved as the mobile number; any other type skips
                    // the save, but logout still runs.
                    val arguments = methodCall.arguments
                    if (arguments is String) {
                        SharePrefsUtil.getInstance().saveMobile(arguments)
                    }
                    val fb = FlutterBean("logout", JsonNull(), false)
                    FlutterToActivity.instance.jumpToActivity(fb, activity)
                    result.success(0)
                    // Finishing happens after the reply so that Dart receives 0 before this
                    // activity closes.
                    activity.finish()
                }
                "shareToFacebook" -> {
                    val link = methodCall.arguments.toString()
                    // If the Facebook app package is installed, the link is shared through it;
                    // otherwise the web sharer opens with the link URL-encoded as the u parameter.
                    if (ShareShopInfor.isContainPackName(activity, "com.facebook.katana")) {
                        ShareShopInfor.shareLinkToFacebook(activity, link)
                    } else {
                        val url = "https://www.facebook.com/sharer/sharer.php?k=system&u=" + URLEncoder.encode(link, "utf-8")
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        activity.startActivity(intent)
                    }
                    result.success(0)
                }
                "contactEmail" -> {
                    // The argument is either a bare address or a JSON object whose content is an
                    // address or a subject and whose text is the body.
                    val arguments = methodCall.arguments.toString().trim()
                    var email = arguments
                    var subject = ""
                    var body = ""
                    if (arguments.startsWith("{") && arguments.endsWith("}")) {
                        val obj = JSON.parse(arguments) as JSONObject
                        email = obj.get("content").toString()
                        // A content value without "@" becomes the subject and the recipient is
                        // left empty, e.g. {"content":"Hello","text":"Hi there"} gives
                        // "mailto:?body=Hi%20there&subject=Hello".
                        if (!email.contains("@") && email.isNotEmpty()) {
                            subject = "&subject=" + Uri.encode(email, "UTF-8")
                            email = ""
                        }
                        body = obj.get("text")?.toString() ?: ""
                    }
                    // The body opens the query with "?" and the subject follows it with "&"; with
                    // no body, the subject's leading "&" is replaced by "?", so content "Hello"
                    // alone gives "mailto:?subject=Hello".
                    if (body.isNotEmpty()){
                        body = Uri.encode(body, "UTF-8")
                        body = "?body=$body"
                    } else if (subject.isNotEmpty()) {
                        subject = "?" + subject.substring(1)
                    }
                    val uri = Uri.parse("mailto:$email$body$subject")
                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle
                    // mailto.
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_str_choose_email)))
                    result.success(0)
                }
                "makeCall" -> {
                    val arguments = methodCall.arguments.toString()
                    // ACTION_DIAL only opens the dialer, so no permission is needed. The reply is 0.
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:$arguments")
                    activity.startActivity(intent)
                    result.success(0)
                }
                "shareToWhatApp" -> {
                    val arguments = methodCall.arguments.toString()
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse("https://api.whatsapp.com/send?text=" + URLEncoder.encode(arguments, "utf-8"))
                    activity.startActivity(intent)
                    result.success(0)
                }
                "contactWhatsApp" -> {
                    // The argument is either a phone number or JSON with content as the number and
                    // text as the prefilled message, e.g. {"content":"123","text":"Hi you"} gives
                    // "...send?phone=123&text=Hi+you".
                    var argument = methodCall.arguments.toString().trim()
                    var body = ""
                    if (argument.startsWith("{") && argument.endsWith("}")) {
                        val obj = JSON.parse(argument) as JSONObject
                        argument = obj["content"].toString()
                        body = obj["text"].toString()
                    }
                    var url = "https://api.whatsapp.com/send?phone=$argument"
                    if (body.isNotEmpty()){
                        // URLEncoder encodes spaces as "+" rather than "%20".
                        body = URLEncoder.encode(body, "UTF-8")
                        url = "$url&text=$body"
                    }
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    activity.startActivity(intent)
                    result.success(0)
                }
                "saveQRCode" -> {
                    // The reply is 0 whether or not saving succeeds, since saveImage catches its
                    // own errors.
                    var arguments = methodCall.arguments.toString()
                    saveImage(arguments)
                    result.success(0)
                }
            }
        }
    }

    /**
     * Builds a 350x350 QR bitmap of the link and names the file by the current milliseconds, so
     * saves made at different times do not share a name.
     */
    fun saveImage(link: String) {
        try {
            val bitmap = QRUtils.getInstance().createQRCode(link, 350, 350)
            val fileName = "savedQR_" + System.currentTimeMillis() + ".jpg"
            // A null bitmap makes !! throw, and the catch below logs that like any other failure.
            save2Album(bitmap!!, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the bitmap to the root of the public DCIM folder and shows a success or failure
     * toast; the scan broadcast is sent after the try block whatever the outcome.
     */
    private fun save2Album(bitmap: Bitmap, fileName: String) {
        var outStream: FileOutputStream? = null
        val file = File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), fileName)
        try {
            outStream = FileOutputStream(file)
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            outStream.close()
            Toast.makeText(activity, activity.getString(R.string.invite_str_save_success), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(activity, activity.getString(R.string.invite_str_save_fail), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        } finally {
            try {
                // This close covers the case where compress or flush threw before the close in the
                // try block.
                outStream?.close()
            } catch (ignored: Exception) {
            }
        }
        // 通知图库更新
        try {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            activity.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same snapshot unprompted that Dart can also request through "customerInfo".
     */
    fun attach(){
        basicMessage.send(JSON.toJSONString(wrapCustomerInfo()))
    }

    fun detach(){

    }

    /**
     * Collects the stored user, request language, network type, device model, OS release, device
     * id, user agent, base URL and agent details; the version and location fields are set
     * afterwards only when lookups succeed.
     */
    private fun wrapCustomerInfo(): WrappedCustomer {
        val customerInfo = SharePrefsUtil.getInstance().user
        val user = WrappedCustomer(customerInfo, "", FuseApplication.INS.languageForRequest,
                "", "", HttpStatusUtil.getNetworkType(context), Build.MODEL, Build.VERSION.RELEASE,
                SharePrefsUtil.getInstance().deviceId,
                "", "", SystemUtil.getUserAgent(context), OkHttpUtil.baseGetUrl(), AgentDetailBeanInfor.getInstance().agentDetailBean)

        // app版本信息
        try {
            val info: PackageInfo? = packageManager.getPackageInfo(packageName, 0)
            info?.let {
                val versionName = it.versionName
                user.appVersion = versionName
                // longVersionCode is read from API 28 on, and the int versionCode on older
                // releases; both are stored as strings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val appVersionNumber = it.longVersionCode
                    user.appVersionNumber = appVersionNumber.toString()
                } else {
                    val appVersionNumber = it.versionCode
                    user.appVersionNumber = appVersionNumber.toString()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // When no location is available, latitude and longitude keep the values from the
        // constructor.
        LocationUtil.getLocation()?.let {
            user.latitude = it.latitude.toString()
            user.longitude = it.longitude.toString()
        }
        return user
    }

    /**
     * languageType 1 selects the first entry of R.array.languages and any other value selects the
     * second, so the array needs at least two entries; for example, 2 gives arrays[1].
     */
    fun setLanguage(languageType: Int){
        val loc: Locale
        val languages = activity.resources.getStringArray(R.array.languages)
        val arrays: List<String> = languages.toList()

        val language = if (languageType == 1) arrays[0] else arrays[1]
        loc = FuseApplication.INS.getLocal(language)
        val config = activity.resources.configuration
        val dm = activity.resources.displayMetrics
        // setLocale exists from API 17; older releases set the locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(loc)
        } else {
            config.locale = loc
        }
        // Only this activity's resources are updated here; other activities keep their own
        // configuration.
        activity.resources.updateConfiguration(config, dm)
        SharePrefsUtil.getInstance().putString("language", language)
        val languageForRequest = FuseApplication.INS.getLanguageForRequest(activity)

        try {
            // Reuses the stored "language" row or creates one, then saves the request language as
            // a JSON string; a failure is only logged, and the prefs write below still runs.
            val localData = LocalDataJsonDB.getDataOneKey("language")
            val mLocalData = localData ?: LocalDataJsonDB()
            mLocalData.key = "language"
            mLocalData.json = JSON.toJSONString(languageForRequest)
            LocalDataJsonDB.saveData(mLocalData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The key here is the selected language string itself, not "language", so each language
        // keeps its own request value.
        SharePrefsUtil.getInstance().putString(language, languageForRequest)
    }

    override fun onCountUpdate(newCount: Int) {

    }

}
