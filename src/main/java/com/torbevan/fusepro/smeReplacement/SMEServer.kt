package com.torbevan.fusepro.smeReplacement

import com.example.ktbaselibrary.utils.KtBaseResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * SME 有关
 * */
interface SMEServer {

    /**
     * 计算保费
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/plan/amount/calculation")
    fun calculationAmount(@Body json: String): Call<KtBaseResult>

    /**
     * 保障计划的保障权益明细
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/benefit/benefit/item/list")
    fun getBenefitPlanDetail(@Body json: String): Call<KtBaseResult>

    /**
     * 保障计划对产品的保额
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/benefit/plan/list")
    fun getBenefitPlanList(@Body json: String): Call<KtBaseResult>

    /**
     * 产品对比页计划切换
     * 请求当前选中产品的可切换推荐计划列表
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/compare/benefit/plan/list")
    fun getChangePlanList(@Body json: String): Call<KtBaseResult>

    /**
     * 产品对比页产品基础信息
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/compare/info")
    fun getCompareProductBaseInfo(@Body json: String): Call<KtBaseResult>

    /**
     * 产品对比页权益保障项
     * 请求当前选中产品和对比产品的保障权益列表
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/compare/benefit/item/list")
    fun getCompareProductBenefitItem(@Body json: String): Call<KtBaseResult>

    /**
     * 获取左边拖出的权益详情
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/compare/benefit/item/detail")
    fun getLeftItemDetail(@Body json: String): Call<KtBaseResult>

    /**
     * 获取最大返佣
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/bonus/rate")
    fun getMaximum(@Body json: String): Call<KtBaseResult>

    /**
     * 保单详情
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/partner/policy/detail")
    fun getPolicyDetail(@Body json: String): Call<KtBaseResult>

    /**
     * 产品权益(产品详情权益卡片)
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/benefit/item/list")
    fun getProductBenefitInfo(@Body json: String): Call<KtBaseResult>

    /**
     * 产品权益详情
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/benefit/type/item/detail")
    fun getProductBenefitInfoDetail(@Body json: String): Call<KtBaseResult>

    /**
     * 产品详情展示
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/detail")
    fun getProductDetail(@Body json: String): Call<KtBaseResult>

    /**
     * 产品详情页数据
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/fullText")
    fun getProductDetailBottom(@Body json: String): Call<KtBaseResult>

    /**
     * 产品列表数据
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/list")
    fun getProductList(@Body json: String): Call<KtBaseResult>

    /**
     * 产品的方案详情
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/product/plan/benefit/item/detail")
    fun getProductPlanDetail(@Body json: String): Call<KtBaseResult>

    /**
     * 生成报价单
     */
    @POST("/insurance-finance-vs-api/api/fuse/sme/v2/create/quote")
    fun initQuote(@Body json: String): Call<KtBaseResult>

}
