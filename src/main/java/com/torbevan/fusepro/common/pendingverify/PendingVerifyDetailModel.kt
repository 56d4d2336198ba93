/*
 * Fetches one page of pending detail items and reports the outcome to the ViewModelCallback it was
 * built with. getPendingDetail posts page and size as a JSON body through the application's HTTP
 * instance, parses the response envelope with Gson, and always reports code 1000. onSuccess and
 * onError receive results through the KtOnParameterCallback that onCreate registers with the base
 * class. onSuccess parses resultObj directly as a list of items. Every path passes a list on
 * success, and an error code or message on failure.
 */
package com.torbevan.fusepro.common.pendingverify

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.pendingverify.entity.PendingDetailData
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.pendingverify.entity.PendingDetailObj

class PendingVerifyDetailModel(var viewModelCallback: ViewModelCallback) : BaseViewModel(),
    KtOnParameterCallback {


    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    fun getPendingDetail(pageIndex: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["page"] = pageIndex
        // Page size is fixed at 10. For example, pageIndex 2 sends page 2 and size 10.
        params["size"] = 10

        FuseApplication.INS.getHttpInstance().postTextJSONBody(
            null,
            "/insurance-finance-vs-api/api/fuse/waiting/account/details",
            Gson().toJson(params),
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onResponse(url: String, json: String) {
                    // The TypeToken subclass keeps the generic type, so Gson can build a
                    // BaseResponse of PendingDetailObj.
                    val type = PendingVerifyDetailResponseType().type
                    val response: BaseResponse<PendingDetailObj> =
                        Gson().fromJson(json, type)

                    if (response.isSuccess) {
                        // A missing resultObj or data becomes an empty list instead of null.
                        viewModelCallback.onCallback(true, response.resultObj?.data?:arrayListOf<PendingDetailData>(), 1000)
                    } else {
                        // A server-side failure passes errorCode, which the activity shows as
                        // text.
                        viewModelCallback.onCallback(false, response.errorCode , 1000)
                    }
                }

                override fun onFailure(url: String, errorMsg: String) {
                    // A transport failure reports its message under the same code 1000 as a server
                    // response.
                    viewModelCallback.onCallback(false, errorMsg, 1000)
                }
            }, "no_dialog"
        )
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // A list is produced only when the result carries resultObj and is successful. Both other
        // cases report errorCode.
        if (baseResult.isResultObj()) {
            if (baseResult.isSuccess()) {
                val typ = PendingVerifyDetailListType().type

                // resultObj is parsed as a list of PendingDetailData, and that list is passed on
                // as a List.
                val obj: Any = Gson().fromJson<Any>(baseResult.resultObj, typ)
                viewModelCallback.onCallback(true, obj as List<*>, baseResult.myCode)
            } else {
                viewModelCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
            }
        } else {
            viewModelCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // Errors from the base class path carry their own message and code instead of the fixed
        // 1000.
        viewModelCallback.onCallback(false, throwable.errorMsg, throwable.myCode)
    }

}
