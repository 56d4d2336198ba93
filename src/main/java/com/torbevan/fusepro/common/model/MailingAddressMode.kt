/*
 * Looks up address names for a postcode and passes every outcome to the vmCallback given in the
 * constructor. onCreate sets this object as the base callback, which is how the request started by
 * getAddress reaches onSuccess and onError. Every call to vmCallback passes false as its first
 * argument.
 */
package com.torbevan.fusepro.common.model

import android.app.Application
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.policy.AddressResponse
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R

class MailingAddressMode(application: Application, private var vmCallback: ViewModelCallback) : BaseViewModel(application),
    KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        callback = this
    }

    /**
     * 根据邮编获取省市区名称
     */
    fun getAddress(postCode:String) {
        var hashMap= hashMapOf<String,String>()
        hashMap["postCode"]=postCode
        uniformDispose(AppApi.getcity(JSON.toJSON(hashMap)),1000)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // For a JSON null result, errorCode is shown and the whole result is passed on with its
        // own tag.
        if (baseResult.resultObj.isJsonNull){
            showMsg(baseResult.errorCode)
            vmCallback.onCallback(false,baseResult,baseResult.myCode)
        }else{
            // Otherwise the result is parsed into a list. If the list is empty and errorCode is
            // set, errorCode is shown. The list is passed on under tag 1001 even when it is empty.
            val jsonDate = Gson().fromJson<List<AddressResponse>>(baseResult.resultObj,object :TypeToken<List<AddressResponse>>(){}.type)
            if (jsonDate.isEmpty()&&baseResult.errorCode.isNotEmpty()){
                showMsg(baseResult.errorCode)
            }
            vmCallback.onCallback(false,jsonDate,1001)
        }
    }

    /**
     * Every failure shows the generic network error text and passes the throwable on with its tag.
     */
    override fun onError(throwable: ktMyThrowable) {
        showMsg(context.getString(R.string.net_error))
        vmCallback.onCallback(false,throwable,throwable.myCode)
    }
}
