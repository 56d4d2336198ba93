/*
 * Retrofit declaration of four POST endpoints under one shared API prefix, each taking its
 * argument as the request body and yielding a Flowable of KtBaseResult.
 */
package com.torbevan.fusepro.otherIns.carmotosingle

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface CarMotorSingleServer {
  /**
   * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
   * drops any path that base URL carries.
   */
  @POST("/insurance-finance-vs-api/api/fuse/auto/area")
  fun getArea(@Body json: String): Flowable<KtBaseResult>

  @POST("/insurance-finance-vs-api/api/fuse/query/autoCategory")
  fun getAutoCategory(@Body json: String): Flowable<KtBaseResult>

  @POST("/insurance-finance-vs-api/api/fuse/moto/brand")
  fun getMotorBrand(@Body json: String): Flowable<KtBaseResult>

  /**
   * Unlike the String bodies above, this takes Any, so the object is written by whatever body
   * converter is configured.
   */
  @POST("/insurance-finance-vs-api/api/fuse/other/orderExternalPolicy")
  fun orderExternalPolicy(@Body json: Any): Flowable<KtBaseResult>
}
