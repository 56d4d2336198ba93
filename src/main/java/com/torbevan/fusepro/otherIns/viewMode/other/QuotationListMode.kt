/*
 * Requests a policy's quotation list from the server by fusePolicyCode and reports the outcome to
 * the ViewModelCallback given at construction. Every path, including an API error, calls
 * onCallback with the code 1000, and an empty or missing list arrives as false with an empty list.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.httpsHelper.exception.ApiException
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBeanData
import com.torbevan.fusepro.otherIns.entity.PolicyCoasInfoBean
import com.torbevan.fusepro.otherIns.viewMode.OtherServerAPI
import java.util.HashMap

class QuotationListMode(vmCallback: ViewModelCallback) : BaseViewModel() {

    var vmCallback = vmCallback
    var status = ObservableField("")

    override fun onStart() {
        super.onStart()
    }

    /**
     * Sends fusePolicyCode, a fixed clientType of "1" and the request language to policyCoasInfo,
     * with the map serialised by fastjson.
     */
    fun setDataBean(detailsBean: NewsOtherPolicyDetailsBean,fusePolicyCode: String) {
        var map = HashMap<String, Any>()
        map["fusePolicyCode"] = fusePolicyCode
        map["clientType"] = "1"
        map["language"] = getLanguageForRequest()
        launch({
            val request = OtherServerAPI.policyCoasInfo(JSON.toJSON(map))
            val result = request.await()
            if (result.isResultObj) {
                var resultOBJ = Gson().fromJson(result.resultObj, NewsOtherPolicyDetailsBeanData::class.java)
                // The list is forwarded with true only when default(...) of it is above zero.
                if (default(resultOBJ.data?.quotationList) > 0) {
                    resultOBJ.data?.quotationList?.let {
                        vmCallback.onCallback(true,it,1000)
                    }
                } else {
                    vmCallback.onCallback(false,arrayListOf<PolicyCoasInfoBean>(),1000)
                }
            } else {
                // A response without a result object is reported the same way as an empty list.
                vmCallback.onCallback(false,arrayListOf<PolicyCoasInfoBean>(),1000)
            }

        }, { e: ApiException ->
            vmCallback.onCallback(false,e,1000)

        })

    }
}
