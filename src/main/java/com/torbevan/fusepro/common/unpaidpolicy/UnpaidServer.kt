/*
 * Declares the Retrofit POST call that fetches unpaid policies as a Flowable.
 */
package com.torbevan.fusepro.common.unpaidpolicy

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface UnpaidServer {
    /**
     *  待支付
     */
    @POST("/insurance-finance-vs-api/api/fuse/policy/unpaidList")
    fun getUnpaidList(@Body json: Any):Flowable<KtBaseResult>

}
