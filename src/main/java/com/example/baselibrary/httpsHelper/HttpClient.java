/*
 * Caches two Retrofit instances, each built lazily on first use under a lock on the HttpClient
 * class. The first uses the HttpsHomeUrl base URL, a FastJson converter and MyOKhttpClient. The
 * second uses the CHttpsHomeUrl base URL, Gson and CMyOKhttpClient. Both use the RxJava2 call
 * adapter. setRetrofitNull, which both setUrls methods call, drops both instances so the next
 * getter call rebuilds from the current settings.
 */
package com.example.baselibrary.httpsHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {
    /**
     * One instance per getter, each kept until setRetrofitNull clears both.
     */
    public   static Retrofit retrofitInstance = null;
    public   static Retrofit retrofitInstance2 = null;
    public static  void setRetrofitNull(){
        // After this, each getter builds a fresh instance on its next call and reads the base URL
        // and client again at that point.
        retrofitInstance=null;
        retrofitInstance2=null;
    }
    String ONLINE = "https://online.example";
    String STAGING = "https://staging.example";
    String PRE_ONLINE ="http://pre.example";
    String TEST_URL ="http://203.0.113.17";

    /**
     * 获取Retrofit实例
     * @return Retrofit实例
     */
    public static  Retrofit getRetrofitInstance() {
        if (retrofitInstance == null) {
            synchronized (HttpClient.class) {
                // The second check runs inside the lock, so two threads that both saw null build
                // only one instance.
                if (retrofitInstance == null) {
                    // The base URL and client are captured once, here. Later changes to getUrls or
                    // the OkHttpClient have no effect on this instance until setRetrofitNull
                    // clears it.
                    retrofitInstance = new Retrofit.Builder()
                            .baseUrl(HttpsHomeUrl.getInstance().getUrls())
                            .addConverterFactory(FastJsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(MyOKhttpClient.getInstance().getOkHttpClient())
                            .build();
                }
            }
        }

        return retrofitInstance;
    }
    public static  Retrofit getRetrofitInstance2() {
        if (retrofitInstance2 == null) {
            synchronized (HttpClient.class) {
                if (retrofitInstance2 == null) {
                    // Uses Gson with the CHttpsHomeUrl and CMyOKhttpClient settings.
                    retrofitInstance2 = new Retrofit.Builder()
                            .baseUrl(CHttpsHomeUrl.getInstance().getUrls())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(CMyOKhttpClient.getInstance().getOkHttpClient())
                            .build();
                }
            }
        }

        return retrofitInstance2;
    }
}
