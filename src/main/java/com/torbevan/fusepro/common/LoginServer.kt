/*
 * Declares the Retrofit service for login and password-reset requests, plus language and
 * handler-detail calls. Every method is a POST to a path under the same API prefix. Each takes a
 * String the caller has already built as its body and returns a Flowable of KtBaseResult. How that
 * string is written into the request depends on the converter installed on the Retrofit instance.
 */
package com.torbevan.fusepro.common

import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginServer {

    /**
     * 登录接口
     */
    @POST("/insurance-finance-vs-api/api/fuse/user/login")
    fun postLogin(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/change/language")
    fun uploadLanguage(@Body json: String): Flowable<KtBaseResult>

    /**
     * 重设密码获取验证码
     */
    @POST("/insurance-finance-vs-api/api/fuse/forgetPassword/sms")
    fun getVerificationCode(@Body json: String): Flowable<KtBaseResult>

    /**
     * 重设密码
     */
    @POST("/insurance-finance-vs-api/api/fuse/password/reset")
    fun resetPwd(@Body json: String): Flowable<KtBaseResult>

    /**
     * 校验验证码是否正确
     */
    @POST("/insurance-finance-vs-api/api/fuse/password/smsReset")
    fun checkVerificationCode(@Body json: String): Flowable<KtBaseResult>

    /**
     * 获取处理人详情
     */
    @POST("/insurance-finance-vs-api/api/fuse/rm/handlerDetail")
    fun getHandlerDetail(@Body json: String): Flowable<KtBaseResult>
}
