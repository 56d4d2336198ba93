/*
 * Declares the contract endpoints as Retrofit POST calls, each sending a raw JSON string as the
 * request body and returning a Flowable of KtBaseResult. Every path starts with a slash, so
 * Retrofit resolves it from the host of the base URL and drops any path the base URL carries.
 */
package com.torbevan.fusepro.common.esign

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface ESignServer {
    @POST("/insurance-finance-vs-api/api/fuse/contract/temp/url")
    fun getDefaultPDF(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/contract/preview")
    fun getDefaultPDF2(@Body json: String): Flowable<KtBaseResult>

    /**
     * 发起合同签署
     */
    @POST("/insurance-finance-vs-api/api/fuse/contract/sign")
    fun sign(@Body json: String): Flowable<KtBaseResult>

    /**
     * 查询签署合同状态
     */
    @POST("/insurance-finance-vs-api/api/fuse/contract/query")
    fun querySign(@Body json: String): Flowable<KtBaseResult>

    /**
     * 确认完成合同签署
     */
    @POST("/insurance-finance-vs-api/api/fuse/contract/confirm")
    fun confirmSign(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/contract/blackList/exists")
    fun checkBlackList(@Body json: String): Flowable<KtBaseResult>
}
