/*
 * Exposes the insurance and policy endpoints as one object by forwarding each MarServer method to
 * a proxy built once from that interface. Callers pass a JSON string body and get the proxy's
 * Flowable<KtBaseResult> back unchanged. The @POST paths here repeat those declared on MarServer.
 */
package com.torbevan.fusepro.mar

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

object MarApi : MarServer {
    /**
     * Created once, when the object is first used. Requests are built from MarServer's
     * annotations, since create takes that interface.
     */
    private val delegate: MarServer = bretrofit.create(MarServer::class.java)

    /**
     * Each override forwards its body string untouched, so the caller must serialise the JSON
     * beforehand.
     */
    @POST("/insurance-finance-vs-api/api/fuse/moveAble/getDropDownText")
    override fun getDropDownText(
        @Body json: String
    ): Flowable<KtBaseResult> = delegate!!.getDropDownText(json)

    @POST("/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList")
    override fun getFieldList(
        @Body json: String
    ): Flowable<KtBaseResult> = delegate!!.getFieldList(json)


    @POST("/insurance-finance-vs-api/api/fuse/general/quote")
    override fun getQuote(@Body json:String): Flowable<KtBaseResult> =delegate!!.getQuote(json)



    @POST("/insurance-finance-vs-api/api/fuse/moveAble/getProductList")
    override fun getProductList(@Body json:String): Flowable<KtBaseResult> =delegate!!.getProductList(json)


    @POST("/insurance-finance-vs-api/api/fuse/moveAble/getProductDetail")
    override fun getProductDetail(@Body json:String): Flowable<KtBaseResult> =delegate!!.getProductDetail(json)


    @POST("/insurance-finance-vs-api/api/fuse/policy/generalPolicyOrder")
    override fun getOrder(@Body json:String): Flowable<KtBaseResult> =delegate!!.getOrder(json)


    @POST("/insurance-finance-vs-api/api/fuse/policy/generalPolicyDetails")
    override fun getPolicyDetail(@Body json:String): Flowable<KtBaseResult> =delegate!!.getPolicyDetail(json)


    @POST("/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode")
    override fun checkBind(@Body json:String): Flowable<KtBaseResult> =delegate!!.checkBind(json)

    @POST("/insurance-finance-vs-api/api/fuse/productGeneral/addition")
    override fun getAddition(@Body json:String): Flowable<KtBaseResult> =delegate!!.getAddition(json)

    @POST("/insurance-finance-vs-api/api/fuse/policy/getReconfirmComment")
    override fun checkComments(@Body json:String): Flowable<KtBaseResult> =delegate!!.checkComments(json)


    /**
     * getPicPath is the only call with a query parameter. affixId is added to the URL while body
     * is still sent as the request body, so id "42" yields .../file/get?affixId=42.
     */
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/get")
    override fun getPicPath(
        @Body body: String,
        @Query("affixId") id: String
    ): Flowable<KtBaseResult> {
        return delegate!!.getPicPath(body,id)
    }
}
