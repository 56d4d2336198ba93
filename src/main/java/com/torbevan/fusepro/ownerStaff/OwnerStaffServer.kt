/*
 * Declares the Retrofit endpoint that posts a JSON string body and returns the response as a
 * Flowable of KtBaseResult.
 */
package com.torbevan.fusepro.ownerStaff

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface OwnerStaffServer {
    @POST("/insurance-finance-vs-api/api/fuse/owner/getStaffData")
    fun getStaffData(@Body json:String): Flowable<KtBaseResult>
}
