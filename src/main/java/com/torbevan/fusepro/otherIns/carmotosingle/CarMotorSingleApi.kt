/*
 * Singleton that exposes the same calls as CarMotorSingleServer by forwarding each one to a
 * Retrofit proxy. The proxy comes from bretrofit and is built once, when the object is first used.
 * Each call passes its body on unchanged and returns the proxy's Flowable.
 */
package com.torbevan.fusepro.otherIns.carmotosingle

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

object CarMotorSingleApi : CarMotorSingleServer {
  private val server: CarMotorSingleServer = bretrofit.create(CarMotorSingleServer::class.java)

  override fun getArea(json: String): Flowable<KtBaseResult> {
    return server.getArea(json)
  }

  override fun getMotorBrand(json: String): Flowable<KtBaseResult> {
    return server.getMotorBrand(json)
  }

  override fun getAutoCategory(json: String): Flowable<KtBaseResult> {
    return server.getAutoCategory(json)
  }

  override fun orderExternalPolicy(json: Any): Flowable<KtBaseResult> {
    return server.orderExternalPolicy(json)
  }
}
