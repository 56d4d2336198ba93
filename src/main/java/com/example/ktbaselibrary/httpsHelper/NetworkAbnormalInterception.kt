/*
 * Passes each request down the chain unchanged and returns the response as received.
 */
package com.example.ktbaselibrary.httpsHelper

import okhttp3.Interceptor
import okhttp3.Response

class NetworkAbnormalInterception : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        return chain.proceed(originalRequest)
    }
    private fun isNotFoundOrServerError(response: Response): Boolean {
        return response.code == 404 || response.code == 500
    }
}
