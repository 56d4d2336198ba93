/*
 * Turns Retrofit's callback-based enqueue into a suspend function that returns the KtBaseResult
 * body or throws.
 */
package com.example.ktbaselibrary.httpsHelper

import com.example.ktbaselibrary.httpsHelper.exception.ApiException
import com.example.ktbaselibrary.utils.KtBaseResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun Call<KtBaseResult>.await(): KtBaseResult {
    return suspendCoroutine { continuation ->
        enqueue(object : Callback<KtBaseResult> {
            override fun onFailure(call: Call<KtBaseResult>, t: Throwable) {
                // A transport failure is rethrown at the caller's suspension point.
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<KtBaseResult>, response: Response<KtBaseResult>) {
                // Any status other than 200, including other 2xx codes such as 204, becomes an
                // ApiException carrying the code and message.
                if (response.code() != 200) {
                    continuation.resumeWithException(
                        ApiException(
                            response.code(),
                            response.message()
                        )
                    )
                } else {
                    continuation.resume(response.body()!!)
                }
            }
        })
    }
}
