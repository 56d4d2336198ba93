/*
 * Gives access to the YesdocServer endpoints through a singleton that passes every call, arguments
 * unchanged, to a Retrofit proxy built from cretrofit. The proxy is created once, when the object
 * is first used, so cretrofit must be ready by then. Each method returns the proxy's Flowable as
 * it is, and with Retrofit's RxJava adapter the request is sent only on subscription.
 */
package com.example.yesdoc

import com.example.baselib.web.cretrofit
import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable

object CYesdocAPI : YesdocServer {
    /**
     * Because this is built on cretrofit, requests use that instance's base URL, converters and
     * HTTP client. YesdocAPI makes the same calls through bretrofit.
     */
    private val delegate: YesdocServer = cretrofit.create(YesdocServer::class.java)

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
     * The third argument fills the fusecode path segment, and the platform segment is fixed in the
     * declared path.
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

    /**
     * The extra purchases argument becomes the last path segment after order/recharge.
     */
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
