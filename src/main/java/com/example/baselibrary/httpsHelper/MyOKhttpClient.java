package com.example.baselibrary.httpsHelper;

import com.example.NetworkStateKt;
import com.example.baselibrary.personData.BaseCustomer;
import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.HeaderParamUtil;
import com.example.ktbaselibrary.AppContext;
import com.example.ktbaselibrary.httpsHelper.HeadInterceptorKt;
import com.example.ktbaselibrary.httpsHelper.LoggerInterceptor;
import com.example.ktbaselibrary.utils.LanguageForRequestKt;
import com.example.ktbaselibrary.utils.SystemUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the OkHttpClient used by HttpClient.getRetrofitInstance. The client logs each call and
 * stamps account, language, sign and client headers on every request. It has the same structure as
 * CMyOKhttpClient, except that it adds no network-error interceptor and no cache, and it takes
 * fuseType from NetworkStateKt rather than a fixed value.
 */
public class MyOKhttpClient {
    /**
     * Stays null unless setOkHttpClient is called, and getOkHttpClient checks it on every call.
     */
    OkHttpClient okHttpClient;
    String locallauguage;
    String packages="";

    private MyOKhttpClient() {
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
        // new client.
        if (null == okHttpClient) {
            return getNewsOkHttpClient();
        }
        return okHttpClient;
    }
    public OkHttpClient getNewsOkHttpClient() {
        // The logger is added before the header interceptor, so it sees each request before the
        // headers below are added. Every timeout is 100000 ms, which is 100 seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor())
                .connectTimeout(100000L, TimeUnit.MILLISECONDS)
                .readTimeout(100000L, TimeUnit.MILLISECONDS)
                .writeTimeout(100000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Each request is rebuilt with the headers below before it continues down
                        // the chain.
                        return chain.proceed(addHeads(chain));
                    }
                })
                .build();
    }

    /**
     * Builds a copy of the outgoing request with identity and client headers added, taken from the
     * stored customer or, failing that, from a new BaseCustomer. Every possibly-null value becomes
     * an empty string.
     */
    private Request addHeads(Interceptor.Chain chain) {
        String localLanguage = LanguageForRequestKt.getLanguageForRequest();
        BaseCustomer baseCustomer=null;
        // A failed lookup is printed and leaves baseCustomer null, which sends the request to the
        // fallback branch.
        try{
            baseCustomer= BaseCustomerInfor.getInstance().getBaseCustomer();
        }catch (Exception e){
             e.printStackTrace();
        }
      if (packages.equals("com.torbevan.fusepro")){
      }
        if ( baseCustomer!= null){
            Request.Builder builder=chain.request().newBuilder();
            // HeaderParamUtil's headers go on first, and the headers below are appended after
            // them.
            HeaderParamUtil.addHeader(builder,AppContext.INSTANCE.getApplicationContext());
               // Each value is sent under both an older name and an X- name. fuseType is read from
               // NetworkStateKt on every request, and sign is computed separately for each of its
               // two names. User-Agent is removed first, because addHeader appends rather than
               // replaces.
               return builder
                        .addHeader("accountId", baseCustomer.getAccountId()== null?"":baseCustomer.getAccountId())
                        .addHeader("X-User-AccountId", baseCustomer.getAccountId()== null?"":baseCustomer.getAccountId())
                        .addHeader("userToken", baseCustomer.getUserTokken()== null?"":baseCustomer.getUserTokken())
                        .addHeader("X-User-Token", baseCustomer.getUserTokken()== null?"":baseCustomer.getUserTokken())
                        .addHeader("PK_ID", baseCustomer.getAccountPkId()==null?"":baseCustomer.getAccountPkId())
                        .addHeader("version", "264")
                        .addHeader("clientType", "1")
                        .addHeader("language", localLanguage)
                        .addHeader("X-Client-Language", localLanguage)
                        .addHeader("fuseType", NetworkStateKt.getfuseType())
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
                .addHeader("language", localLanguage)
                .addHeader("X-Client-Language", localLanguage)
                .addHeader("version", "264")
                .addHeader("clientType", "1")
                .addHeader("fuseType", NetworkStateKt.getfuseType())
                .addHeader("sign", HeadInterceptorKt.setInterceptor(chain))
                .addHeader("X-Client-Sign", HeadInterceptorKt.setInterceptor(chain))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", SystemUtil.getUserAgent(AppContext.INSTANCE.getApplicationContext()))
                .build();
    }

    /**
     * A client set here is used by getOkHttpClient from then on. An existing Retrofit instance
     * keeps its old client until HttpClient.setRetrofitNull runs.
     */
    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }


    /**
     * 获取单例对象
     *
     * @return 获取到的单例
     */
    public static MyOKhttpClient getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 内部类用于存放单例对象
     */
    private static class SingletonHolder {
        /**
         * Created on the first getInstance call, when the JVM loads the holder class.
         */
        private static MyOKhttpClient instance = new MyOKhttpClient();
    }

    protected void method() {
        System.out.println("OKhttpClient");
    }
}
