/*
 * Declares the Retrofit endpoints for the health SME feature. Each method POSTs a JSON string
 * built by the caller as the request body and emits the reply as a KtBaseResult.
 */
package com.torbevan.fusepro.healthSME

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface HealthSmeServer {
    /**
     * The leading slash makes Retrofit resolve the path from the host root of the base URL, so any
     * path segment on the base URL is dropped.
     */
    @POST("/insurance-finance-vs-api/api/fuse/healthsme/emailSend")
    fun emailSend(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/getAllCompany")
    fun getAllCompany(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/getAllCompanyProductInfo")
    fun getAllCompanyProductInfo(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/addOrder")
    fun addOrder(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/policyVerification")
    fun policyVerification(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/seeDetails")
    fun seeDetails(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/bussinessLine")
    fun bussinessLine(@Body json: String): Flowable<KtBaseResult>


    /**
     * This endpoint uses the file service path and also takes the affixId query parameter along
     * with the body.
     */
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/get")
    fun getPicPath(@Body body: String, @Query("affixId") id: String): Flowable<KtBaseResult>
}
