/*
 * Gives a single HealthServer instance whose two calls are forwarded to a Retrofit proxy built
 * from bretrofit.
 */
package com.torbevan.fusepro.healthIns.activity

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

object HealthAPI: HealthServer {

    /**
     * Retrofit builds this proxy from HealthServer::class.java, so the request annotations it
     * reads are those on the interface.
     */
    private val delegate: HealthServer = bretrofit.create(HealthServer::class.java)

    @POST("/insurance-finance-vs-api/api/fuse/health/productFiles/{productCode}")
    override fun productFiles(
        @Body body: String,
        @Path(value = "productCode") productCode: String
    ): Flowable<KtBaseResult> = delegate.productFiles(body, productCode)

    @POST("/insurance-finance-vs-api/api/fuse/health/sendFile")
    override fun sendFile(
        @Body body: Any
    ): Flowable<KtBaseResult> = delegate.sendFile(body)

}
