package com.example.ktbaselibrary.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The device and app facts sent with requests.
 */
object SystemUtil {
    @JvmStatic
    fun getSystemModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * E.g. "AgentApp/2.6.4 (Android 15; Pixel)"; characters a header can't carry are dropped.
     */
    @JvmStatic
    fun getUserAgent(context: Context): String {
        val agent = "AgentApp/${getVersionName(context)} (Android ${getSystemVersion()}; ${getSystemModel()})"
        return agent.filter { it in ' '..'~' }
    }
}
