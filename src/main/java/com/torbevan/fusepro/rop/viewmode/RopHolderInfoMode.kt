/*
 * Loads the configuration list for RopHolderInfoActivity and hands the parsed QueryConfigBean to
 * it. getData starts the request under code 1001. onChanged observes datas from onCreate,
 * dismisses the dialog and stores the bean, while the error observer shows the message and
 * dismisses the dialog.
 */
package com.torbevan.fusepro.rop.viewmode

import androidx.lifecycle.Observer

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.rop.RopApi
import com.torbevan.fusepro.rop.activity.RopHolderInfoActivity
import com.torbevan.fusepro.rop.bean.QueryConfigBean

class RopHolderInfoMode(activity: RopHolderInfoActivity) : BaseViewModel(activity.application), Observer<KtBaseResult?> {
    var activity: RopHolderInfoActivity

    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity, { result ->
            result.throwable.message?.let { showMsg(it) }
            activity.dismissDialog()
        })
    }

    fun getData() {
        activity.showDialog("")
        // Sends an empty JSON object as the request body.
        uniformDispose(RopApi.queryConfigList("{}"),
                1001, false, "", false, false)
    }


    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        when (t?.myCode) {
            1001 -> {
                // A JSON null result leaves the activity's previous queryConfigBean unchanged;
                // other codes only dismiss the dialog.
                if (!t!!.resultObj.isJsonNull) {
                    activity.queryConfigBean = (Gson().fromJson(t.resultObj, QueryConfigBean::class.java))
                }
            }
        }
    }

    init {
        this.activity = activity
    }
}
