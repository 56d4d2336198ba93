/*
 * Drives the final order step. orderPolicy submits the activity's orderBean, getPaymentType asks
 * how a product is paid, and getDisclaimer fetches disclaimer text; each shows a dialog and tags
 * its request with a code (1000, 1002, 1004). onChanged hides the dialog and routes each response
 * by that code, either updating the activity's views or, for a placed order whose product is
 * unchanged, opening the payment list through toPay.
 */
package com.torbevan.fusepro.rop.viewmode

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.common.entity.DisclaimerContent
import com.torbevan.fusepro.marineCargo.CargoApi
import com.torbevan.fusepro.marineCargo.bean.PlaceOrderResult
import com.torbevan.fusepro.rop.RopApi
import com.torbevan.fusepro.rop.activity.RopStepSixActivity

class RopStepSixViewMode(var activity: RopStepSixActivity) : BaseViewModel(activity.application), Observer<KtBaseResult> {



    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        // Any of the three requests can fail into this observer, so the dialog is closed here as
        // well as in onChanged; a throwable with a null message shows nothing.
        error.observe(activity, {
            it.throwable.message?.let { it1 -> showMsg(it1) }
            activity.dismissDialog()
        })
    }

    fun orderPolicy(){
        activity.showDialog("")
        val json = Gson().toJson(activity.orderBean)
        uniformDispose(RopApi.orderPolicy(json), 1000)
    }

    fun getDisclaimer(){
        activity.showDialog("")
        val map = hashMapOf<String, String>()
        // Only disclaimer type "1" is requested, and its answer comes back under code 1004.
        map.put("type", "1")
        val json = Gson().toJson(map)
        uniformDispose(CargoApi.getDisclaimer(json), 1004)
    }

    override fun onChanged(t: KtBaseResult?) {
        activity.dismissDialog()
        when (t?.myCode) {
            1000 -> {
                if (!t.resultObj.isJsonNull) {
                    val bean = Gson().fromJson(t.resultObj, PlaceOrderResult::class.java)
                    // A missing isProductChanged counts as 0, so only an explicit non-zero value
                    // blocks payment and shows productChangedMsg instead.
                    if (bean.isProductChanged.default(0)==0){
                        toPay(bean)
                    }else{
                        showMsg(bean.productChangedMsg.default())
                    }
                }

            }
            1002->{
                if (!t.resultObj.isJsonNull){
                    if (t.resultObj.isJsonObject){
                        // The payTimeType int is handed to the activity unchanged, while a
                        // JSON-null body or a non-object body both fall back to 0.
                        val isInstallmentPayment =
                            t.resultObj.asJsonObject["payTimeType"].asInt
                        activity.setPaymentTypeView(isInstallmentPayment)
                    }else{
                        activity.setPaymentTypeView(0)
                    }
                }else{
                    activity.setPaymentTypeView(0)
                }
            }
            1004->{
                val bean = Gson().fromJson(t.resultObj, DisclaimerContent::class.java)
                activity.setDisclaimer(bean)
            }
        }
    }
    fun getPaymentType(productCode: String) {
        activity.showDialog("")
        val hashMap = HashMap<String, String>()
        // accountId is added only when a stored user exists; otherwise the request is still sent
        // with productCode alone.
        SharePrefsUtil.getInstance().getUser()?.let {
            hashMap.put("accountId", it.accountId)
        }
        hashMap["productCode"] = productCode
        val json = Gson().toJson(hashMap)
        uniformDispose(CargoApi.getPaymentType(json), 1002)
    }

    private fun toPay(data: PlaceOrderResult?) {
        val bundle = Bundle()
        // mainPolicyCode travels as params and fuseCode as child_fuse_code, and both are null when
        // data is null.
        bundle.putInt("style", 12)
        bundle.putString("params", data?.mainPolicyCode)
        bundle.putString("child_fuse_code", data?.fuseCode)
        bundle.putString("pro", activity.productInfoBean.productCode)
        // The activity's paymentType picks the extras: "1" sends mTag as the tag, while "2" and
        // "3" move mTag to rop_installment_type and use a fixed year or month tag. Any other value
        // neither navigates nor posts finishRop.
        when (activity.queryProductListBean.paymentType) {
            //一次性缴费
            "1" -> {
                bundle.putString("tag", activity.mTag)
                ARouter.getInstance().build("/fragment/ActivityPaymentList")
                    .with(bundle)
                    .navigation()
                // After navigation an empty event is posted on the finishRop key for any observer
                // of that key.
                LiveEventBus.get().with("finishRop").post("")
            }
            //年交
            "2" -> {
                bundle.putString("rop_installment_type", activity.mTag)
                bundle.putString(
                    "tag",
                    "from_rop_installment_year"
                )
                ARouter.getInstance().build("/fragment/ActivityPaymentList")
                    .with(bundle)
                    .navigation()
                LiveEventBus.get().with("finishRop").post("")
            }
            //月交
            "3" -> {
                bundle.putString("rop_installment_type", activity.mTag)
                bundle.putString(
                    "tag",
                    "from_rop_installment_month"
                )
                ARouter.getInstance().build("/fragment/ActivityPaymentList")
                    .with(bundle)
                    .navigation()
                LiveEventBus.get().with("finishRop").post("")
            }

        }
    }
}
