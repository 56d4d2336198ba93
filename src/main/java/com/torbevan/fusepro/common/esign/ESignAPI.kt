/*
 * Exposes the contract endpoints as a singleton that implements the service interface itself and
 * hands each call unchanged to a Retrofit-generated proxy. Each call takes a JSON body string and
 * returns a Flowable of KtBaseResult.
 */
package com.torbevan.fusepro.common.esign

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body

object ESignAPI : ESignServer {
    /**
     * Built on the object's first access, so bretrofit must be configured before any call here.
     */
    private val delegate: ESignServer = bretrofit.create(ESignServer::class.java)

    override fun getDefaultPDF(@Body json: String): Flowable<KtBaseResult> {
        return delegate.getDefaultPDF(json)
    }

    override fun getDefaultPDF2(@Body json: String): Flowable<KtBaseResult> {
        return delegate.getDefaultPDF2(json)
    }

    override fun sign(json: String): Flowable<KtBaseResult> =
        delegate.sign(json)

    override fun querySign(json: String): Flowable<KtBaseResult> =
        delegate.querySign(json)

    override fun confirmSign(json: String): Flowable<KtBaseResult> =
        delegate.confirmSign(json)

    override fun checkBlackList(json: String): Flowable<KtBaseResult> =
        delegate.checkBlackList(json)
}
