/*
 * Declares the Retrofit POST endpoints for city, province and relation lookups. Each one takes the
 * whole request body as a JSON string that is already serialized, and emits a KtBaseResult through
 * an RxJava Flowable.
 */
package com.torbevan.fusepro.normalstep

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface NormalServer {

    @POST("/insurance-finance-vs-api/api/fuse/simas/city")
    fun getCityByProvinceId(@Body json: String): Flowable<KtBaseResult>


    @POST("/insurance-finance-vs-api/api/fuse/simas/province")
    fun getProvinceList(@Body json: String): Flowable<KtBaseResult>


    @POST("/insurance-finance-vs-api/api/fuse/get/relations")
    fun getRelation(@Body json: String): Flowable<KtBaseResult>
}
