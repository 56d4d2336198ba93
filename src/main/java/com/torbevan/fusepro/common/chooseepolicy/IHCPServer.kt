/*
 * Declares the four POST endpoints for hard-copy policy tracking: save and fetch the delivery
 * address, check the point configuration, and look up province and city by postcode. Each takes a
 * prebuilt JSON string as the body and returns a Flowable of KtBaseResult.
 */
package com.torbevan.fusepro.common.chooseepolicy

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface IHCPServer {
    /**
     * 发起服务
     */
    @POST("/insurance-finance-vs-api/api/fuse/track/updateTrackAddress")
    fun saveInfo(@Body body: String): Flowable<KtBaseResult>

    /**
     * 获取服务
     */
    @POST("/insurance-finance-vs-api/api/fuse/track/trackAddress")
    fun queryInfo(@Body body: String): Flowable<KtBaseResult>

    /**
     * 获取积分信息
     */
    @POST("/insurance-finance-vs-api/api/fuse/track/checkFusePoint")
    fun getPointConfig(@Body body: String): Flowable<KtBaseResult>

    /**
     * 根据邮编获取省市
     */
    @POST("/insurance-finance-vs-api/api/fuse/province/getcity")
    fun getAddress(@Body body: String): Flowable<KtBaseResult>
}
