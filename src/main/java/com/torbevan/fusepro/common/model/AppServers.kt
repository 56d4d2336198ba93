/*
 * Declares the backend endpoints as annotated methods. bretrofit.create turns them into the
 * implementation that AppApi holds as its delegate and forwards every call to. Each method maps to
 * one HTTP request, mostly a POST with a body, and returns a Flowable<KtBaseResult>. Editing a
 * path or parameter here changes the real request, so AppApi's copy of the annotation should be
 * edited with it.
 */
package com.torbevan.fusepro.common.model

import com.example.ktbaselibrary.utils.KtBaseResult

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Adding a method here also requires an override in AppApi, since AppApi implements this interface
 * and delegates each method by hand; without one it does not compile.
 */
interface AppServers {
    /**
     * The parameter is typed Any, so the compiler accepts any object and the converter decides at
     * call time whether it can be written as the body.
     */
    @POST("/fuse-api/api/ktpAndName")
    fun ktpAndName(@Body json: Any): Flowable<KtBaseResult>

    @Multipart
    @POST("/fuse-api/api/ktpAndName")
    fun ktpAndName(
        @Part requestBody: MultipartBody.Part,
        @Part("fileCategory") json: RequestBody
    ): Flowable<KtBaseResult>

    /**
     * 通过ktpAndName校验ktp
     */
    @POST("/fuse-api/api/ktpAndName")
    fun ktpExist(@Body json: Any): Flowable<KtBaseResult>

    /**
     * The method name copies the path's spelling, verfiy. The Kotlin name can change together with
     * AppApi's override, but the path string is what the server matches.
     */
    @POST("/insurance-finance-vs-api/api/fuse/user/verfiy")
    fun userVerfiy(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/agent/verifyCode")
    fun verifyCode(@Body json: Any): Flowable<KtBaseResult>

    /**
     * Fuse 发送手机验证码
     */
    @POST("/insurance-finance-vs-api/api/fuse/send/loginVerifyCode")
    fun sendOTP(@Body json: String): Flowable<KtBaseResult>

    /**
     * Fuse 发送邮件验证码
     */
    @POST("/insurance-finance-vs-api/api/fuse/agent/emailCode")
    fun emailCode(@Body json: Any): Flowable<KtBaseResult>

    /**
     * Fuse 登陆
     */
    @POST("/insurance-finance-vs-api/api/fuse/user/login")
    fun otpLogin(@Body json: String): Flowable<KtBaseResult>

    /**
     * Fuse 完善信息
     */
    @POST("/insurance-finance-vs-api/api/fuse/agent/updateAgenInfoNew")
    fun updateDetail(@Body json: Any): Flowable<KtBaseResult>

    /**
     * Fuse 重新修改信息
     */
    @POST("/insurance-finance-vs-api/api/fuse/agent/updateDetail")
    fun updateDetail2(@Body json: Any): Flowable<KtBaseResult>

    /**
     * Like the other String-bodied methods, this relies on the caller having serialized the
     * payload already; the converter decides how the String itself is written.
     */
    @POST("/insurance-finance-vs-api/api/fuse/fusec/updateStatus")
    fun updateStatus(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/fusec/dic")
    fun fusecDic(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/agent/detail")
    fun agentDetail(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/NewInbox/allread")
    fun allread(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/Inbox/update")
    fun inBoxUpDate(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/auto/getClaimDetail")
    fun getClaimDetail(@Body body: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/agent/occuAndLoc")
    fun occuAndLoc(@Body any: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/agent/updateInfo")
    fun changePassword(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/user/logout")
    fun setLogout(@Body json: Any): Flowable<KtBaseResult>

    @GET("/insurance-finance-pre-service/pre/agent/getAgentInfo")
    fun checkInvite(@Query("invitationCode") inviteCode: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/province/getcity")
    fun getcity(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/NewInbox/Query")
    fun newInbox(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/resetPhone/getVerifyCode")
    fun getVerifyCode(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/resetPhone/reset")
    fun resetPhone(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/resetPartnerId/reset")
    fun resetPartnerId(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/query/partner/vaNumber")
    fun getVAList(@Body body: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/register/getShortLink")
    fun getInviteShortLink(@Body json: Any): Flowable<KtBaseResult>

    /** 一次问诊 */
    @POST("/insurance-finance-vs-api/api/fuse/fusec/oneConsult")
    fun oneConsult(@Body json: String): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/agent/smsCode")
    fun smsCode(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/query/mailingAddress")
    fun getMailingAddress(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/delete/mailingAddress")
    fun delMailingAddress(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/update/defaultMailingAddress")
    fun setMailingAddress(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/add/mailingAddress")
    fun addMailingAddress(@Body json: Any): Flowable<KtBaseResult>

    @POST("/insurance-finance-vs-api/api/fuse/update/mailingAddress")
    fun editMailingAddress(@Body json: Any): Flowable<KtBaseResult>
}
