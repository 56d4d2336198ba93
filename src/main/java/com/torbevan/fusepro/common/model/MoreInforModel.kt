/*
 * Backs a profile form: seven ObservableFields hold the nickname, email, email code, occupation,
 * location, occupation text and mailing address. Each request method sends one AppApi call through
 * uniformDispose with its own code: 1000 for the occupation and location options, 1001 for the
 * email code, 1002 for the detail update and 1003 for the agent detail. Results come back to
 * onSuccess or onError, which forward every outcome to the ViewModelCallback given to the
 * constructor. Only code 1003 fills fields here, from the parsed agent detail.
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
import com.torbevan.fusepro.common.json.UpdateDetailBean

import java.util.HashMap

class MoreInforModel (
    application: Application,
    var callbacks: ViewModelCallback
) : BaseViewModel(application), KtOnParameterCallback {

    var nickname: ObservableField<String> = ObservableField("")
    var email: ObservableField<String> = ObservableField("")
    var emailCode: ObservableField<String> = ObservableField("")
    var occupation: ObservableField<String> = ObservableField("")
    var location: ObservableField<String> = ObservableField("")
    var occupationContent: ObservableField<String> = ObservableField("")
    var mailingAds: ObservableField<String> = ObservableField("")


    override fun onCreate() {
        super.onCreate()
        // Passes this object, which implements onSuccess and onError, to the base class before any
        // request below is issued.
        setCallback(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        when (baseResult.myCode) {
            // The agent detail is parsed with Gson, stored in the AgentDetailBeanInfor singleton
            // and copied into the bound fields. Nothing is set if parsing yields null.
            1003 -> {
                var agent: AgentDetailBean? = Gson().fromJson(baseResult.resultObj,AgentDetailBean::class.java)
                if (agent != null) {
                AgentDetailBeanInfor.getInstance().setAgentDetailBean(agent)

                email.set(agent.email)
                location.set(agent.location)
                // An empty "other" value shows the stored occupation. Otherwise the occupation
                // field shows the item_other label and the custom text goes into
                // occupationContent.
                if (agent.other.default().isEmpty()){
                    occupation.set(agent.occupation.default())
                }else{
                    occupation.set(context.getString(R.string.item_other))
                    occupationContent.set(agent.other.default())
                }
                }


            }
        }
        // This runs for every request code, including those with no branch above, so the caller
        // checks myCode itself.
        callbacks.onCallback(true, baseResult)
    }

    override fun onError(throwable: ktMyThrowable) {
        // Every failure shows the same net_error text; the throwable reaches only the callback.
        var msg = context.getString(R.string.net_error)
        showMsg(msg)
        callbacks.onCallback(false, throwable)
    }

    fun sendCode(email: String, mobile: String) {
        var map = HashMap<String, String>()
        map.put("email", email)
        map.put("mobile", mobile)
        uniformDispose(AppApi.emailCode(JSON.toJSON(map)), 1001, false, null, false, false)
    }

    fun occuAndLoc() {
        uniformDispose(AppApi.occuAndLoc("{}"), 1000, false, null, false, false)
    }

    fun updateDetail(bean: UpdateDetailBean) {
        uniformDispose(AppApi.updateDetail(JSON.toJSON(bean)), 1002, false, null, false, false)
    }

    fun agentDetail() {
        var map = HashMap<String, String>()
        // The lookup key is the phone number held in the BaseCustomerInfor singleton, not a value
        // from this form.
        map.put("mobile", BaseCustomerInfor.getInstance().phone)
        uniformDispose(AppApi.agentDetail(JSON.toJSON(map)), 1003, false, null, false, false)
    }

}
