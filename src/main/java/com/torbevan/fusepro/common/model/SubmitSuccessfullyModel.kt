/*
 * Loads the agent detail as soon as the model is created, looking it up by the phone stored in
 * `BaseCustomerInfor`. A 1001 result is parsed and cached in `AgentDetailBeanInfor`, where other
 * screens read it. Every result and error is then forwarded to `vmCallback` with a success flag,
 * but without the result code that `SetFuseIdMode` passes.
 */
package com.torbevan.fusepro.common.model

import android.app.Application
import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.AgentDetailBean
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson

class SubmitSuccessfullyModel(application: Application, vmCallback: ViewModelCallback) : BaseViewModel(application),KtOnParameterCallback {
    var vmCallback = vmCallback
    override fun onCreate() {
        super.onCreate()
        // Registration must come before `agentDetail`, because the request is sent right away.
        setCallback(this)
        agentDetail()
    }

    fun agentDetail(){
        val params: MutableMap<String, Any?> = HashMap()
        val mobile = BaseCustomerInfor.getInstance().getPhone()
        params["mobile"] = mobile
        uniformDispose(AppApi.agentDetail(JSON.toJSON(params)),1001)
    }


    override fun onSuccess(baseResult: KtBaseResult) {
        if(baseResult.myCode==1001){
            val bean = Gson().fromJson(baseResult.resultObj,AgentDetailBean::class.java)
            // A null parse result leaves the previously cached bean in place.
            if (bean != null) AgentDetailBeanInfor.getInstance().setAgentDetailBean(bean)
        }
        // The caller is notified for every successful result, even when nothing was cached.
        vmCallback.onCallback(true, baseResult)
    }

    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false, throwable)
    }
}
