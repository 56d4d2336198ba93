/*
 * Declares the Retrofit service for buying policies: product and config queries, quoting,
 * ordering, policy details, questionnaires, coupons, commission limits, quotation links and KTP or
 * KITAS checks. Each method POSTs the caller's prebuilt JSON string as the request body and
 * returns a Flowable of KtBaseResult, which sends nothing until it is subscribed.
 */
package com.torbevan.fusepro.rop

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL
 * configured in bretrofit and drops any path segment that URL carries. RopApi implements this
 * interface, so each method added here must also be forwarded there.
 */
interface RopServer {

    // 查询发起投保时保险的条件（产品）
    @POST("/insurance-finance-vs-api/api/fuse/rop/queryConfigList")
    fun queryConfigList(@Body json: String): Flowable<KtBaseResult>

    //查询保险（产品）
    @POST("/insurance-finance-vs-api/api/fuse/rop/queryProductList")
    fun queryProductList(@Body json: String): Flowable<KtBaseResult>

    //查询保险（产品）详情
    @POST("/insurance-finance-vs-api/api/fuse/rop/queryProductDetails")
    fun insDetails(@Body json: String): Flowable<KtBaseResult>

    //提交投保信息
    @POST("/insurance-finance-vs-api/api/fuse/rop/orderPolicy")
    fun orderPolicy(@Body json: String): Flowable<KtBaseResult>

    //根据保单号查看保险详情
    @POST("/insurance-finance-vs-api/api/fuse/rop/policyDetails")
    fun policyDetails(@Body json: String): Flowable<KtBaseResult>

    //投保询价
    @POST("/insurance-finance-vs-api/api/fuse/rop/orderQuotePolicy")
    fun orderQuotePolicy(@Body json: String): Flowable<KtBaseResult>

    //查询问卷
    @POST("/insurance-finance-vs-api/api/fuse/rop/queryQuestionnaire")
    fun queryQuestionnaire(@Body json: String): Flowable<KtBaseResult>

    //根据保单号查询优惠券
    @POST("/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode")
    fun checkBind(@Body json: String): Flowable<KtBaseResult>

    //获取最大委托比例
    @POST("/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale")
    fun getMaxCommission(@Body json: String): Flowable<KtBaseResult>

    //发送报价链接
    @POST("/insurance-finance-vs-api/api/fuse/policyQuotation/sendPolicyQuotationLink")
    fun sendPolicyQuotationLink(@Body json: String): Flowable<KtBaseResult>

    //校验KTP或KITAS证件信息
    @POST("/insurance-finance-vs-api/api/fuse/rop/checkKtpOrKitas")
    fun checkKtpOrKitas(@Body json: String): Flowable<KtBaseResult>
}
