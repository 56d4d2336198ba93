/*
 * Sends three order-related requests for the automate flow and turns their replies into typed
 * results for a single ViewModelCallback. Each request goes through uniformDispose with its own
 * code (1000 order, 1001 duplicate check, 1002 pay time type), and onSuccess branches on the same
 * code to choose how to parse the reply. setCallback is only given this model in onResume, so
 * replies are routed here after the screen has resumed.
 */
package com.torbevan.fusepro.automate.model

import com.alibaba.fastjson.JSON
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.automate.AutomateService
import com.torbevan.fusepro.automate.entity.AutomateOrderParam
import com.torbevan.fusepro.carstep.entity.GetPolicyObj
import com.torbevan.fusepro.normalstep.entity.OderCheckResult

class AutomateSP6Model(var viewModelCallback: ViewModelCallback) : BaseViewModel(), KtOnParameterCallback {

    override fun onResume() {
        setCallback(this)
    }

    fun makeOrder(param: AutomateOrderParam){
        // The whole param is sent as JSON; a successful reply is parsed as GetPolicyObj under code
        // 1000.
        uniformDispose(AutomateService.makeOrder(JSON.toJSONString(param)),1000)
    }

    fun checkDoubleOrder(param: AutomateOrderParam){
        // Only chassis, engine and plateNo are sent for the duplicate check, not the full order
        // param.
        val map = HashMap<String,Any>()
        map["chassis"] = param.chassis
        map["engine"] = param.engine
        map["plateNo"] = param.plateNo
        uniformDispose(AutomateService.checkDoubleOrder(JSON.toJSONString(map)),1001)
    }

    fun getPayTimeType(param: AutomateOrderParam){
        val map = HashMap<String,Any>()
        val user = SharePrefsUtil.getInstance().user
        // When there is no stored user or no accountId, an empty string is sent instead.
        map["accountId"] = default_(user?.accountId,"")
        map["productCode"] = param.productCode
        uniformDispose(AutomateService.getPayTimeType(JSON.toJSONString(map)),1002)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // A reply with no result object or a JSON null result counts as failure and passes
        // errorCode back with the request code, whichever request it was.
        if (!baseResult.isResultObj || baseResult.resultObj.isJsonNull) {
            viewModelCallback.onCallback(false,baseResult.errorCode,baseResult.myCode)
            return
        }
        when(baseResult.myCode){
            1000->{
                viewModelCallback.onCallback(true,Gson().fromJson(baseResult.resultObj, GetPolicyObj::class.java),baseResult.myCode)
            }
            1001->{
                viewModelCallback.onCallback(true,Gson().fromJson(baseResult.resultObj, OderCheckResult::class.java),baseResult.myCode)
            }
            1002->{
                // If the result has no "payTimeType" field, no callback is made at all, so the
                // caller gets neither success nor failure.
                val payInt = baseResult.resultObj.asJsonObject.get("payTimeType")
                payInt?.let {
                    viewModelCallback.onCallback(true,payInt.asInt,baseResult.myCode)
                }
            }
        }

    }

    override fun onError(throwable: ktMyThrowable) {
        viewModelCallback.onCallback(false,throwable.errorMsg,throwable.myCode)
    }

}
