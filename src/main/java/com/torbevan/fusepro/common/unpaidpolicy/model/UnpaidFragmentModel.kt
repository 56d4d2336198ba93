/*
 * Builds a request for a list of unpaid policies and reports the parsed result to the owning
 * ViewModelCallback. getUnpaidData turns the type field into a JSON filter and passes the request
 * to uniformDispose. This object is handed to setCallback in onCreate, and the outcome comes back
 * through onSuccess or onError.
 */
package com.torbevan.fusepro.common.unpaidpolicy.model

import com.example.baselibrary.enyity.policy.PolicyListInfoObj
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.common.unpaidpolicy.UnpaidServerImp

class UnpaidFragmentModel constructor(var viewModelCallback: ViewModelCallback) : BaseViewModel(), KtOnParameterCallback {
    /**
     * When type is 1, the request asks for second payments (payTimeType 2). When it is 2, it asks
     * for first payments (payTimeType 1). Any other value sends no payTimeType.
     */
    var type = 0
    override fun onSuccess(baseResult: KtBaseResult) {
        // Only a 1000 code with a non-null JSON body reaches the callback, and any other success
        // result is dropped without notice.
        if (baseResult.myCode == 1000 && !baseResult.resultObj.isJsonNull) {
            val dataList = Gson().fromJson<Any>(baseResult.resultObj, object : TypeToken<ArrayList<PolicyListInfoObj.PolicyListInfo>>() {}.type) as ArrayList<PolicyListInfoObj.PolicyListInfo>
            viewModelCallback.onCallback(true, dataList, baseResult.myCode)
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        viewModelCallback.onCallback(false, throwable.errorMsg, throwable.myCode)
    }



    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    fun getUnpaidData() {
        val hashMap = HashMap<String, Any>()
        hashMap["policyStatus"] = ""
        // 二次支付：PayTimeType 为2，首次支付：PayTimeType为1
        if (type == 1) {//二次支付
            hashMap["payTimeType"] = 2
        } else if (type == 2) {//首次支付
            hashMap["payTimeType"] = 1
        }
        val jsonString = Gson().toJson(hashMap)
        uniformDispose(UnpaidServerImp.getUnpaidList(jsonString), 1000, false)
    }

}
