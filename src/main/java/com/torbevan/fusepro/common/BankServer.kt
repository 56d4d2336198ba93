/*
 * Declares the Retrofit service for bank-card, user-check and withdrawal requests. Every method is
 * a POST to a path under the same API prefix and returns a Flowable of KtBaseResult. With an
 * RxJava call adapter, the request is sent only when that Flowable is subscribed to. Body
 * parameters are typed Any, so the converter on the Retrofit instance decides how each one is
 * serialized. Only upLoad differs: it sends a multipart form instead of a single body.
 */
package com.torbevan.fusepro.common

import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface BankServer {
    /**
     * 获取银行
     */
    @POST("/insurance-finance-vs-api/api/fuse/bankCard/select")
    fun getBank(@Body json: Any): Flowable<KtBaseResult>

    /**
     * 获取银行列表
     */
    @POST("/insurance-finance-vs-api/api/fuse/countryBankCard/select")
    fun getBankList(@Body json: Any): Flowable<KtBaseResult>

    /**
     * 更新银行
     */
    @POST("/insurance-finance-vs-api/api/fuse/bankCard/update")
    fun updateBank(@Body json: Any): Flowable<KtBaseResult>

    /*
    * 用户验证
    */
    @POST("/insurance-finance-vs-api/api/fuse/user/verfiy")
    fun userVerify(@Body json: Any): Flowable<KtBaseResult>

    /**
     * 添加银行卡
     */
    @POST("/insurance-finance-vs-api/api/fuse/bankCard/Add")
    fun addBank(@Body json: Any): Flowable<KtBaseResult>

    /*
  * 提现
  */
    @POST("/insurance-finance-vs-api/api/fuse/bankCard/withdraw")
    fun bankWithDraw(@Body json: Any): Flowable<KtBaseResult>

    @Multipart
    @POST("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")
    fun upLoad(
        @Part requestBody: MultipartBody.Part,
        @Part("fileCategory") json: RequestBody
    ): Flowable<KtBaseResult>

}
