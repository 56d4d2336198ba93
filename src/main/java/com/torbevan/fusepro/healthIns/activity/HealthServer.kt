/*
 * Declares two Retrofit POST endpoints that each return a Flowable of KtBaseResult. productFiles
 * puts the product code into the URL path; sendFile posts any body.
 */
package com.torbevan.fusepro.healthIns.activity

import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface HealthServer {

    @POST("/insurance-finance-vs-api/api/fuse/health/productFiles/{productCode}")
    fun productFiles(@Body body: String, @Path(value = "productCode") productCode: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/health/sendFile")
    fun sendFile(@Body body: Any): Flowable<KtBaseResult>

}
