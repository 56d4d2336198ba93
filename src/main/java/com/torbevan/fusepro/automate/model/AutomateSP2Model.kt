/*
 * Fetches the company list through AutomateService and delivers it as an ArrayList of CompanyInfo
 * to the ViewModelCallback given to the constructor. onCreate registers this object to receive
 * onSuccess and onError.
 */
package com.torbevan.fusepro.automate.model

import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.automate.AutomateService
import com.torbevan.fusepro.automate.entity.CompanyInfo

class AutomateSP2Model (var viewModelCallback: ViewModelCallback) :
    BaseViewModel(), KtOnParameterCallback {

    override fun onCreate() {
        this.setCallback(this)
    }

    fun getCompanyList(){
        // The request body is an empty map, which fastjson serializes as an empty JSON object.
        val map = hashMapOf<String,Any>()

        this.uniformDispose(
            AutomateService.getCompanyList(JSON.toJSONString(map)),
            1000,
            false,
            null,
            false,
            false
        )
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        if (baseResult.isResultObj && !baseResult.resultObj.isJsonNull){
            // 字符串改对象
            val list: java.util.ArrayList<CompanyInfo>? = Gson().fromJson(
                baseResult.resultObj,
                object : TypeToken<ArrayList<CompanyInfo>?>() {}.type
            )
            // A null parse result sends no callback.
            list?.let {
                viewModelCallback.onCallback(true, it, baseResult.myCode)
            }

        }else{
            viewModelCallback.onCallback(
                false,
                baseResult.errorCode, baseResult.myCode)
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        viewModelCallback.onCallback(
            false,
            throwable.errorMsg)
    }
}
