/*
 * Requests one policy's detail by posting fusePolicyCode, plus downLineMobile when one is given,
 * to SMEAPI.getPolicyDetail, and reports the outcome through the ViewModelCallback. On success it
 * passes a parsed SMEPolicyDetailBean with tag 1000, and on a non-result response it passes
 * errorCode with 1000. On an ApiException it passes its errorMessage with no tag.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.httpsHelper.exception.ApiException
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.smeReplacement.SMEAPI
import com.torbevan.fusepro.smeReplacement.entity.SMEPolicyDetailBean

class SMEPolicyDetailModel(var viewModelCallback: ViewModelCallback): BaseViewModel() {

    fun getPolicyDetail(policyCode: String, downlineMobile: String="") {
        val param = HashMap<String, String>()
        // With the default empty string the key is left out of the JSON entirely rather than sent
        // as an empty value.
        if (downlineMobile.isNotEmpty()) {
            param["downLineMobile"] = downlineMobile
        }
        param["fusePolicyCode"] = policyCode

        launch({
            val result = SMEAPI.getPolicyDetail(Gson().toJson(param)).await()
            if (result.isResultObj()) {
                // 成功
                val bean = Gson().fromJson<SMEPolicyDetailBean>(result.resultObj, object : TypeToken<SMEPolicyDetailBean>() {}.type)
                viewModelCallback.onCallback(true, bean, 1000)
            } else {
                // 失败
                viewModelCallback.onCallback(false, result.errorCode, 1000)
            }
        }, {
            e:ApiException -> viewModelCallback.onCallback(false, e.errorMessage)
        })
    }
}
