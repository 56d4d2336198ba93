/*
 * Fetches the renewal policy list. The filter parameter is serialized to JSON and posted through
 * RenewalApiImpl.getRenewalList. The reply's resultObj is parsed into a RenewalPolicyInfoObj, and
 * every outcome is reported through the single vmCallback with a success flag and a payload.
 */
package com.torbevan.fusepro.renewal.fragment

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.common.entity.RenewPolicyListParam
import com.torbevan.fusepro.renewal.RenewalApiImpl
import com.torbevan.fusepro.renewal.entity.RenewalPolicyInfoObj

/**
 *  查看续保保单列表
 */

class RenewalPolicyModel(var vmCallback: ViewModelCallback) : BaseViewModel() {

    fun loadData(param: RenewPolicyListParam ){
        launch(
            {
                val str = Gson().toJson(param)
                val apiResult = RenewalApiImpl.getRenewalList(str).await()
                if (apiResult.isSuccess()) {

                    val policyList: RenewalPolicyInfoObj = Gson().fromJson(apiResult.resultObj,  object : TypeToken<RenewalPolicyInfoObj>() {}.type)


                    vmCallback.onCallback(true, policyList)
                } else {
                    // The false payload here is the server's errorCode, while the launch failure
                    // block passes errorMessage, so callers must not assume one payload type
                    // whenever the flag is false.
                    vmCallback.onCallback(false, apiResult.errorCode)
                }
            },{
                vmCallback.onCallback(false, it.errorMessage)
            }
        )
    }

}
