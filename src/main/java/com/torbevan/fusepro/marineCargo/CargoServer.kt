/*
 * Declares the marine cargo endpoints for Retrofit: each method becomes a POST to its path, and
 * CargoApi turns the interface into a working client. Fourteen methods send a single String body
 * and one sends a multipart upload; all return a Flowable of KtBaseResult.
 */
package com.torbevan.fusepro.marineCargo

import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CargoServer {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL rather
     * than appending them to any path the base URL has.
     */
    @POST("/insurance-finance-vs-api/api/fuse/mc/orderPolicy")
    @JvmSuppressWildcards
    fun orderPolicy(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryProductField")
    @JvmSuppressWildcards
    fun getFields(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryProductGoods")
    @JvmSuppressWildcards
    fun queryProductGoods(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/mc/policyDetails")
    @JvmSuppressWildcards
    fun getPolicyDetail(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/get/disclaim/content")
    @JvmSuppressWildcards
    fun getDisclaimer(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/mc/countryFlag")
    @JvmSuppressWildcards
    fun getCountryFlag(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode")
    @JvmSuppressWildcards
    fun checkBind(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale")
    @JvmSuppressWildcards
    fun getMaxCommission(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/payment/payTimeType")
    @JvmSuppressWildcards
    fun getPaymentType(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/agent/detail")
    @JvmSuppressWildcards
    fun getAgentDetail(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/marineCargo/checkDoubleOrder")
    @JvmSuppressWildcards
    fun checkOrder(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryConfig")
    @JvmSuppressWildcards
    fun queryConfig(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryProductDetails")
    @JvmSuppressWildcards
    fun queryProductDetails(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryProductList")
    @JvmSuppressWildcards
    fun queryProductList(@Body json: String): Flowable<KtBaseResult>

    @Multipart
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    @JvmSuppressWildcards
    fun upLoad(@Part requestBody: MultipartBody.Part, @Part("fileCategory") json: RequestBody): Flowable<KtBaseResult>

}
