/*
 * Singleton that forwards getRenewalList to a Retrofit proxy of RenewalApi, created once from
 * bretrofit when the object is first used.
 */
package com.torbevan.fusepro.renewal

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

object RenewalApiImpl: RenewalApi {
    private val delegate = bretrofit.create(RenewalApi::class.java)
    @POST("/insurance-finance-vs-api/api/fuse/renew/new/policyList")
    override fun getRenewalList(@Body json: String): Call<KtBaseResult> {
        return delegate.getRenewalList(json)
    }
}
