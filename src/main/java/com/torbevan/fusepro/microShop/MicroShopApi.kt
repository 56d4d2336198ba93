/*
 * Provides MicroShopServer as a singleton by forwarding every call, with unchanged arguments, to a
 * Retrofit proxy built from bretrofit. Callers use MicroShopApi directly instead of creating the
 * interface themselves, and the Flowable or Call comes back untouched for the caller to subscribe
 * to or execute.
 */
package com.torbevan.fusepro.microShop

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

object MicroShopApi : MicroShopServer {

    /**
     * This is created once, when the object is first accessed, and all overrides share it.
     */
    private val delegate : MicroShopServer = bretrofit.create(MicroShopServer::class.java)

    override fun smallShopHome(json: String): Flowable<KtBaseResult> {
        return delegate.smallShopHome(json)
    }

    /**
     * Unlike the other methods, this returns a Call, so nothing is sent until the caller executes
     * or enqueues it.
     */
    override fun smallShopHome2(json: String): Call<KtBaseResult> {
        return delegate.smallShopHome2(json)
    }

    override fun smallShopEdit(json: String): Flowable<KtBaseResult> {
        return delegate.smallShopEdit(json)
    }

    override fun smallShopList(json: String): Flowable<KtBaseResult> {
        return delegate.smallShopList(json)
    }

    override fun shopOrEdit(json: String): Flowable<KtBaseResult> {
        return delegate.shopOrEdit(json)
    }

    override fun smallShop(json: String): Flowable<KtBaseResult> {
        return delegate.smallShop(json)
    }

    override fun smallShopDetail(json: String): Flowable<KtBaseResult> {
        return delegate.smallShopDetail(json)
    }

    override fun smallShopRemove(json: String): Flowable<KtBaseResult> {
        return delegate.smallShopRemove(json)
    }

    override fun statistics(json: String): Flowable<KtBaseResult> {
        return delegate.statistics(json)
    }

    /**
     * Both multipart parts are passed through in the same order the interface declares them.
     */
    override fun upLoad(requestBody: MultipartBody.Part, json: RequestBody): Flowable<KtBaseResult> {
        return delegate.upLoad(requestBody, json)
    }

}
