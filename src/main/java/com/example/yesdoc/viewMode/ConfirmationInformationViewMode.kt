/*
 * Submits a CreateOrder and, when the reply's status is 200, sends the user on to payment. The
 * payment screen is chosen by the project type. The bundle's prices and product fields come from
 * the activity's unitDiscountedPrice and productItemRowBean. A reply with any other status, a null
 * result, or an error only closes the loading dialog.
 */
package com.example.yesdoc.viewMode

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.yesdoc.CYesdocAPI
import com.example.yesdoc.YesdocAPI
import com.example.yesdoc.activity.ConfirmationInformationActivity
import com.example.yesdoc.json.CreateOrder
import com.google.gson.Gson

class ConfirmationInformationViewMode(activity: ConfirmationInformationActivity) :
    BaseViewModel(activity.application),
    KtOnParameterCallback {
    //提供给包外使用的 供包外的 fragment activity 使用的  activity引用 （我们也可以通过观察者模式避免AndroidViewModel 下使用activity的引用）

    var activity: ConfirmationInformationActivity

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    init {
        this.activity = activity
    }

    fun submit(create: CreateOrder) {
        if (ProjectTypes.getInstance().projectTypes == "com.torbevan.fusepro"
        ) {
            // The third argument is create.platform instead of a value derived from the project
            // type. Code 1001 routes the reply to onSuccess's only branch.
            uniformDispose(
                YesdocAPI.createProduct(
                    JSON.toJSON(
                        create,
                    ), BaseCustomerInfor.getInstance().getAccountId(), create.platform
                ), 1001
            )
        } else {
            uniformDispose(
                CYesdocAPI.createProduct(
                    JSON.toJSON(
                        create,
                    ), BaseCustomerInfor.getInstance().getAccountId(), create.platform
                ), 1001
            )
        }
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // The dialog is closed before the null check, so a reply with no data still closes it.
        activity.dismissDialog()
        if (baseResult.resultObj.isJsonNull()) {
            return
        }
        when (baseResult.myCode) {
            1001 -> {
                val json = Gson().fromJson(baseResult.resultObj, OrderResultBean::class.java)
                // A missing status stays at 0, so only an explicit 200 navigates. Any other status
                // leaves the screen open with no message.
                if (json.status == 200) {
                    val bundle = Bundle()
                    bundle.putString("params", json.orderId.default(""))
                    bundle.putString("tag", "form_yes_doc")
                    // customer_pay, agent_pay and YES_DOC_PRICE all get the same single price,
                    // because this order covers one product rather than a count of calls.
                    bundle.putLong("customer_pay", activity.unitDiscountedPrice.default())
                    bundle.putLong("agent_pay", activity.unitDiscountedPrice.default())
                    bundle.putLong(
                        "YES_DOC_PRICE",
                        activity.unitDiscountedPrice.default()
                    )
                    bundle.putInt(
                        "YES_DOC_QUALIFICATION",
                        activity.productItemRowBean.monthPeriod.default(0)
                    )
                    bundle.putInt(
                        "YES_DOC_FREE_PER_MONTH",
                        activity.productItemRowBean.freeSessions.default(0)
                    )
                    bundle.putString("YES_DOC_NAME", activity.productItemRowBean.productName.default(""))
                    // backHome runs before the navigation here, and finish runs after it.
                    activity.backHome()
                    if (ProjectTypes.getInstance().projectTypes == "com.torbevan.fusepro"
                    ) {
                        ARouter.getInstance()
                            .build("/fragment/ActivityPaymentList")
                            .with(bundle).navigation()
                    } else {
                        ARouter.getInstance()
                            .build("/yesdoc/YesDocPayActivity")
                            .with(bundle).navigation()
                    }
                    activity.finish()
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
    }

    /**
     * This is the Gson target for the 1001 reply. Fields missing from the JSON keep the defaults
     * of 0 and an empty string.
     */
    class OrderResultBean {
        var status = 0
        var orderId = ""
    }

}
