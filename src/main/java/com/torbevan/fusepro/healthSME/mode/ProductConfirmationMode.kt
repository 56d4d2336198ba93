/*
 * Checks an order's policies for consistency before going on to the next step. policyVerification
 * saves the order, turns each policy into a VerificationArrBeanInfor, and posts them as JSON under
 * verificationArr. onSuccess reads the reply as a VerificationBean. If the check passes, it opens
 * /sme/smeFourth with the saved order. If it fails, it shows the listed errors in a dialog, or a
 * message from errorCode. policyVerification must run before a reply arrives, since onSuccess
 * reads the lateinit orderInfor.
 */
package com.torbevan.fusepro.healthSME.mode

import android.os.Bundle
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.healthSME.HealthSmeAPI
import com.torbevan.fusepro.healthSME.activity.ProductConfirmationActivity
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor
import com.torbevan.fusepro.healthSME.bean.VerificationArrBeanInfor
import com.torbevan.fusepro.healthSME.bean.VerificationBean
import com.torbevan.fusepro.healthSME.fragment.SmeProductCheckDialog
import java.util.HashMap

class ProductConfirmationMode(var acitivy: ProductConfirmationActivity) : BaseViewModel(acitivy.application),
    KtOnParameterCallback {


    override fun onCreate() {
        super.onCreate()
        callback = this
    }

    /**
     * Set only by policyVerification. Reading it before that throws, because it is lateinit.
     */
    lateinit var orderInfor: SmeOrderInfor

    //保单一致性校验
    fun policyVerification(orderInfor: SmeOrderInfor) {
        this.orderInfor = orderInfor
        var list = mutableListOf<VerificationArrBeanInfor>()

        val param = HashMap<String, Any>()
        orderInfor.policy.forEach {
            val arrItem = VerificationArrBeanInfor()
            arrItem.covageType = it.coverage
            arrItem.groupCode = it.groupCode
            // The role type falls back to insuredRoleWithEmployee when insuredRoleType is 0. For
            // example, 0 and 2 give "2". If both are 0, the item keeps its own default value.
            if (it.insuredRoleType != 0) {
                arrItem.insuredRoleType = it.insuredRoleType.toString()
            } else if (it.insuredRoleWithEmployee != 0) {
                arrItem.insuredRoleType = it.insuredRoleWithEmployee.toString()
            }
            arrItem.policyAmount = it.productAmount
            arrItem.productCode = it.productCode
            list.add(arrItem)
        }
        param["verificationArr"] = list
        acitivy.showDialog()
        // The body is the map serialized as {"verificationArr":[...]}. The 1000 tag comes back in
        // the reply, but onSuccess does not check myCode.
        uniformDispose(
            HealthSmeAPI.policyVerification(
                Gson().toJson(
                    param,
                    object : TypeToken<Map<String, Any>>() {}.type
                )
            ), 1000
        )
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        acitivy.dismissDialog()
        if (baseResult.resultObj.isJsonNull) {
            // A null result shows the errorCode message and does not move to the next page.
            showMsg(baseResult.errorCode)
        } else {
            val result = Gson().fromJson(baseResult.resultObj, VerificationBean::class.java)
            if (result.isErr) {
                if (result.errorArr.default() > 0) {
                    var msg = ""
                    // Each error becomes one line, so errors "A" and "B" give "A\nB\n".
                    result.errorArr.forEach { msg = "$msg$it\n" }
                    popWinds(msg)
                } else showMsg(baseResult.errorCode)
            } else {
                // The order saved by policyVerification goes to the next page as a Serializable
                // under "orderInfor".
                pageJump("/sme/smeFourth", Bundle().apply {
                    putSerializable("orderInfor", orderInfor)
                })
            }
        }
    }

    fun popWinds(string: String) {
        // The dialog gets the message, an empty second text, and the OK string as its button
        // label.
        val smeProductCheckDialog = SmeProductCheckDialog.getInstance(string, "", acitivy.getString(R.string.tx_ok))
        smeProductCheckDialog.apply {
            onGeneralDialog = object : SmeProductCheckDialog.OnGeneralDialog {
                override fun gdCancel() {

                }

                override fun gdSubmit() {


                }
            }
            show(acitivy.supportFragmentManager, "SME")
        }

    }

    override fun onError(throwable: ktMyThrowable) {
        // Errors only close the loading dialog; no message is shown.
        acitivy.dismissDialog()
    }
}
