/*
 * Drives the inbox screen. Each public method sends one request tagged with its own code, 1001 to
 * 1004, and onSuccess uses that code to hand the result to vmCallback. Failures of any request
 * reach vmCallback with false, the throwable and its code. onCreate must run first, since it
 * registers this object as the callback. The only state kept here is total, taken from the last
 * query.
 */
package com.torbevan.fusepro.common.model

import android.app.Application
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default__2
import com.example.ktbaselibrary.utils.default__6
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean
import com.torbevan.fusepro.common.json.NewInBoxQuery
import com.torbevan.fusepro.common.json.NewInBoxQueryBean

class NewInboxViewMode(application: Application,private var vmCallback: ViewModelCallback) :
    BaseViewModel(application),
    KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        when (baseResult.myCode) {
            1001 -> {
                // A JSON null body is reported as success with an empty list, so the screen
                // handles it like a query with no rows, and total keeps its previous value.
                if (baseResult.resultObj.isJsonNull){
                    vmCallback.onCallback(true, mutableListOf<NewInBoxQuery>(), baseResult.myCode)
                }else{
                    var obj: NewInBoxQueryBean = Gson().fromJson(baseResult.resultObj, NewInBoxQueryBean::class.java)
                    total.set(obj.total.default__2(0).toString())
                    if (obj.rows.default__6() <= 0) {
                        vmCallback.onCallback(true, mutableListOf<NewInBoxQuery>(), baseResult.myCode)
                    } else {
                        // If rows is null at this point, the let sends nothing.
                        obj.rows?.let { vmCallback.onCallback(true, it, baseResult.myCode) }
                    }
                }
            }
            // The mark-all-read and single-message update results are passed through unparsed.
            1002 -> {
                vmCallback.onCallback(true, baseResult, baseResult.myCode)
            }
            1003 -> {
                vmCallback.onCallback(true, baseResult, baseResult.myCode)
            }
            1004 ->{
                // A missing body counts as failure and hands back the raw result instead of a
                // parsed bean.
                if (baseResult.resultObj.isJsonNull) {
                    vmCallback.onCallback(false, baseResult, baseResult.myCode)
                } else {
                    var obj = Gson().fromJson(baseResult.resultObj, ClaimDetailsBean::class.java)
                    vmCallback.onCallback(true, obj!!, baseResult.myCode)
                }
            }

            else -> {

            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false,throwable,throwable.myCode)
    }

    /**
     * Starts at "0" and is rewritten from every non-null 1001 result, with 0 used when the total
     * is absent.
     */
    var total = ObservableField<String>("0")


    fun getQuery(map: HashMap<String, Any>) {
        uniformDispose(AppApi.newInbox(JSON.toJSON(map)), 1001,
            alertLoad = true, busUrl = "/insurance-finance-vs-api/api/fuse/NewInbox/Query")
    }

    fun allread() {
        var param: HashMap<String, Any> = HashMap()
        param["infoType"] = "0"
        uniformDispose(AppApi.allread(JSON.toJSON(param)), 1002)

    }

    fun inBoxUpdate(boxId: String) {
        var param: HashMap<String, Any> = HashMap()
        param["boxId"] = boxId
        uniformDispose(AppApi.inBoxUpDate(JSON.toJSON(param)), 1003)
    }

    fun getClaimDetail(claimCode: String) {
        var param: HashMap<String, Any> = HashMap()
        param["claimCode"] = claimCode
        uniformDispose(AppApi.getClaimDetail(JSON.toJSON(param)), 1004)

    }
}
