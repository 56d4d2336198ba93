/*
 * Builds the OkHttpClient used by HttpClient.getRetrofitInstance2. The client logs each call,
 * passes it through a network-error interceptor, and stamps account, language, sign and client
 * headers on every request. The single instance comes from a lazily loaded holder class.
 * getOkHttpClient hands back a client given to setOkHttpClient, or else builds a new one.
 */
package com.example.baselibrary.httpsHelper;

import com.example.baselibrary.personData.BaseCustomer;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.HeaderParamUtil;
import com.example.ktbaselibrary.AppContext;
import com.example.ktbaselibrary.httpsHelper.HeadInterceptorKt;
import com.example.ktbaselibrary.httpsHelper.LoggerInterceptor;
import com.example.ktbaselibrary.httpsHelper.NetworkAbnormalInterception;
import com.example.ktbaselibrary.utils.LanguageForRequestKt;
import com.example.ktbaselibrary.utils.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CMyOKhttpClient {
    /**
     * Stays null unless setOkHttpClient is called, and getOkHttpClient checks it on every call.
     */
    OkHttpClient okHttpClient;
    String locallauguage;
    String packages="";
    File httpCacheDirectory;
    Cache cache = null;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    int cacheSize = 10 * 1024 * 1024; // 10 MiB

    {
        // This block runs when the singleton is constructed, so AppContext must already hold a
        // context the first time getInstance is called.
        httpCacheDirectory = new File(AppContext.INSTANCE.getCacheDir(), "okhttpCache");
        cache = new Cache(httpCacheDirectory, cacheSize);
    }

    private CMyOKhttpClient() {
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getLocallauguage() {
        return locallauguage;
    }

    public void setLocallauguage(String locallauguage) {
        this.locallauguage = locallauguage;
    }

    /**
     * 获取OKhttpClient
     *
     * @return client
     */
    public OkHttpClient getOkHttpClient() {
        // Nothing stores the built client, so until setOkHttpClient is called, each call returns a
        // brand-new client with its own interceptors.
        if (null == okHttpClient) {
            return getNewsOkHttpClient();
        }
        return okHttpClient;
    }

    public OkHttpClient getNewsOkHttpClient() {
        // OkHttp runs application interceptors in the order they are added. Because the header
        // interceptor comes last, the logger and the network-error interceptor see the request
        // before these headers are added. Every timeout is 100000 ms, which is 100 seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor())
                .addInterceptor(new NetworkAbnormalInterception())
                .connectTimeout(100000L, TimeUnit.MILLISECONDS)
                .readTimeout(100000L, TimeUnit.MILLISECONDS)
                .writeTimeout(100000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Each request is rebuilt with the headers below before it goes on down
                        // the chain.
                        return chain.proceed(addHeads(chain));
                    }
                })
                .build();
    }

    /**
     * Builds a copy of the outgoing request with identity and client headers added. It uses the
     * stored customer if one can be read; otherwise it uses a freshly built BaseCustomer. Every
     * possibly-null value becomes an empty string, so no header gets a null value.
     */
    private Request addHeads(Interceptor.Chain chain) {
        String language = LanguageForRequestKt.getLanguageForRequest();
        BaseCustomer baseCustomer=null;
        // If the customer lookup throws, the error is printed and baseCustomer stays null, so the
        // request falls through to the fallback branch below.
        try{
            baseCustomer= BaseCustomerInfor.getInstance().getBaseCustomer();
        }catch (Exception e){
             e.printStackTrace();
        }
      if (packages.equals("com.torbevan.fusepro")){
      }
        if ( baseCustomer!= null) {
            Request.Builder builder=chain.request().newBuilder();
            // HeaderParamUtil adds its own headers to the builder first, and the headers below are
            // appended after them.
            HeaderParamUtil.addHeader(builder,AppContext.INSTANCE.getApplicationContext());
               // Each value is sent under both an older name and an X- name. sign is computed by a
               // separate setInterceptor call for each of its two names. The fixed values are
               // version 264, clientType 1 and fuseType 2. User-Agent is removed before it is
               // added, because addHeader appends rather than replaces.
               return builder
                        .addHeader("accountId", baseCustomer.getAccountId()== null?"":baseCustomer.getAccountId())
                        .addHeader("X-User-AccountId", baseCustomer.getAccountId()== null?"":baseCustomer.getAccountId())
                        .addHeader("userToken", baseCustomer.getUserTokken()== null?"":baseCustomer.getUserTokken())
                        .addHeader("X-User-Token", baseCustomer.getUserTokken()== null?"":baseCustomer.getUserTokken())
                        .addHeader("PK_ID", baseCustomer.getAccountPkId()==null?"":baseCustomer.getAccountPkId())
                        .addHeader("version", "264")
                        .addHeader("clientType", "1")
                        .addHeader("language", language)
                        .addHeader("X-Client-Language", language)
                        .addHeader("fuseType", "2")
                        .addHeader("sign", HeadInterceptorKt.setInterceptor(chain))
                        .addHeader("X-Client-Sign", HeadInterceptorKt.setInterceptor(chain))
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", SystemUtil.getUserAgent(AppContext.INSTANCE.getApplicationContext()))
                        .build();
        }
        // Fallback when no customer is available: the same header names are filled from a new
        // BaseCustomer, with any null getter mapped to an empty string.
        BaseCustomer baseCustomer_new= new BaseCustomer();
        Request.Builder builder=chain.request().newBuilder();
        HeaderParamUtil.addHeader(builder,AppContext.INSTANCE.getApplicationContext());
       return  builder
                .addHeader("accountId",baseCustomer_new.getAccountId()== null?"":baseCustomer_new.getAccountId())
                .addHeader("X-User-AccountId", baseCustomer_new.getAccountId()== null?"":baseCustomer_new.getAccountId())
                .addHeader("userToken", baseCustomer_new.getUserTokken()== null?"":baseCustomer_new.getUserTokken())
                .addHeader("X-User-Token", baseCustomer_new.getUserTokken()== null?"":baseCustomer_new.getUserTokken())
                .addHeader("PK_ID", baseCustomer_new.getAccountPkId()==null?"":baseCustomer_new.getAccountPkId())
                .addHeader("language", language)
                .addHeader("X-Client-Language", language)
                .addHeader("version", "264")
                .addHeader("clientType", "1")
                .addHeader("fuseType", "2")
                .addHeader("sign", HeadInterceptorKt.setInterceptor(chain))
                .addHeader("X-Client-Sign", HeadInterceptorKt.setInterceptor(chain))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", SystemUtil.getUserAgent(AppContext.INSTANCE.getApplicationContext()))
                .build();
    }

    /**
     * A client set here is returned by getOkHttpClient from then on. A Retrofit instance that
     * HttpClient has already built keeps its old client until HttpClient.setRetrofitNull clears
     * it.
     */
    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }


    /**
     * 获取单例对象
     *
     * @return 获取到的单例
     */
    public static CMyOKhttpClient getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 内部类用于存放单例对象
     */
    private static class SingletonHolder {
        /**
         * The JVM creates this instance the first time the holder class loads, which happens on
         * the first getInstance call.
         */
        private static CMyOKhttpClient instance = new CMyOKhttpClient();

    }

    protected void method() {
        System.out.println("OKhttpClient");
    }
}
