/*
 * Loads the signed-in customer's account details for the account screen. Each server reply goes to
 * the ViewModelCallback supplied at construction. agentDetail, querySign and checkIfNeedSign each
 * send a request through uniformDispose with a numeric tag. onSuccess switches on myCode to decode
 * the reply that matches that tag. Email is filled from BaseCustomerInfor in onCreate, but fuseId
 * and nickname are filled only after the agent-detail reply arrives, so they hold empty strings
 * until then.
 */
package com.torbevan.fusepro.common.model

import android.app.Application
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.AgentDetailBean
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.esign.ESignAPI
import com.torbevan.fusepro.common.esign.entity.QueryResult

class AccountInformationMode(application: Application, var vmCallback: ViewModelCallback) : BaseViewModel(application), KtOnParameterCallback {
    //邮箱
    var email: ObservableField<String> = ObservableField("")

    //FUSE
    var fuseId: ObservableField<String> = ObservableField("")

    var nickname: ObservableField<String> = ObservableField("")

    override fun onCreate() {
        super.onCreate()
        // Registers this object as the result callback before any request is sent, so replies
        // routed by myCode arrive in onSuccess and onError.
        setCallback(this)
        // If the stored email is empty, the field shows the localized add_email prompt instead, so
        // email is never an empty string after onCreate.
        if (BaseCustomerInfor.getInstance().getEmail().length > 0) {
            email.set(BaseCustomerInfor.getInstance().getEmail())
        } else {
            email.set(context.getString(R.string.add_email))
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        when (baseResult.myCode) {
            1001 -> {
                // Gson returns null when resultObj is JSON null, and that case is treated as
                // failure below. The failure callback carries errorCode instead of a parsed
                // object.
                val agentDetailBean: AgentDetailBean? = Gson().fromJson(baseResult.resultObj, AgentDetailBean::class.java)
                if (agentDetailBean == null) {
                    vmCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
                    return
                }
                // The parsed bean is cached in the AgentDetailBeanInfor singleton before the
                // fields are updated, and the success callback receives the whole baseResult
                // rather than the bean.
                AgentDetailBeanInfor.getInstance().setAgentDetailBean(agentDetailBean)
                fuseId.set(agentDetailBean.partnerId)
                nickname.set(default(agentDetailBean.agentName))
                vmCallback.onCallback(true, baseResult, baseResult.myCode)
            }
            1002 -> {
                // A null payload reports failure with errorCode. Otherwise the decoded QueryResult
                // is passed on under the same tag.
                if (!baseResult.resultObj.isJsonNull()) {
                    var result = Gson().fromJson(baseResult.resultObj, QueryResult::class.java)
                    vmCallback.onCallback(true, result, baseResult.myCode)
                } else {
                    vmCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
                }
            }
            1003 -> {
                // Unlike the other branches, a null payload or a null Boolean sends no callback at
                // all, so the caller hears nothing in that case.
                if (!baseResult.resultObj.isJsonNull()) {
                    var result = Gson().fromJson(baseResult.resultObj, Boolean::class.java)
                    result?.let {
                        vmCallback.onCallback(true, it, baseResult.myCode)
                    }
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // Errors are reported without myCode, so this call alone does not tell the caller which of
        // the three requests failed.
        vmCallback.onCallback(false, throwable)
    }

    fun agentDetail(){
        val map: MutableMap<String, String> = HashMap()
        map["mobile"] = BaseCustomerInfor.getInstance().getPhone()
        // Sends the phone number under the key mobile. fastjson's toJSON turns the map into a JSON
        // object rather than a string, unlike the two E-sign requests.
        uniformDispose(AppApi.agentDetail(JSON.toJSON(map)),1001)
    }

    /**
     * 查询签署状态
     */
    fun querySign() {
        val map: MutableMap<String, String> = HashMap()
        val accountId = BaseCustomerInfor.getInstance().getAccountId()
        map["accountId"] = accountId
        uniformDispose(ESignAPI.querySign(JSON.toJSONString(map)), 1002)
    }

    /**
     * 检测用户是否在拉黑名单
     */
    fun checkIfNeedSign() {
        val map: MutableMap<String, String> = HashMap()
        // The map is left empty, so the request body is the empty JSON object {}.
        uniformDispose(ESignAPI.checkBlackList(JSON.toJSONString(map)), 1003)
    }
}
