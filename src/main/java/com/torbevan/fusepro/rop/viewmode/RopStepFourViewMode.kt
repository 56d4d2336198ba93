/*
 * Asks the service whether an entered KTP or KITAS identifier already exists and picks the next
 * screen from the answer. checkKtpOrKitas sends three values: the category code from the
 * application-wide param holder, the identifier and its type. onChanged then either shows the
 * exists dialog or moves to the next step. Results tagged 1001 are parsed into the activity's
 * queryConfigBean.
 */
package com.torbevan.fusepro.rop.viewmode

import androidx.lifecycle.Observer
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.rop.RopApi
import com.torbevan.fusepro.rop.activity.RopStepFourActivity
import com.torbevan.fusepro.rop.bean.KtpResultBean
import com.torbevan.fusepro.rop.bean.QueryConfigBean
import java.util.HashMap

class RopStepFourViewMode(var activity: RopStepFourActivity) : BaseViewModel(activity.application),Observer<KtBaseResult> {

    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity){
            it.throwable.message?.let { msg->showMsg(msg) }
            activity.dismissDialog()
        }
    }

    fun checkKtpOrKitas(){
        activity.showDialog("")
        val map = HashMap<String,Any>()
        // The category comes from global application state, so the home grid item must be chosen
        // before this step.
        map["categoryCode"] = FuseApplication.INS.paramHolder.homeGridItem.categoryCode
        map["info"] = activity.ktp
        map["type"] = activity.ktpType
        val jsonRes = Gson().toJson(map)
        uniformDispose(RopApi.checkKtpOrKitas(jsonRes), 1000)
    }

    override fun onChanged(result: KtBaseResult?) {
        activity.dismissDialog()
        when(result?.myCode){
            1000->{
                if(!result.resultObj.isJsonNull){

                    // If exist is true, the dialog is shown and the flow stops here; if it is
                    // false, the flow goes straight to toJumpNextStep.
                    if (Gson().fromJson(
                            result.resultObj,
                            KtpResultBean::class.java
                        ).exist
                    ) {
                        activity.showKtpExistDialog()
                    }else{
                        activity.toJumpNextStep()
                    }
                }
            }

            // Code 1001 only stores the config. Nothing on screen changes, and the loading dialog
            // was already closed above.
            1001->{
                if(!result.resultObj.isJsonNull){
                     activity.queryConfigBean = Gson().fromJson(result.resultObj, QueryConfigBean::class.java)
                }
            }
        }
    }
}
