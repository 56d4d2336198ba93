/*
 * Gives access to the YesdocServer endpoints through a singleton that passes every call, arguments
 * unchanged, to a Retrofit proxy built from bretrofit. The proxy is created once, when the object
 * is first used, so bretrofit must be ready by then. Each method returns the proxy's Flowable as
 * it is, and with Retrofit's RxJava adapter the request is sent only on subscription.
 */
package com.example.yesdoc

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable

object YesdocAPI : YesdocServer {
    /**
     * with(bretrofit) { create(...) } is the same as calling bretrofit.create. Since this proxy
     * uses bretrofit, its base URL and converters can differ from those of CYesdocAPI.
     */
    private val delegate: YesdocServer = with(bretrofit) { create(YesdocServer::class.java) }

    override fun checkYesdoc(
        body: String,
        accountId: String,
        platform: String
    ): Flowable<KtBaseResult> {
        return delegate.checkYesdoc(body, accountId, platform)
    }

    override fun consultation(
        body: Any,
        accountId: String,
        platform: String
    ): Flowable<KtBaseResult> {
        return delegate.consultation(body, accountId, platform)
    }

    override fun createProduct(
        body: Any,
        accountId: String,
        platform: String
    ): Flowable<KtBaseResult> {
        return delegate.createProduct(body, accountId, platform)
    }

    /**
     * The orderId argument fills the fusecode path segment.
     */
    override fun getCountDown(
        json: String,
        accountId: String,
        orderId: String
    ): Flowable<KtBaseResult> {
        return delegate.getCountDown(json, accountId, orderId)
    }

    override fun orderList(
        body: Any,
        accountId: String,
        platform: String
    ): Flowable<KtBaseResult> {
        return delegate.orderList(body, accountId, platform)
    }

    /**
     * productCode takes the place where the other endpoints put platform.
     */
    override fun productDetails(
        body: Any,
        accountId: String,
        productCode: String
    ): Flowable<KtBaseResult> {
        return delegate.productDetails(body, accountId, productCode)
    }

    override fun productList(
        body: Any,
        accountId: String,
        platform: String
    ): Flowable<KtBaseResult> {
        return delegate.productList(body, accountId, platform)
    }

    override fun purchases(
        body: Any,
        accountId: String,
        platform: String,
        purchases: String
    ): Flowable<KtBaseResult> {
        return delegate.purchases(body, accountId, platform, purchases)
    }

    override fun rechargeDetail(
        body: Any,
        accountId: String,
        platform: String
    ): Flowable<KtBaseResult> {
        return delegate.rechargeDetail(body, accountId, platform)
    }
}
