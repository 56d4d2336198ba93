/*
 * A singleton that callers use instead of the raw Retrofit service. It implements HealthSmeServer
 * by handing every call to a proxy built once from bretrofit. The proxy builds each request from
 * the annotations on HealthSmeServer. Each method returns the proxy's Flowable unchanged.
 */
package com.torbevan.fusepro.healthSME

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

object HealthSmeAPI : HealthSmeServer {
    /**
     * The Kotlin object is initialized on first access, so the proxy is created when any endpoint
     * is first called and is then shared by all calls.
     */
    private val delegate: HealthSmeServer =
        bretrofit.create(HealthSmeServer::class.java)

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/emailSend")
    override fun emailSend(@Body json: String): Flowable<KtBaseResult> {
        // Returned as is, so no request is sent until the caller subscribes. Error handling and
        // threading are left to the subscriber.
        return delegate.emailSend(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/getAllCompany")
    override fun getAllCompany(@Body json: String): Flowable<KtBaseResult> {
        return delegate.getAllCompany(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/getAllCompanyProductInfo")
    override fun getAllCompanyProductInfo(@Body json: String): Flowable<KtBaseResult> {
        return delegate.getAllCompanyProductInfo(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/addOrder")
    override fun addOrder(@Body json: String): Flowable<KtBaseResult> {
        return delegate.addOrder(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/policyVerification")
    override fun policyVerification(@Body json: String): Flowable<KtBaseResult> {
        return delegate.policyVerification(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/seeDetails")
    override fun seeDetails(@Body json: String): Flowable<KtBaseResult> {
        return delegate.seeDetails(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/healthsme/bussinessLine")
    override fun bussinessLine(@Body json: String): Flowable<KtBaseResult> {
        return delegate.bussinessLine(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/get")
    override fun getPicPath(
        @Body body: String,
        @Query("affixId") id: String
    ): Flowable<KtBaseResult> {
        // The id becomes a query parameter next to the body, e.g. id "12" posts to
        // .../file/oper/file/get?affixId=12.
        return delegate.getPicPath(body, id)
    }

}
