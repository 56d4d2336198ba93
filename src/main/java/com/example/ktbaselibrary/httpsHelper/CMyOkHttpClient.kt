/*
 * Builds a second OkHttpClient. Compared with BMyOkHttpClient, it has no HostInterceptor, logs
 * full request and response bodies, sends fuseType 2 and omits the fusetoken header. Each request
 * passes through the interceptors in the order added, then the header step. That step reloads the
 * current customer into this class's own customer field, falling back to the last value or an
 * empty BaseCustomer.
 */
package com.example.ktbaselibrary.httpsHelper

import com.example.baselib.extentions.ensureDir
import com.example.baselibrary.personData.BaseCustomer
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.HeaderParamUtil
import com.example.ktbaselibrary.AppContext
import com.example.ktbaselibrary.utils.SystemUtil
import com.example.ktbaselibrary.utils.languageForRequest
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

class CMyOkHttpClient {
    companion object {
        /**
         * Separate from BMyOkHttpClient.customer; overwritten by addHeads on every request through
         * this client.
         */
        lateinit var customer: BaseCustomer

        @JvmStatic
        fun getOkHttpClent():OkHttpClient{
            // 30-second timeouts and a disk cache of 1024 * 1024 * 1024 bytes (1 GiB) in
            // cacheFile.
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                    .addInterceptor(NetworkAbnormalInterception())
                    .addInterceptor(LoggerInterceptor())
                    .addNetworkInterceptor(NetworkInterception())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .cache(Cache(cacheFile, 1024 * 1024 * 1024))
            // Level.BODY logs headers and bodies. Because it comes before the header interceptor,
            // it logs each request without the account, token and sign headers, plus the full
            // response.
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            // Added last among application interceptors, so every earlier one sees the request
            // without these headers.
            builder.addInterceptor { chain ->  chain!!.proceed(addHeads(chain!!)) }
            return builder.build()
        }



        /**
         * Resolved on the first client build, and ensureDir is applied to the directory then.
         */
        private val cacheFile by lazy { File(AppContext.cacheDir, "WebServiceCache").apply { ensureDir() } }

        private fun addHeads(chain: Interceptor.Chain): Request {
            val language= languageForRequest
            // Repeated per request so a new login is used on the next call; the exception is only
            // printed.
            try {
                customer= BaseCustomerInfor.getInstance().baseCustomer
            }catch (e:Exception){
                e.printStackTrace()
            }

            // keeps the last known customer when the lookup fails
            return if (::customer.isInitialized){
                chain.request().newBuilder().apply {
                    HeaderParamUtil.addHeader(this, AppContext.applicationContext)
                    // addHeader needs a non-null value, so missing customer fields are sent as
                    // empty strings.
                    addHeader("accountId", if (customer.accountId==null) "" else customer.accountId)
                    addHeader("X-User-AccountId", if (customer.accountId==null) "" else customer.accountId)
                    addHeader("userToken", if (customer.userTokken==null) "" else customer.userTokken)
                    addHeader("X-User-Token", if (customer.userTokken==null) "" else customer.userTokken)
                    addHeader("PK_ID", if (customer.accountPkId==null) "" else customer.accountPkId)
                    addHeader("language",language)
                    addHeader("X-Client-Language",language)
                    addHeader("version","264")
                    addHeader("clientType","1")
                    // fuseType is 2 here, against 1 in BMyOkHttpClient.
                    addHeader("fuseType","2")
                    // Each sign header comes from its own setInterceptor call on the same chain.
                    addHeader("sign",setInterceptor(chain))
                    addHeader("X-Client-Sign",setInterceptor(chain))
                    // Removing first leaves a single User-Agent, the one from SystemUtil.
                    removeHeader("User-Agent")
                    addHeader("User-Agent", SystemUtil.getUserAgent(AppContext.applicationContext));
                }.build()
            }else{
                // Reached only before any lookup has succeeded. Storing an empty BaseCustomer
                // sends later failures to the first branch, which sends the same headers.
                customer = BaseCustomer()
                chain.request().newBuilder().apply {
                    HeaderParamUtil.addHeader(this, AppContext.applicationContext)
                    addHeader("accountId", if (customer.accountId==null) "" else customer.accountId)
                    addHeader("X-User-AccountId", if (customer.accountId==null) "" else customer.accountId)
                    addHeader("userToken", if (customer.userTokken==null) "" else customer.userTokken)
                    addHeader("X-User-Token", if (customer.userTokken==null) "" else customer.userTokken)
                    addHeader("PK_ID", if (customer.accountPkId==null) "" else customer.accountPkId)
                    addHeader("version","264")
                    addHeader("clientType","1")
                    addHeader("language",language)
                    addHeader("X-Client-Language",language)
                    addHeader("fuseType","2")
                    addHeader("sign",setInterceptor(chain))
                    addHeader("X-Client-Sign",setInterceptor(chain))
                    removeHeader("User-Agent")
                    addHeader("User-Agent", SystemUtil.getUserAgent(AppContext.applicationContext));
                }.build()
            }
        }
    }


}
