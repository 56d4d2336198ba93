/*
 * Sends three requests for the second step and applies each answer to the activity. Each request
 * carries its own code: 1000 for the price range, 1001 for the feature switches and 1002 for the
 * can-next check, and onSuccess branches on that code. Every response, success or error, first
 * dismisses the activity's dialog.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.viewmodel

import android.view.View
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.carstep.entity.AutoPriceCover
import com.torbevan.fusepro.carstep.entity.CannextInfo
import com.torbevan.fusepro.common.entity.AllSwitchs
import com.torbevan.fusepro.otherIns.carmotosingle.ui.activity.CarMotoSingleYearTwoStepActivity
import com.torbevan.fusepro.otherIns.viewMode.OtherServerAPI

//step2页面的viewmodel
class CarMotoSingleYearTwoStepMode(private val activity: CarMotoSingleYearTwoStepActivity) : BaseViewModel(activity.application),
    KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }
    fun calcAutoPriceCoverage(json : Any){
        uniformDispose(OtherServerAPI.calcAutoPriceCoverage(json),1000,isLoad = false,null,showErrMsg = false)
    }
    fun pluginList(json : Any){
        uniformDispose(OtherServerAPI.pluginList(json),1001,isLoad = false,null,showErrMsg = false)
    }
    fun canNext(json : Any){
        uniformDispose(OtherServerAPI.canNext(json),1002,isLoad = false,null,showErrMsg = false)
    }
    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        // A null result only shows a non-empty errorCode; no branch runs, so the activity keeps
        // its earlier values.
        if(baseResult.resultObj.isJsonNull){
            if(baseResult.errorCode.isNotEmpty()){
                showMsg(baseResult.errorCode)
            }
        }else{
            when (baseResult.myCode) {
                1000-> {
                    val cover = Gson().fromJson(baseResult.resultObj,AutoPriceCover::class.java)
                    // The bounds are written only when the JSON parsed to a non-null object.
                    cover?.let {
                        activity.min = cover.autoPriceMin.toLong()
                    }
                    cover?.let {
                        activity.max = cover.autoPriceMax.toLong()
                    }
                }
                1001->{
                    val list = Gson().fromJson(baseResult.resultObj,AllSwitchs::class.java)
                    // Comparing with true means a missing switch object or field also hides the
                    // scan button.
                    if(list?.isOCRPlateOpen?.default() == true){
                        activity.binding.tvScan.visibility = View.VISIBLE
                    }else{
                        activity.binding.tvScan.visibility = View.GONE
                    }
                }
                1002->{
                    val info = Gson().fromJson(baseResult.resultObj,CannextInfo::class.java)
                    // If canNext is true, a message shows the renewal prompt, and with no message
                    // the flow moves on. If it is false and isSelf, an endorsement is offered when
                    // canEndorsement allows it; otherwise a hint naming agentName is shown. In
                    // every other case a generic hint is shown.
                    if(info.canNext()){
                        if(info.hasMsg()){
                            activity.showRenewal(info.errorMsg)
                        }else{
                            activity.gonext()
                        }
                    }else{
                        if(info.isSelf()){
                            if(info.canEndorsement()){
                                activity.showEndorsement(info)
                            }else{
                                activity.showCantNextHint(activity.getString(com.torbevan.fusepro.R.string.car_endor_exist_endor_hint,info.agentName))
                            }
                        }else{
                            activity.showCantNextHint(activity.getString(com.torbevan.fusepro.R.string.car_endor_exist_hint))
                        }
                    }
                }

            }
        }
    }

    /**
     * Errors from all three requests are handled the same way: only a non-empty errorMsg is shown.
     */
    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        if(throwable.errorMsg.isNotEmpty()){
            showMsg(throwable.errorMsg)
        }
    }
}
