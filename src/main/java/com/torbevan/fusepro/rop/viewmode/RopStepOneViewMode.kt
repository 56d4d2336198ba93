/*
 * Loads the first step's configuration as soon as the view model is created. onCreate wires result
 * and error observers and then calls getData, which shows a dialog and sends an empty JSON query
 * under code 1000. onChanged hides the dialog and parses the response into result.
 */
package com.torbevan.fusepro.rop.viewmode

import androidx.lifecycle.Observer
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.rop.RopApi
import com.torbevan.fusepro.rop.activity.RopStepOneActivity
import com.torbevan.fusepro.rop.bean.QueryConfigBean

class RopStepOneViewMode(var activity:RopStepOneActivity):BaseViewModel(activity.application), Observer<KtBaseResult> {


    /**
     * Stays null until a non-null 1000 response arrives, and a JSON-null body leaves the previous
     * value in place.
     */
    var result:QueryConfigBean? = null

    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity, {
            it.throwable.message?.let { it1 -> showMsg(it1) }
            activity.dismissDialog()
        })
        getData()
    }

    private fun getData() {
        activity.showDialog("")
        uniformDispose(RopApi.queryConfigList("{}"), 1000)
    }

    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        when(t?.myCode){
            1000->{
                if (!t.resultObj.isJsonNull){
                    val bean = Gson().fromJson(t.resultObj, QueryConfigBean::class.java)
                    result = bean
                }
            }
        }
    }

}
