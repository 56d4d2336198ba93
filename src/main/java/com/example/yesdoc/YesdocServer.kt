/*
 * Declares the endpoints as a Retrofit interface, and CYesdocAPI and YesdocAPI each forward to an
 * implementation that Retrofit builds from it. Every method is a POST under the same path prefix.
 * Each takes a request body plus values for the path placeholders and emits the response as a
 * KtBaseResult through an RxJava Flowable.
 */
package com.example.yesdoc

import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface YesdocServer {
    /**
     * 资质核查接口
     */
    @POST("/insurance-finance-vs-api/api/fuse/yesdoc/{accountId}/{platform}/check")
    fun checkYesdoc(
        @Body body: String,
        @Path("accountId") accountId: String,
        @Path("platform") platform: String
    ): Flowable<KtBaseResult>

    /**
     * 在线咨询
     */
    @POST("/insurance-finance-vs-api/api/fuse/yesdoc/{accountId}/{platform}/consultation")
    fun consultation(
        @Body body: Any,
        @Path("accountId") accountId: String,
        @Path("platform") platform: String
    ): Flowable<KtBaseResult>

    /**
     * 创建产品
     */
    @POST("/insurance-finance-vs-api/api/fuse/yesdoc/{accountId}/{platform}/create")
    fun createProduct(
        @Body body: Any,
        @Path("accountId") accountId: String,
        @Path("platform") platform: String
    ): Flowable<KtBaseResult>

    /**
     * 根据融合业务码获取订单倒计时
     */
    @POST("/insurance-finance-vs-api/api/fuse/yesdoc/{accountId}/2/order/period/{fusecode}")
    fun getCountDown(
        @Body json: String,
        @Path("accountId") accountId: String,
        @Path("fusecode") orderId: String
    ): Flowable<KtBaseResult>

    /**
     * 订单列表
     */
    @POST("/insurance-finance-vs-api/api/fuse/yesdoc/{accountId}/{platform}/order/list")
    fun orderList(
        @Body body: Any,
        @Path("accountId") accountId: String,
        @Path("platform") platform: String
    ): Flowable<KtBaseResult>

    /**
     * 查询产品详情
     */
    @POST("/insurance-finance-vs-api/api/fuse/yesdoc/{accountId}/product/{productCode}")
    fun productDetails(
        @Body body: Any,
        @Path("accountId") accountId: String,
        @Path("productCode") productCode: String
    ): Flowable<KtBaseResult>

    /**
     * 查询产品列表
     */
    @POST("/insurance-finance-vs-api/api/fuse/yesdoc/{accountId}/{platform}/product/list")
    fun productList(
        @Body body: Any,
        @Path("accountId") accountId: String,
        @Path("platform") platform: String
    ): Flowable<KtBaseResult>


    /**
     * 创建充值订单
     */
    @POST("/insurance-finance-vs-api/api/fuse/yesdoc/{accountId}/{platform}/order/recharge/{purchases}")
    fun purchases(
        @Body body: Any,
        @Path("accountId") accountId: String,
        @Path("platform") platform: String,
        @Path("purchases") purchases: String
    ): Flowable<KtBaseResult>

    /**
     * 充值详情
     */
    @POST("/insurance-finance-vs-api/api/fuse/yesdoc/{accountId}/{platform}/recharge/detail")
    fun rechargeDetail(
        @Body body: Any,
        @Path("accountId") accountId: String,
        @Path("platform") platform: String
    ): Flowable<KtBaseResult>
}
