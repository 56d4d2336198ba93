package com.example.ktbaselibrary.httpsHelper

import com.example.ktbaselibrary.AppContext
import okhttp3.Interceptor
import okio.Buffer
import java.security.MessageDigest
import java.util.Properties

/**
 * The sign header of a request, by the app's signing rule: the request's text (the body, or the
 * query when there is none) without [ ] { } ' " : , tabs, line breaks and spaces, upper-cased
 * and sorted by character, signed as
 * upper-case hex MD5(appKey + hex MD5(appSecret) + "fuse" + sorted text).
 * appKey and appSecret come from the settings file the app ships, assets/define.properties.
 */
fun setInterceptor(chain: Interceptor.Chain): String {
    val request = chain.request()
    val text = request.body?.let { body ->
        val buffer = Buffer()
        body.writeTo(buffer)
        buffer.readUtf8()
    } ?: request.url.query ?: ""
    val properties = Properties()
    try {
        AppContext.assets.open("define.properties").use { properties.load(it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return sign(text, properties.getProperty("appKey", ""), properties.getProperty("appSecret", ""))
}

internal fun sign(text: String, appKey: String, appSecret: String): String {
    val sorted = text.filterNot { it in "[]{}'\":,\t\n\r " }.uppercase().toCharArray().sorted().joinToString("")
    val md5 = MessageDigest.getInstance("MD5")
    val secret = md5.digest(appSecret.toByteArray()).toHex()
    return md5.digest((appKey + secret + "fuse" + sorted).toByteArray()).toHex().uppercase()
}

private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
