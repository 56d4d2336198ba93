/*
 * Holds a replaceable Retrofit reference that starts as the shared BRetrofitInfor instance;
 * setBRetrofit swaps in a freshly built one, reading the client and flavor URL again.
 */
package com.example.baselib.web

import com.example.ktbaselibrary.httpsHelper.BMyOkHttpClient
import com.example.ktbaselibrary.httpsHelper.KtHttpUrl
import com.example.ktbaselibrary.utils.MyBuildConfig

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

var bretrofit : Retrofit =
        BRetrofitInfor.instance


fun setBRetrofit(){
    // BRetrofitInfor.instance itself is not replaced, so callers of getBretrofit keep the earlier
    // configuration.
    bretrofit =
            Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(BMyOkHttpClient.getOkHttpClent())
                    .baseUrl(KtHttpUrl.getURLHome(MyBuildConfig.FLAVOR))
                    .build()
}
