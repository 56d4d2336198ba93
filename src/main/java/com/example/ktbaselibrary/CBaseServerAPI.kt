/*
 * Implements BaseServer with a second Retrofit proxy, built from cretrofit instead of bretrofit.
 */
package com.example.ktbaselibrary

import com.example.baselib.web.cretrofit
import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

/**
 * This object and BBaseServerAPI differ only in which Retrofit instance backs them.
 */
object CBaseServerAPI:BaseServer {

    /**
     * Built once, on first access to the object.
     */
    private val delegate = cretrofit.create(BaseServer::class.java)
    override fun provinceCityInfo(any: Any): Flowable<KtBaseResult> {
        return delegate.provinceCityInfo(any)
    }

    override fun upFileLoad(requestBody: MultipartBody.Part, json: RequestBody): Flowable<KtBaseResult> {
       return delegate.upFileLoad(requestBody,json)
    }

    override fun upFileLoadMore(map: MultipartBody): Flowable<KtBaseResult> {
        return delegate.upFileLoadMore(map)
    }

    /**
     * The returned Call is not executed here; the caller must run or enqueue it.
     */
    override fun upFileLoadMores(map: MultipartBody): Call<KtBaseResult> {
        return delegate.upFileLoadMores(map)
    }

    override fun uploadGetUrl(any: Any): Call<KtBaseResult> {
        return delegate.uploadGetUrl(any)
    }
}
