/*
 * Retrofit endpoint that posts a raw JSON string to fetch the renewal policy list as a deferred
 * Call.
 */
package com.torbevan.fusepro.renewal

import com.example.ktbaselibrary.utils.KtBaseResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RenewalApi {
    @POST("/insurance-finance-vs-api/api/fuse/renew/new/policyList")
    fun getRenewalList(@Body json: String):Call<KtBaseResult>

}
