/*
 * Loads a policy's detail and updates its payment status through AutomateService, then turns each
 * reply into a call on the ViewModelCallback given to the constructor. onCreate registers this
 * object as its own result handler, so replies arrive in onSuccess or onError. The two requests
 * pass different codes, 1000 for the detail and 1001 for the status change, and onSuccess reads
 * that value back from myCode.
 */
package com.torbevan.fusepro.automate.model

import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.AutomateService

class AutomatePolicyDetailModel(var viewModelCallback: ViewModelCallback) :
    BaseViewModel(), KtOnParameterCallback {

    override fun onCreate() {
        this.setCallback(this)
    }

    /**
     * Sends pid and the application's request language as a fastjson-serialized map under code
     * 1000.
     */
    fun getPolicyDetail( policyCode:String){
        val map = hashMapOf<String,Any>()
        map.put("pid",policyCode)
        val language = FuseApplication.INS.languageForRequest
        map.put("languageType",language)
        this.uniformDispose(
            AutomateService.getPolicyDetail(JSON.toJSONString(map)),
            1000,
            false,
            null,
            false,
            false
        )
    }

    fun changeStatus( policyCode:String, pastatus :Int){
        val map = hashMapOf<String,Any>()
        map.put("fuseCode",policyCode)
        // policyStatus is always sent as 102, and only payStatus varies. For example,
        // changeStatus("P1", 2) sends fuseCode P1, policyStatus 102 and payStatus 2.
        map.put("policyStatus",102)
        map.put("payStatus",pastatus)
        this.uniformDispose(
            AutomateService.changeStatus(JSON.toJSONString(map)),
            1001,
            false,
            null,
            false,
            false
        )
    }


    override fun onSuccess(baseResult: KtBaseResult) {
        // A status change counts as successful when errorCode is null or empty, and successCode is
        // then reported in its place.
        if (baseResult.myCode == 1001){
            if (baseResult.errorCode.isNullOrEmpty()){
                viewModelCallback.onCallback(
                    true,
                    baseResult.successCode,
                    baseResult.myCode
                )
            }else{
                viewModelCallback.onCallback(
                    false,
                    baseResult.errorCode,
                    baseResult.myCode
                )
            }
        }else{
            // Every other code is parsed as CarPolicyDetailInfo, and if Gson yields null, no
            // callback is made at all.
            if (baseResult.isResultObj && !baseResult.resultObj.isJsonNull){

                // 字符串改对象
                val info = Gson().fromJson(
                    baseResult.resultObj,
                    CarPolicyDetailInfo::class.java
                )
                info?.let {
                    viewModelCallback.onCallback(
                        true,
                        it,
                        baseResult.myCode
                    )
                }
            }else {
                viewModelCallback.onCallback(
                    false,
                    baseResult.errorCode,
                    baseResult.myCode
                )
            }
        }

    }

    override fun onError(throwable: ktMyThrowable) {
        // Passes no request code, so the listener sees only the failure and its message.
        viewModelCallback.onCallback(
            false,
            throwable.errorMsg
        )
    }

}
