/*
 * Requests the attachments for one quotation and policy pair and reports them to the callback
 * given at construction, always with code 1000. Both codes go into a map sent through
 * OtherServerAPI.qsAffix. A reply with a result object is parsed into AffixBean items, and only a
 * non-empty list counts as success. An empty list, a reply without a result object, or an
 * ApiException all report failure; the last passes the exception itself instead of a list.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.httpsHelper.exception.ApiException
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.otherIns.entity.AffixBean
import com.torbevan.fusepro.otherIns.viewMode.OtherServerAPI

class ViewQuotationMode(var vmCallback: ViewModelCallback) : BaseViewModel() {
    override fun onStart() {
        super.onStart()
    }

    fun getAffix(qsCode: String, fusePolicyCode: String) {
        launch({
            val map = HashMap<String,String>()
            map["qsCode"] = qsCode
            map["fusePolicyCode"] = fusePolicyCode
            val await = OtherServerAPI.qsAffix(JSON.toJSON(map)).await()
            if (await.isResultObj()) {
                val fromJson: ArrayList<AffixBean> = Gson().fromJson(
                    await.resultObj,
                    object : TypeToken<ArrayList<AffixBean>>() {}.type
                )
                if (fromJson.size > 0) {
                    vmCallback.onCallback(true, fromJson, 1000)
                } else {
                    vmCallback.onCallback(false, arrayListOf<AffixBean>(), 1000)
                }
            } else {
                vmCallback.onCallback(false, arrayListOf<AffixBean>(), 1000)
            }
        }, { e: ApiException ->
            vmCallback.onCallback(false, e, 1000)
        })
    }
}
