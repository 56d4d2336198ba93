/*
 * Requests the prices for one product through AutomateService and reports the parsed
 * AutomatePriceInfo, or the error, to the ViewModelCallback given to the constructor. onCreate
 * registers this object as the handler that receives onSuccess and onError.
 */
package com.torbevan.fusepro.automate.model

import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.automate.AutomateService
import com.torbevan.fusepro.automate.entity.AutoProParam
import com.torbevan.fusepro.automate.entity.AutomatePriceInfo

//查询每一款险种的所有价格信息
class AutomateProdetailModel(var viewModelCallback: ViewModelCallback):
    BaseViewModel(), KtOnParameterCallback {
    override fun onCreate() {
        this.setCallback(this)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // Success needs a result object that is not JSON null; otherwise errorCode is reported
        // together with the request code.
        if (baseResult.isResultObj && !baseResult.resultObj.isJsonNull){
            val info = Gson().fromJson(
                baseResult.resultObj,
                AutomatePriceInfo::class.java
            )
            viewModelCallback.onCallback(true,info!!, baseResult.myCode)
        }else{
            viewModelCallback.onCallback(false, baseResult.errorCode,baseResult.myCode)
        }

    }

    override fun onError(throwable: ktMyThrowable) {
        viewModelCallback.onCallback(false,throwable.errorMsg)
    }

    fun getPriceInfo(param: AutoProParam){
        // The whole AutoProParam is serialized by fastjson as the request body and sent with code
        // 1000.
        this.uniformDispose(
            AutomateService.getAutomatePrice(JSON.toJSONString(param)),
            1000,
            false,
            null,
            false,
            false
        )
    }
}
