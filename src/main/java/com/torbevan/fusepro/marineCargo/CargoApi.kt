/*
 * Routes every marine cargo request through one Retrofit proxy of CargoServer, which this
 * singleton creates once and then reuses. Each override hands its arguments straight to the proxy
 * and returns the proxy's Flowable unchanged, so subscribing, threading and error handling stay
 * with the caller. Because CargoApi itself implements CargoServer, callers can depend on the
 * interface type and be given this object.
 */
package com.torbevan.fusepro.marineCargo

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

object CargoApi : CargoServer {
    /**
     * Built the first time CargoApi is touched, so bretrofit must be usable by then; the same
     * proxy then serves every call. Retrofit reads paths and part names from CargoServer's
     * annotations, not from the copies on the overrides below, so a path change must be made in
     * CargoServer to take effect.
     */
    private val retrofitServer: CargoServer =
        bretrofit.create<CargoServer>(CargoServer::class.java)


    /**
     * The String is passed to the proxy as is; how it becomes the request body depends on the
     * converters bretrofit was created with.
     */
    @POST("/insurance-finance-vs-api/api/fuse/coupon/getCouponByFusePolicyCode")
    override fun checkBind(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.checkBind(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/marineCargo/checkDoubleOrder")
    override fun checkOrder(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.checkOrder(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/agent/detail")
    override fun getAgentDetail(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.getAgentDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/mc/countryFlag")
    override fun getCountryFlag(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.getCountryFlag(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/get/disclaim/content")
    override fun getDisclaimer(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.getDisclaimer(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryProductField")
    override fun getFields(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.getFields(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/product/getMaxCommissionScale")
    override fun getMaxCommission(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.getMaxCommission(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/payment/payTimeType")
    override fun getPaymentType(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.getPaymentType(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/mc/policyDetails")
    override fun getPolicyDetail(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.getPolicyDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/mc/orderPolicy")
    override fun orderPolicy(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.orderPolicy(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryConfig")
    override fun queryConfig(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.queryConfig(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryProductDetails")
    override fun queryProductDetails(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.queryProductDetails(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryProductGoods")
    override fun queryProductGoods(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.queryProductGoods(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/mc/queryProductList")
    override fun queryProductList(@Body json: String): Flowable<KtBaseResult> {
        return retrofitServer.queryProductList(json)
    }

    @Multipart
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    override fun upLoad(@Part requestBody: MultipartBody.Part, @Part("fileCategory") json: RequestBody): Flowable<KtBaseResult> {
        return retrofitServer.upLoad(requestBody, json)
    }


}
