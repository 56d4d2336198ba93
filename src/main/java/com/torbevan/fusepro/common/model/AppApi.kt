/*
 * Exposes the backend HTTP calls as one singleton. Each method forwards its argument unchanged to
 * delegate, the AppServers implementation that bretrofit.create builds once, and returns that
 * call's Flowable<KtBaseResult> without subscribing to it. Because delegate is built from the
 * AppServers interface, its requests follow the annotations declared there. The matching
 * annotations on these overrides have to be kept in step by hand. Callers build each request body
 * themselves, as a String or as any object.
 */
package com.torbevan.fusepro.common.model

import com.example.baselib.web.bretrofit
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

object AppApi : AppServers {
    /**
     * Created once, when AppApi is first accessed, and shared by every method below.
     */
    private val delegate: AppServers = bretrofit.create(AppServers::class.java)

    /**
     * Posts the given object as the whole request body; how it is serialized depends on the
     * converter bretrofit was set up with.
     */
    @POST("/fuse-api/api/ktpAndName")
    override fun ktpAndName(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.ktpAndName(json)
    }

    @Multipart
    @POST("/fuse-api/api/ktpAndName")
    override fun ktpAndName(
        @Part requestBody: MultipartBody.Part,
        @Part("fileCategory") json: RequestBody
    ): Flowable<KtBaseResult> {
        return delegate.ktpAndName(requestBody, json)
    }

    /**
     * Posts to the same ktpAndName path as the JSON ktpAndName above with the same body type, so
     * the server sees both calls alike; only the Kotlin name differs.
     */
    @POST("/fuse-api/api/ktpAndName")
    override fun ktpExist(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.ktpExist(json)
    }

    /**
     * Paths begin with a slash, so Retrofit resolves each from the root of the base URL's host
     * instead of appending it to any path in the base URL. Three prefixes are in use: /fuse-api,
     * /insurance-finance-vs-api and /insurance-finance-pre-service.
     */
    @POST("/insurance-finance-vs-api/api/fuse/user/verfiy")
    override fun userVerfiy(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.userVerfiy(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/agent/verifyCode")
    override fun verifyCode(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.verifyCode(json)
    }

    /**
     * sendOTP takes a String body, as do otpLogin, updateStatus, fusecDic, changePassword and
     * oneConsult. The caller passes already built body text here, not an object.
     */
    @POST("/insurance-finance-vs-api/api/fuse/send/loginVerifyCode")
    override fun sendOTP(@Body json: String): Flowable<KtBaseResult> {
        return delegate.sendOTP(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/agent/emailCode")
    override fun emailCode(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.emailCode(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/user/login")
    override fun otpLogin(@Body json: String): Flowable<KtBaseResult> {
        return delegate.otpLogin(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/agent/updateAgenInfoNew")
    override fun updateDetail(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.updateDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/agent/updateDetail")
    override fun updateDetail2(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.updateDetail2(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/fusec/updateStatus")
    override fun updateStatus(@Body json: String): Flowable<KtBaseResult> {
        return delegate.updateStatus(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/fusec/dic")
    override fun fusecDic(@Body json: String): Flowable<KtBaseResult> {
        return delegate.fusecDic(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/agent/detail")
    override fun agentDetail(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.agentDetail(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/NewInbox/allread")
    override fun allread(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.allread(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/Inbox/update")
    override fun inBoxUpDate(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.inBoxUpDate(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/auto/getClaimDetail")
    override fun getClaimDetail(@Body body: Any): Flowable<KtBaseResult> {
        return delegate.getClaimDetail(body)
    }

    @POST("/insurance-finance-vs-api/api/fuse/agent/occuAndLoc")
    override fun occuAndLoc(@Body any: Any): Flowable<KtBaseResult> {
        return delegate.occuAndLoc(any)
    }

    @POST("/insurance-finance-vs-api/api/fuse/agent/updateInfo")
    override fun changePassword(@Body json: String): Flowable<KtBaseResult> {
        return delegate.changePassword(json)
    }

    /**
     * setLogout only returns the request; nothing in this method touches local session state.
     */
    @POST("/insurance-finance-vs-api/api/fuse/user/logout")
    override fun setLogout(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.setLogout(json)
    }

    /**
     * The only GET here: the code travels in the URL query, not a body, so checkInvite("AB12")
     * requests /insurance-finance-pre-service/pre/agent/getAgentInfo?invitationCode=AB12.
     */
    @GET("/insurance-finance-pre-service/pre/agent/getAgentInfo")
    override fun checkInvite(@Query("invitationCode") inviteCode: String): Flowable<KtBaseResult> {
        return delegate.checkInvite(inviteCode)
    }

    @POST("/insurance-finance-vs-api/api/fuse/province/getcity")
    override fun getcity(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.getcity(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/NewInbox/Query")
    override fun newInbox(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.newInbox(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/resetPhone/getVerifyCode")
    override fun getVerifyCode(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.getVerifyCode(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/resetPhone/reset")
    override fun resetPhone(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.resetPhone(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/resetPartnerId/reset")
    override fun resetPartnerId(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.resetPartnerId(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/query/partner/vaNumber")
    override fun getVAList(@Body body: Any): Flowable<KtBaseResult> {
        return delegate.getVAList(body)
    }

    @POST("/insurance-finance-vs-api/api/fuse/register/getShortLink")
    override fun getInviteShortLink(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.getInviteShortLink(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/fusec/oneConsult")
    override fun oneConsult(@Body json: String): Flowable<KtBaseResult> {
        return delegate.oneConsult(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/agent/smsCode")
    override fun smsCode(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.smsCode(json)
    }

    /**
     * The five mailing address calls that follow differ only in path. setMailingAddress posts to
     * update/defaultMailingAddress, while editMailingAddress posts to update/mailingAddress.
     */
    @POST("/insurance-finance-vs-api/api/fuse/query/mailingAddress")
    override fun getMailingAddress(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.getMailingAddress(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/delete/mailingAddress")
    override fun delMailingAddress(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.delMailingAddress(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/update/defaultMailingAddress")
    override fun setMailingAddress(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.setMailingAddress(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/add/mailingAddress")
    override fun addMailingAddress(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.addMailingAddress(json)
    }

    @POST("/insurance-finance-vs-api/api/fuse/update/mailingAddress")
    override fun editMailingAddress(@Body json: Any): Flowable<KtBaseResult> {
        return delegate.editMailingAddress(json)
    }
}
