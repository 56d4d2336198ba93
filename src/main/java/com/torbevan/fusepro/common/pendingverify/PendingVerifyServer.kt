/*
 * Declares the pending detail endpoint for Retrofit: a JSON string posted as the body, answered as
 * a Flowable of KtBaseResult.
 */
package com.torbevan.fusepro.common.pendingverify

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface PendingVerifyServer {
    @POST("/insurance-finance-vs-api/api/fuse/waiting/account/details")
    fun getPendingDetail(@Body json: String): Flowable<KtBaseResult>
}
