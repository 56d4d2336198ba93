/*
 * Sends an external DPLK policy order to the server as JSON and reacts to the result on the owning
 * activity. submit passes the request to uniformDispose with result code 1000. onCreate registers
 * this object as the callback, so responses come back to onSuccess or onError, and both first
 * close the activity's loading dialog. A successful result opens a confirmation dialog. Confirming
 * it shows the message, posts a finish event and a policy-status event, and then closes the
 * activity.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.example.baselibrary.eventbus.EventBusUtils
import com.example.baselibrary.eventbus.EventCode
import com.example.baselibrary.eventbus.EventMessage
import com.example.baselibrary.eventbus.PolicySearch
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.activity.ActivityOtherDPLK
import com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean

class OtherDplkViewMode(activity: ActivityOtherDPLK) : BaseViewModel(activity.application), KtOnParameterCallback {
    var activity=activity
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    fun submit(bena:OrderExternalPolicyBean){
        // 1000 is the result code expected on success
        uniformDispose(OtherServerAPI.orderExternalPolicy(Gson().toJson(bena)),1000)
    }
    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        // Only results tagged with the 1000 code that submit passes are handled; any other code
        // does nothing beyond closing the loading dialog.
        if (baseResult.myCode == 1000) {
            // An empty successCode counts as failure, so errorCode is shown instead.
            if (baseResult.successCode.isNotEmpty()) {
                val dialog: GeneralFrameDialog = GeneralFrameDialog.getInstance(
                    activity.getString(R.string.dplk_pop_wind), "", activity.getString(R.string.tx_ok), "", R.mipmap.icon_thankyou
                )
                dialog.setOnGeneralDialog(object : GeneralFrameDialog.OnGeneralDialog {
                    // The success message appears only when the user presses OK, not when the
                    // dialog opens.
                    override fun gdSubmit() {
                        showMsg(baseResult.successCode)
                        // Both events are posted before activity.finish(), so subscribers receive
                        // them while this screen is still open.
                        LiveEventBus
                            .get()
                            .with("CarstInsuranceFinish")
                            .post("")
                        val policySearch =  PolicySearch()
                        policySearch.status = ""
                        policySearch.type = "other"
                        EventBusUtils.post(EventMessage(EventCode.POLICY_TYPE_STATUS, policySearch))
                        activity.finish()
                    }
                    override fun gdCancel() {}
                })
                dialog.show(activity.supportFragmentManager, "SmeProductCheckDialog")
            } else {
                showMsg(baseResult.errorCode)
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        // Every error code is treated the same way: the loading dialog is closed and no message is
        // shown.
        when (throwable.myCode) {
            else -> {}
        }
    }

}
