/*
 * A singleton that forwards getPendingDetail to a Retrofit proxy. The proxy is created once, from
 * getBretrofit's instance, when the object is first used.
 */
package com.torbevan.fusepro.common.pendingverify

import com.example.baselib.web.getBretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

object PendingVerifyServerImp : PendingVerifyServer {
    private val delegate: PendingVerifyServer = getBretrofit().create(PendingVerifyServer::class.java)

    override fun getPendingDetail(json: String): Flowable<KtBaseResult> {
        return delegate.getPendingDetail(json)
    }

}
