/*
 * Builds one shared Retrofit lazily on first access to BRetrofitInfor.instance, with Gson
 * conversion, RxJava 2 call adapters, the client from BMyOkHttpClient and a base URL chosen by
 * build flavor; getBretrofit returns that same instance.
 */
package com.example.baselib.web

import com.example.ktbaselibrary.httpsHelper.BMyOkHttpClient
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl
import com.example.ktbaselibrary.utils.MyBuildConfig

import kotlin.LazyThreadSafetyMode

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 这个类用来创建Retrofit，使用单例模式
 */
class BRetrofitInfor private constructor() {

    companion object{
        /**
         * SYNCHRONIZED ensures that concurrent first accesses build the Retrofit only once and
         * then share it.
         */
        val instance : Retrofit by lazy(
                mode = LazyThreadSafetyMode.SYNCHRONIZED){

            Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(BMyOkHttpClient.getOkHttpClent())
                    .baseUrl(KtHttpUrl.getURLHome(MyBuildConfig.FLAVOR))
                    .build()
        }
    }
}

/** The app's Retrofit for its own back end (BRetrofitInfor.instance). */
fun getBretrofit(): Retrofit = BRetrofitInfor.instance
