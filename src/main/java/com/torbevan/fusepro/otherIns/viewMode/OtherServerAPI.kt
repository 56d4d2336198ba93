/*
 * A singleton implements OtherServer by forwarding every call to a proxy that Retrofit generates.
 * Callers can then use OtherServerAPI directly without creating the service themselves. The proxy
 * is built once, from the shared bretrofit instance, so the base URL, converters and adapters all
 * come from there. No override adds any logic, and each returns the delegate's Call or Flowable
 * unchanged. To add an endpoint, declare it in OtherServer and add an override here, because an
 * object must implement every member of its interface.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

object OtherServerAPI: OtherServer {
    /**
     * This is set when OtherServerAPI is first accessed. If creating the service throws, the
     * object fails to initialise and later accesses fail too.
     */
    private val delegate: OtherServer = bretrofit.create(OtherServer::class.java)
    override fun pluginList(json: Any): Flowable<KtBaseResult> {
        return  delegate.pluginList(json)
    }

    /**
     * A Retrofit Call can be run only once. To retry, clone the returned Call or call this method
     * again.
     */
    override fun fieldDetail(json: Any): Call<KtBaseResult> {
        return delegate.fieldDetail(json)
    }

    override fun editAgent(json: Any): Flowable<KtBaseResult> {
        return  delegate.editAgent(json)
    }

    override fun agentInfo(json: Any): Flowable<KtBaseResult> {
        return  delegate.agentInfo(json)
    }

    override fun calcAutoPriceCoverage(json: Any): Flowable<KtBaseResult> {
        return delegate.calcAutoPriceCoverage(json)
    }

    override fun epolicyConfig(json: Any): Call<KtBaseResult> {
        return delegate.epolicyConfig(json)
    }

    override fun otherMakeOrder(json: Any): Call<KtBaseResult> {
        return delegate.otherMakeOrder(json)
    }

    override fun getOfflineDetail(json: Any): Call<KtBaseResult> {
        return delegate.getOfflineDetail(json)
    }

    override fun policyCoasInfo(json: Any): Call<KtBaseResult> {
        return delegate.policyCoasInfo(json)
    }

    override fun otherEdit(json: Any): Call<KtBaseResult> {
        return delegate.otherEdit(json)
    }

    /**
     * The String is passed on as it is. How it is encoded on the wire depends on the converter
     * bretrofit picks for String bodies.
     */
    override fun orderExternalPolicy(json: String): Flowable<KtBaseResult> {
        return delegate.orderExternalPolicy(json)
    }

    /**
     * The file part and the category body are forwarded in the same order as the interface's
     * parameters.
     */
    override fun upFileLoad(requestBody: MultipartBody.Part, json: RequestBody): Flowable<KtBaseResult> {
        return delegate.upFileLoad(requestBody,json)
    }

    /**
     * The caller must build the whole multipart body, including any category field, because
     * nothing is added here.
     */
    override fun upFileLoadMore(map: MultipartBody): Flowable<KtBaseResult> {
        return delegate.upFileLoadMore(map)
    }

    override fun productList(json: Any): Flowable<KtBaseResult> {
        return delegate.productList(json)
    }

    override fun productDetails(json: Any): Call<KtBaseResult> {
        return  delegate.productDetails(json)
    }

    override fun getDisclaimer(json: Any): Call<KtBaseResult> {
        return delegate.getDisclaimer(json)
    }

    override fun getProvince(json: Any): Call<KtBaseResult> {
        return  delegate.getProvince(json)
    }

    override fun getCity(json: Any): Call<KtBaseResult> {
        return  delegate.getCity(json)
    }

    override fun payTime(json: Any): Call<KtBaseResult> {
        return  delegate.payTime(json)
    }

    override fun canNext(json: Any): Flowable<KtBaseResult> {
        return  delegate.canNext(json)
    }

    override fun qsRevision(json: Any): Call<KtBaseResult> {
        return  delegate.qsRevision(json)
    }

    override fun qsApprove(json: Any): Call<KtBaseResult> {
        return  delegate.qsApprove(json)
    }

    override fun qsDecline(json: Any): Call<KtBaseResult> {
        return delegate.qsDecline(json)
    }

    override fun qsAffix(json: Any): Call<KtBaseResult> {
        return  delegate.qsAffix(json)
    }

    override fun policyBillInfo(json: Any): Call<KtBaseResult> {
        return delegate.policyBillInfo(json)
    }

    override fun policyMaillingInfo(json: Any): Call<KtBaseResult> {
        return delegate.policyMaillingInfo(json)
    }

    override fun policyComment(json: Any): Call<KtBaseResult> {
        return delegate.policyComment(json)
    }

}
