/*
 * Keeps a mutable cretrofit that initially points at CRetrofitInfor.instance; calling setCRetrofit
 * rebuilds it from the current client and flavor URL.
 */
package com.example.baselib.web

import com.example.ktbaselibrary.httpsHelper.CMyOkHttpClient
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl
import com.example.ktbaselibrary.utils.MyBuildConfig

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

var cretrofit : Retrofit =
        CRetrofitInfor.instance

fun setCRetrofit(){
    // Only this variable changes; CRetrofitInfor.instance, and any code already holding
    // cretrofit's previous value, keep the old Retrofit.
    cretrofit =
            Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(CMyOkHttpClient.getOkHttpClent())
                    .baseUrl(KtHttpUrl.getURLHome(MyBuildConfig.FLAVOR))
                    .build()
}
