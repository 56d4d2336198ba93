/*
 * Declares the Retrofit service for the insurance API. Every method POSTs a string body to a fixed
 * path and returns a Flowable<KtBaseResult>. MarApi builds its proxy from this interface.
 */
package com.torbevan.fusepro.mar

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths begin with a slash, so Retrofit resolves them against the host root of the base URL
 * rather than after any base path.
 */
interface MarServer {
    @POST("/insurance-finance-vs-api/api/fuse/moveAble/getDropDownText")
    fun getDropDownText(@Body json:String): Flowable<KtBaseResult>
    @POST("/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList")
    fun getFieldList(@Body json:String): Flowable<KtBaseResult>
    /**
     * The quote, order and policy calls share the same shape. What each body must contain is set
     * by the server, not here.
     */
    @POST("/insurance-finance-vs-api/api/fuse/general/quote")
    fun getQuote(@Body json:String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/moveAble/getProductList")
    fun getProductList(@Body json:String): Flowable<KtBaseResult>


    @POST("/insurance-finance-vs-api/api/fuse/moveAble/getProductDetail")
    fun getProductDetail(@Body json:String): Flowable<KtBaseResult>


    @POST("/insurance-finance-vs-api/api/fuse/policy/generalPolicyOrder")
    fun getOrder(@Body json:String): Flowable<KtBaseResult>


    @POST("/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails")
    fun getPolicyDetail(@Body json:String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode")
    fun checkBind(@Body json:String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/productGeneral/addition")
    fun getAddition(@Body json:String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/policy/getReconfirmComment")
    fun checkComments(@Body json:String): Flowable<KtBaseResult>


    /**
     * Retrofit URL-encodes affixId into the query string, while body stays the POST payload.
     */
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/get")
    fun getPicPath(@Body body: String,@Query("affixId") id:String): Flowable<KtBaseResult>
}
