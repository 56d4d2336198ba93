package com.example.ktbaselibrary.httpsHelper

import com.example.ktbaselibrary.utils.MyBuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the back end of the flavour chosen now (KtHttpUrl), so a host switched
 * at run time (the URL-switch dialog) also applies to clients built before the switch.
 */
class HostInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val home = KtHttpUrl.getURLHome(MyBuildConfig.FLAVOR).toHttpUrlOrNull()
        val url = request.url
        if (home == null || (url.scheme == home.scheme && url.host == home.host && url.port == home.port)) {
            return chain.proceed(request)
        }
        val newUrl = url.newBuilder().scheme(home.scheme).host(home.host).port(home.port).build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
