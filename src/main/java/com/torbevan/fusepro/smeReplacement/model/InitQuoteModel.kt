/*
 * Sends an InitQuoteParam to SMEAPI.initQuote as JSON inside launch and reports back through the
 * injected callback. A successful reply is parsed into one InitQuoteResult and passed on with
 * request code 1000. An unsuccessful reply passes its errorCode with the same code.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.smeReplacement.SMEAPI
import com.torbevan.fusepro.smeReplacement.entity.InitQuoteParam
import com.torbevan.fusepro.smeReplacement.entity.InitQuoteResult

class InitQuoteModel(var viewModelCallback: ViewModelCallback) : BaseViewModel() {

    fun initQuote(param: InitQuoteParam) {
        launch({
            val value = Gson().toJson(param)
            val result = SMEAPI.initQuote(value).await()
            if (result.isResultObj) {
                val resultObj: InitQuoteResult = Gson().fromJson(result.resultObj, object : TypeToken<InitQuoteResult>() {}.type)
                viewModelCallback.onCallback(true, resultObj, 1000)
            } else {
                viewModelCallback.onCallback(false, result.errorCode, 1000)
            }

        }, { e -> viewModelCallback.onCallback(false, e.errorCode) })
    }
}
