package com.torbevan.fusepro.flutter

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.torbevan.fusepro.app.FuseApplication

/**
 * What the callbacks of Dart's native requests do on the native side: tell the user a message,
 * open the native screen that the request asked for (optionally closing the Flutter page).
 */
object FlutterToNativeDelegate {
    fun showMsg(msg: String) {
        Toast.makeText(FuseApplication.INS, msg, Toast.LENGTH_SHORT).show()
    }

    fun startActivity(context: Activity, cls: Class<*>, finish: Boolean = false) {
        context.startActivity(Intent(context, cls))
        if (finish) {
            context.finish()
        }
    }
}
