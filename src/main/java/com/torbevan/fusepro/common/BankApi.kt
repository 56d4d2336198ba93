/*
 * Exposes the bank endpoints of BankServer as a single object that passes each call unchanged to a
 * Retrofit-generated implementation. Callers use BankApi directly instead of creating the service
 * themselves. The implementation is built once from the shared bretrofit instance when the object
 * is first accessed. Each method returns its Flowable without subscribing to it.
 */
package com.torbevan.fusepro.common

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody

object BankApi : BankServer {
    /**
     * Its methods carry BankServer's annotations, which describe each request; the overrides below
     * add nothing to them.
     */
    private val api = bretrofit.create(BankServer::class.java)
    override fun getBank(json: Any): Flowable<KtBaseResult> {
        return api.getBank(json)
    }

    override fun getBankList(json: Any): Flowable<KtBaseResult> {
        return api.getBankList(json)
    }

    override fun updateBank(json: Any): Flowable<KtBaseResult> {
        return api.updateBank(json)
    }

    override fun userVerify(json: Any): Flowable<KtBaseResult> {
        return api.userVerify(json)
    }

    override fun addBank(json: Any): Flowable<KtBaseResult> {
        return api.addBank(json)
    }

    override fun upLoad(requestBody: MultipartBody.Part, json: RequestBody): Flowable<KtBaseResult> {
        return api.upLoad(requestBody, json)
    }

    override fun bankWithDraw(json: Any): Flowable<KtBaseResult> {
        return api.bankWithDraw(json)
    }
}
