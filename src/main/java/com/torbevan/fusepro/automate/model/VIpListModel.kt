/*
 * Loads the vehicle purchase list one page at a time and hands the parsed rows to a
 * ViewModelCallback. getAutomateList builds a paged request tagged with code 1000, and onSuccess
 * parses the reply into VipData and passes its rows on. setCallback is given this model in
 * onCreate.
 */
package com.torbevan.fusepro.automate.model

import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.ListDataParam
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.AutomateService
import com.torbevan.fusepro.automate.entity.VipData

//车辆购买列表

class VIpListModel(var viewModelCallback: ViewModelCallback) : BaseViewModel(), KtOnParameterCallback {

    override fun onCreate() {
        setCallback(this)
    }

    fun getAutomateList(page: Int) {
        val param = ListDataParam()
        param.language = FuseApplication.INS.languageForRequest
        param.limit = 10
        // Pages start at 1 with ten rows each: page 3 gives offset 20, page 1 gives offset 0.
        param.offset = (page - 1) * 10
        param.isQueryCotFlag = true
        uniformDispose(AutomateService.getAutomateList(JSON.toJSONString(param)), 1000)
    }


    override fun onSuccess(baseResult: KtBaseResult) {
        if (!baseResult.isResultObj || baseResult.resultObj.isJsonNull) {
            viewModelCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
            return
        }

        // If the parsed object or its rows are null, nothing is sent to the callback.
        val list = Gson().fromJson(baseResult.resultObj, VipData::class.java)
        list?.let {
            list.rows?.let {
                viewModelCallback.onCallback(true, it, baseResult.myCode)
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // Only the error message is passed, without the request code that onSuccess includes.
        viewModelCallback.onCallback(false, throwable.errorMsg)

    }

}
