/*
 * Forwards login, language, password-reset and handler-detail calls to a Retrofit implementation
 * of LoginServer. That implementation is built once from the shared bretrofit instance when the
 * object is first used. Each method passes its string body through unchanged and returns the
 * Flowable as it is. Threading, error handling and subscription are therefore left to the caller.
 */
package com.torbevan.fusepro.common

import com.example.baselib.web.bretrofit
import com.example.ktbaselibrary.utils.KtBaseResult
import io.reactivex.Flowable

object LoginApi : LoginServer {
    /**
     * It is typed as LoginServer and kept apart from this object, so the overrides below call the
     * generated service rather than themselves.
     */
    private val api: LoginServer = bretrofit.create(LoginServer::class.java)

    /**
     * 登录接口
     */
    override fun postLogin(json: String): Flowable<KtBaseResult> {
        return api.postLogin(json)
    }

    /**
     * 上传语言
     */
    override fun uploadLanguage(json: String): Flowable<KtBaseResult> {
        return api.uploadLanguage(json)
    }

    /**
     * 重设密码获取验证码
     */
    override fun getVerificationCode(json: String): Flowable<KtBaseResult> {
        return api.getVerificationCode(json)
    }

    /**
     * 重设密码
     */
    override fun resetPwd(json: String): Flowable<KtBaseResult> {
        return api.resetPwd(json)
    }

    /**
     * 校验验证码是否正确
     */
    override fun checkVerificationCode(json: String): Flowable<KtBaseResult> {
        return api.checkVerificationCode(json)
    }

    /**
     * 获取处理人详情
     */
    override fun getHandlerDetail(json: String): Flowable<KtBaseResult> {
        return api.getHandlerDetail(json)
    }

}
