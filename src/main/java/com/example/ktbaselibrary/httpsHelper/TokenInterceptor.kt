/*
 * Retries a request once when its response is 401, adding an Authorization header built from
 * getNewToken. Any other response passes through untouched.
 */
package com.example.ktbaselibrary.httpsHelper

import java.util.HashMap

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {
    private fun getNewToken(): String {
        val params: MutableMap<String, String> = HashMap()
        // 组装参数
        return ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)
        return if (isTokenExpired(originalResponse)) {
            // The first response must be closed before proceed is called again on the same chain.
            originalResponse.close()
            val newToken = getNewToken()
            val newRequest = chain.request()
                .newBuilder()
                .header("Authorization", "bearer $newToken")
                .build()
            chain.proceed(newRequest)
        } else {
            originalResponse
        }
    }

    private fun isTokenExpired(response: Response): Boolean {
        return response.code == 401
    }
}
