/*
 * Forwards each IHCPServer call to a Retrofit proxy built once from bretrofit, giving callers one
 * shared entry point for the four hard-copy endpoints.
 */
package com.torbevan.fusepro.common.chooseepolicy

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

object HCPServer : IHCPServer {
    /**
     * Built when the object is first accessed, then reused by every call.
     */
    private val delegate = bretrofit.create(IHCPServer::class.java)

    /**
     * 发起服务
     */
    override fun saveInfo(body: String): Flowable<KtBaseResult> = delegate.saveInfo(body)

    /**
     * 获取地址
     */
    override fun queryInfo(body: String): Flowable<KtBaseResult> = delegate.queryInfo(body)

    /**
     * 获取配置信息
     */
    override fun getPointConfig(body: String): Flowable<KtBaseResult> = delegate.getPointConfig(body)

    override fun getAddress(body: String): Flowable<KtBaseResult> = delegate.getAddress(body)
}
