/*
 * Loads drop-down text for the first step as soon as the view model is created. onCreate registers
 * this object on datas and adds an error handler, then calls getData, which posts the request
 * language as JSON under code 1000. onChanged closes the dialog and parses a non-null code 1000
 * reply into result.
 */
package com.torbevan.fusepro.mar.viewmode

import androidx.lifecycle.Observer
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.torbevan.fusepro.mar.MarApi
import com.torbevan.fusepro.mar.activity.MarStepOneActivity
import com.torbevan.fusepro.mar.bean.DropDownTextBean
import java.util.HashMap

class MarStepOneViewMode(var activity: MarStepOneActivity) : BaseViewModel(activity.application),
    Observer<KtBaseResult> {

    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity) {
            it.throwable.message?.let { it1 -> showMsg(it1) }
            activity.dismissDialog()
        }
        getData()
    }

    /**
     * Stays null until the reply arrives, and also when the reply body is JSON null, so readers
     * must handle null.
     */
    var result: DropDownTextBean? = null
    private fun getData() {
        activity.showDialog("")
        val map: HashMap<String, Any> = HashMap()
        map["languageType"] = getLanguageForRequest()
        val params = Gson().toJson(map)
        uniformDispose(MarApi.getDropDownText(params), 1000)
    }

    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        t?.let {
            when (it.myCode) {
                1000 -> {
                    if (!t.resultObj.isJsonNull) {
                        result = Gson().fromJson(t.resultObj, DropDownTextBean::class.java)
                    }
                }
            }
        }
    }


}
