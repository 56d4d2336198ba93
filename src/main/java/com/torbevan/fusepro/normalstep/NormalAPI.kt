/*
 * Exposes the NormalServer endpoints as a singleton that forwards each call to one Retrofit
 * implementation, built once from bretrofit. Callers pass JSON request bodies and get Flowable
 * results back.
 */
package com.torbevan.fusepro.normalstep

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

object NormalAPI :NormalServer{

    private val delegate = bretrofit.create(NormalServer::class.java)
    override fun getCityByProvinceId(json: String): Flowable<KtBaseResult> = delegate.getCityByProvinceId(json)
    override fun getProvinceList(json: String): Flowable<KtBaseResult> = delegate.getProvinceList(json)

    override fun getRelation(json: String): Flowable<KtBaseResult> = delegate.getRelation(json)
}
