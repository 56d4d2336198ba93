/*
 * Gives the rest of the app one shared object for the automate endpoints. Each method passes its
 * JSON string unchanged to a Retrofit proxy of IAutomateService and returns that proxy's Flowable
 * as is. No request is built and no result is mapped here, so callers work with the raw
 * KtBaseResult stream.
 */
package com.torbevan.fusepro.automate

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import retrofit2.http.Body

object AutomateService:IAutomateService {

    /**
     * Built once, on first use of this object, from the bretrofit instance at that moment.
     */
    private val delegate = bretrofit.create(IAutomateService::class.java)
    override fun getAutomateList(@Body json: String): Flowable<KtBaseResult> {
       return delegate.getAutomateList(json)
    }

    override fun getAutomatePrice(@Body json: String): Flowable<KtBaseResult>{
        return delegate.getAutomatePrice(json)
    }

    override fun makeOrder(@Body json: String): Flowable<KtBaseResult> {
        return delegate.makeOrder(json)
    }

    override fun getPayTimeType(@Body json: String): Flowable<KtBaseResult> {
        return delegate.getPayTimeType(json)
    }

    override fun checkDoubleOrder(@Body json: String): Flowable<KtBaseResult> {
        return delegate.checkDoubleOrder(json)
    }

    override fun changeStatus(@Body json: String): Flowable<KtBaseResult> {
        return delegate.changeStatus(json)
    }

    override fun getCompanyList(@Body json: String): Flowable<KtBaseResult> {
        return delegate.getCompanyList(json)
    }

    override fun getPolicyDetail(@Body json: String): Flowable<KtBaseResult> {
        return delegate.getPolicyDetail(json)
    }
}
