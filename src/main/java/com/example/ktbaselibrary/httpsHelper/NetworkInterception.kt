/*
 * Adjusts caching headers depending on connectivity, which is checked through NetWorkUtils on the
 * application context. Offline, the request goes out as is, and the response's Cache-Control is
 * rewritten to allow a cached copy up to 60 seconds stale. Online, the request is sent with a
 * 30-second max-age.
 */
package com.example.ktbaselibrary.httpsHelper

import com.example.baselibrary.utils.NetWorkUtils
import com.example.ktbaselibrary.KtBaseApplications

import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterception : Interceptor {
    val FORCE_CACHE1 = CacheControl.Builder()
        .onlyIfCached()
        .maxStale(60, TimeUnit.SECONDS)
        .build()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        //断网的情况下强制读取缓存
        if (!NetWorkUtils.isNetWorkAvailable(KtBaseApplications.INSTANCE.applicationContext)) {
            val maxStale = 60
            val originalResponse: Response = chain.proceed(request)
            return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                // 为了在一分钟内，无论是否联网都使用缓存
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        } else {
            // cacheControl() writes FORCE_CACHE1 into the Cache-Control header, and header() then
            // replaces it, so the request is sent with public, max-age=30.
            request = request
                .newBuilder()
                .cacheControl(FORCE_CACHE1)
                .header("Cache-Control", "public, max-age=" + 30)
                .removeHeader("Pragma")
                .build()
            val originalResponse = chain.proceed(request)
            return originalResponse.newBuilder().build()
        }
    }
}
