/*
 * Turns calls coming from Flutter into native Android actions. It reads the "method" and "data"
 * entries of the argument map into a MethodCall and branches on the method name. The branches
 * return customer info, log out, open share or contact intents, save a QR image, record tracking
 * events, or navigate to the root page. Answers go to a MethodChannelResultImpl whose callbacks
 * are empty, so no return value leaves this class. The key parameter is never read.
 */
package com.torbevan.fusepro.flutter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import cn.bertsir.zbar.utils.QRUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.baselibrary.sql.BuriedPointDB
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.StartPageInfor
import com.torbevan.fusepro.R

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder

class MethodChannelDelegateImpl(var activity: Activity) : MethodChannelDelegate {
    /**
     * Every success call below lands in these empty callbacks.
     */
    private var result: MethodChannel.Result = MethodChannelResultImpl()

    override fun onMethodEvent(key: String, args: Map<Any, Any>) {
        // The string template turns a missing entry into the text "null", which matches no branch.
        // The data is always a String, so call.arguments is that raw text.
        val method = "${args["method"]}"
        val data = "${args["data"]}"
        val call = MethodCall(method, data)
        if (call.method == "customerInfo") {
            val customerInfo = FlutterBoostHelper.wrapCustomerInfo(activity)
            result.success(com.alibaba.fastjson.JSON.toJSONString(customerInfo))
        } else if (call.method == "logOut") {//退出登录
            // The arguments are taken only when a data entry exists. Because data is built as a
            // String, the String check below passes whenever it does.
            val mobile: Any? = if (args["data"] != null) call.arguments else null
            if (mobile is String) {
                SharePrefsUtil.getInstance().saveMobile(mobile)
            }
            val methodName = "logout"
            val flutterBean = FlutterBean(methodName, com.google.gson.JsonNull(), false)
            // The logout request carries JsonNull arguments, and the Flutter host activity is
            // finished right after it is sent.
            FlutterToActivity.instance.jumpToActivity(flutterBean, activity)
            result.success(0)
            activity.finish()
        } else if (call.method=="shareToFacebook") {
            var shareContent = call.arguments.toString()
            // If the Facebook app is installed, the link is shared through it. Otherwise the web
            // sharer opens with the content form-encoded, where spaces become "+".
            if (com.example.ktbaselibrary.utils.ShareShopInfor.isContainPackName(activity, "com.facebook.katana")) {
                com.example.ktbaselibrary.utils.ShareShopInfor.shareLinkToFacebook(activity, shareContent);
            } else {
                val url = "https://www.facebook.com/sharer/sharer.php?k=system&u=" + URLEncoder.encode(shareContent, "utf-8")
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            }
            result.success(0)
        } else if (call.method == "contactEmail") {
            var email = call.arguments.toString().trim()
            var text:String = ""
            var subject:String
            if (email.startsWith("{") && email.endsWith("}")) {
                val obj = JSON.parse(email) as JSONObject
                subject = "${obj.get("content")}"
                // A content containing "@" is the recipient address, otherwise it is used as the subject
                if (subject.contains("@") || subject.isEmpty()) {
                    email = subject
                    subject = ""
                } else {
                    subject = Uri.encode(subject, "UTF-8")
                    subject = "&subject=$subject"
                    email = ""
                }
                // A missing "text" key gives an empty body.
                text = obj.get("text")?.toString() ?: ""
            } else {
                subject = ""
            }
            // A body opens the query with "?", so the subject keeps its leading "&" after it.
            // Example: mailto:?body=x&subject=Help.
            if (!text.isNullOrEmpty()) {
                text = Uri.encode(text, "UTF-8")
                text = "?body=$text"
            } else if (subject.isNotEmpty()) {
                // With no body, the subject's leading "&" is swapped for "?", so it starts the
                // query itself.
                subject = "?" + subject.substring(1)
            }
            val uri = Uri.parse("mailto:$email$text$subject")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_str_choose_email)))
            result.success(0)
        } else if (call.method == "shareToWhatApp") {
            var shareContent = call.arguments.toString()
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The shared text is form-encoded into the WhatsApp send link, which is opened with
            // ACTION_VIEW.
            intent.data = Uri.parse("https://api.whatsapp.com/send?text=" + URLEncoder.encode(shareContent, "utf-8"))
            activity.startActivity(intent)
            result.success(0)
        } else if (call.method == "contactWhatsApp") {
            // Example: {"content":"123","text":"hi you"} gives ...send?phone=123&text=hi+you, and
            // a plain "123" gives ...send?phone=123.
            var text = call.arguments.toString().trim()
            val phone:String
            if (text.startsWith("{") && text.endsWith("}")) {
                val obj = JSON.parse(text) as JSONObject
                phone = "${obj.get("content")}"
                text = "${obj.get("text")}"
            } else {
                phone = text
                text = ""
            }
            val url = if (!text.isEmpty()) {
                "https://api.whatsapp.com/send?phone=$phone&text=${URLEncoder.encode(text, "UTF-8")}"
            } else {
                "https://api.whatsapp.com/send?phone=$phone"
            }
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
            result.success(0)
        } else if (call.method == "saveQRCode") {
            // The argument text is encoded as a 350 by 350 QR bitmap and saved to the gallery.
            saveImage(call.arguments.toString())
            result.success(0)
        } else if (call.method == "buriedPoint") {
            val buriedPoint = BuriedPointDB()
            // Keys missing from the parsed map become the text "null" in the string fields below.
            val map = JSON.parseObject(data, BuriedPointMapType().type) as HashMap<String, Any>
            buriedPoint.pageName = "${map["pageName"]}"
            buriedPoint.pageId = "${map["pageId"]}"
            // longValueExact throws instead of truncating when the number does not fit a long
            // exactly. The same holds for time.
            buriedPoint.eventDuration = TextUtil.getNumberFromStr(map["eventDuration"]?.toString()).longValueExact()
            buriedPoint.referrerPageName = "${map["referrerPageName"]}"
            buriedPoint.referrerPageId = "${map["referrerPageId"]}"
            buriedPoint.elementContent = "${map["elementContent"]}"
            buriedPoint.deeplinkUrl = "${map["deeplinkUrl"]}"
            buriedPoint.pushMsgTitle = "${map["pushMsgTitle"]}"
            buriedPoint.pushMsgContent = "${map["pushMsgContent"]}"
            buriedPoint.pushMsgServiceName = "${map["pushMsgServiceName"]}"
            buriedPoint.pushMsgChannel = "${map["pushMsgChannel"]}"
            // The map key "elementPosition" fills the field named elementPositon.
            buriedPoint.elementPositon = "${map["elementPosition"]}"
            buriedPoint.elementName = "${map["elementName"]}"
            buriedPoint.elementId = "${map["elementId"]}"
            buriedPoint.elementType = "${map["elementType"]}"
            buriedPoint.eventId = "${map["eventId"]}"
            buriedPoint.referrerEventId = "${map["referrerEventId"]}"
            buriedPoint.eventName = "${map["eventName"]}"
            buriedPoint.deeplinkOptions = "${map["deeplinkOptions"]}"
            buriedPoint.refererTraceId = "${map["refererTraceId"]}"
            buriedPoint.traceId = "${map["traceId"]}"
            buriedPoint.eventType = "${map["eventType"]}"
            buriedPoint.time = TextUtil.getNumberFromStr(map["time"]?.toString()).longValueExact()
            buriedPoint.appLanguage = "${map["appLanguage"]}"
            // The event is stored first, and only after that does it update the page state that
            // later events read.
            buriedPoint.insertBuriedPoint()
            // The recorded page becomes the previous page for the next event. referrerEventId is
            // overwritten only when the new one is present and non-empty.
            StartPageInfor.getInstance().beforePage = BpPageInfor(buriedPoint.pageId, buriedPoint.pageName)
            // The map check keeps a missing key from being stored as the text "null", which the
            // template produced above.
            if (map["referrerEventId"] != null && buriedPoint.referrerEventId.isNotEmpty()) {
                StartPageInfor.getInstance().referrerEventId = buriedPoint.referrerEventId
            }
        } else if (call.method == "buriedPointPage") {
            val beforePage = StartPageInfor.getInstance().thisPage
            val map: Map<String, String> = mapOf(
                "referrerPageName" to beforePage.pageName,
                "referrerPageId" to beforePage.pageId,
                "referrerEventId" to StartPageInfor.getInstance().referrerEventId
            )
        } else if (call.method == "popToRoot") {
            ARouter.getInstance()
                .build("/fusepro/NewNaveActivity")
                .navigation()
        }
    }

    /**
     * 将创建的图片保存进相册
     */
    private fun saveImage(link: String) {
        // Any exception from building or saving the image, including a null bitmap hitting the !!
        // below, is printed and swallowed.
        try {
            val mBitmap = QRUtils.getInstance().createQRCode(link, 350, 350)
            // The millisecond timestamp gives each save its own file name, for example
            // savedQR_<millis>.jpg.
            saveToAlbum(mBitmap!!, "savedQR_${System.currentTimeMillis()}.jpg")
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the bitmap as a JPEG into the public DCIM folder, shows a success or failure toast,
     * and then asks the media scanner to index the file.
     */
    private fun saveToAlbum(pic: Bitmap, fileName: String) {
        //把图片保存在特定位置
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName)
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // JPEG quality 100 is the highest setting.
            pic.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos!!.flush()
            fos!!.close()
            // The success toast appears only after flush and close have both returned without
            // throwing.
            Toast.makeText(activity, activity.getString(R.string.invite_str_save_success), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(activity, activity.getString(R.string.invite_str_save_fail), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        } finally {
            // Any error from this close is ignored, including when fos is still null because
            // opening the stream failed.
            try {
                fos!!.close()
            } catch (e:Exception) {
            }

        }
        try {
            // The scan broadcast is sent even when writing failed, so the media scanner is asked
            // to index the path either way.
            val localIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
            localIntent.data = Uri.fromFile(file)
            activity.sendBroadcast(localIntent)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
}
