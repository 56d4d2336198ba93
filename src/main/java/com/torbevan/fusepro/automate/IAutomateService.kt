package com.torbevan.fusepro.automate

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Des:获取车险产品
 */
interface IAutomateService {
    /**
     * 查询车险列表
     */
    @POST("/insurance-finance-vs-api/api/fuse/product/vip/list")
    fun getAutomateList(@Body json: String): Flowable<KtBaseResult>

    /**
     *套餐保费预估
     */
    @POST("/insurance-finance-vs-api/api/fuse/product/vip/calculate/premium")
    fun getAutomatePrice(@Body json: String): Flowable<KtBaseResult>

    /**
     * 套餐详情-生成订单号
     */
    @POST("/insurance-finance-vs-api/api/fuse/vip/policy/order")
    fun makeOrder(@Body json: String): Flowable<KtBaseResult>

    /**
     * 查询分期付款类型
     */
    @POST("/insurance-finance-vs-api/api/fuse/payment/payTimeType")
    fun getPayTimeType(@Body json: String): Flowable<KtBaseResult>

    /**
     * 查询是否存在在途保单
     */
    @POST("/insurance-finance-vs-api/api/fuse/vip/checkDoubleOrder")
    fun checkDoubleOrder(@Body json: String): Flowable<KtBaseResult>

    /**
     * 改变订单状态
     */
    @POST("/insurance-finance-vs-api/api/fuse/policy/changeStatus")
    fun changeStatus(@Body json: String): Flowable<KtBaseResult>

    /**
     * 查询车险公司
     */
    @POST("/insurance-finance-vs-api/api/fuse/vip/insuranceCompany/list")
    fun getCompanyList(@Body json: String): Flowable<KtBaseResult>

    /**
     * 车险保单详情
     */
    @POST("/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails")
    fun getPolicyDetail(@Body json: String): Flowable<KtBaseResult>

}
