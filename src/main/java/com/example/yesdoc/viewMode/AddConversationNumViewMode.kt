/*
 * Loads the detail of a purchasable call package and then places a purchase for a number of calls.
 * onStart sends request code 1000 for the detail, and purchasess sends code 1001 for the purchase.
 * onSuccess tells the two replies apart by baseResult.myCode. The 1000 reply fills
 * rechargeDetailBean and unitDiscountedPrice, and the 1001 reply reads both to price the order. So
 * the detail reply must have been handled before a purchase reply arrives. Every request is sent
 * to YesdocAPI or CYesdocAPI, chosen by comparing the project type with one fixed package string.
 */
package com.example.yesdoc.viewMode

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.yesdoc.CYesdocAPI
import com.example.yesdoc.R
import com.example.yesdoc.YesdocAPI
import com.example.yesdoc.activity.AddConversationNumActivity
import com.example.yesdoc.databinding.AddConversationNumActivityBinding
import com.example.yesdoc.json.RechargeDetailBean
import com.google.gson.Gson

class AddConversationNumViewMode(activity: AddConversationNumActivity) : BaseViewModel(activity.application),
        KtOnParameterCallback {
    //提供给包外使用的 供包外的 fragment activity 使用的  activity引用 （我们也可以通过观察者模式避免AndroidViewModel 下使用activity的引用）
    var activity: AddConversationNumActivity = activity
    /**
     * Set only by the 1000 reply. The 1001 branch reads it, so it is uninitialized if the detail
     * reply was null or never came.
     */
    lateinit var rechargeDetailBean: RechargeDetailBean
    /**
     * Holds the parsed count from the last purchasess call, and the 1001 reply multiplies it by
     * the unit price.
     */
    var purchasesNum: Int = 0
    /**
     * A value of 0 or less means no discount, and the code then falls back to
     * rechargeDetailBean.unitPrice.
     */
    var unitDiscountedPrice: Long = 0L
    override fun onCreate() {
        super.onCreate()
        // Registers this object as the receiver of onSuccess and onError for the requests sent
        // through uniformDispose.
        setCallback(this)
    }

    override fun onStart() {
        super.onStart()
        activity.showDialog()
        if (ProjectTypes.getInstance().projectTypes == "com.torbevan.fusepro"
        ) {
            // The body is an empty JSON object. The third argument is "1" or "2" depending on the
            // project type, and 1000 routes the reply to the detail branch.
            uniformDispose(
                YesdocAPI.rechargeDetail(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId,
                    "1"
                ),
                1000
            )
        } else {
            uniformDispose(
                CYesdocAPI.rechargeDetail(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId,
                    "2"
                ),
                1000
            )
        }

    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // The dialog is closed before the null check, so it closes even when the reply carries no
        // data.
        activity.dismissDialog()
        if (baseResult.resultObj.isJsonNull) {
            return
        }
        when (baseResult.myCode) {
            1000 -> {
                rechargeDetailBean = Gson().fromJson(baseResult.resultObj, RechargeDetailBean::class.java)
                (activity.binding as AddConversationNumActivityBinding).ftvProductName.setText(
                    rechargeDetailBean.productName.default("")
                )
                // For example, with unitPrice 500 and unitDiscountedPrice 400 the shown price is
                // 400. With a discount of 0 it is 500.
                var unitPrice: Long = if (rechargeDetailBean.unitDiscountedPrice.default() > 0)
                    rechargeDetailBean.unitDiscountedPrice.default()
                else rechargeDetailBean.unitPrice.default();
                (activity.binding as AddConversationNumActivityBinding).ftvTotal.text =
                    TextUtil.addCommaForAmount(unitPrice)
                (activity.binding as AddConversationNumActivityBinding).ftvMoneyErr.text =
                    activity.getString(R.string.yesdoc_per_call,
                        TextUtil.addCommaForAmount(
                            BaseCustomerInfor
                                .getInstance().currency,
                            rechargeDetailBean?.unitPrice.default()
                        )
                    )
                (activity.binding as AddConversationNumActivityBinding).ftvMoney.text =
                    activity.getString(R.string.yesdoc_per_call,
                        TextUtil.addCommaForAmount(
                            BaseCustomerInfor
                                .getInstance().currency,
                            unitPrice
                        )
                    )
                // This is kept so that the 1001 branch uses the same discounted price that is
                // shown here.
                unitDiscountedPrice = rechargeDetailBean?.unitDiscountedPrice.default()
                (activity.binding as AddConversationNumActivityBinding).ftvMoneyErr.visibility =
                    if (rechargeDetailBean?.unitDiscountedPrice.default(0L) <= 0)
                        // In the example above, 500 is shown struck through beside 400. With no
                        // discount, only 500 is shown, and this view is hidden.
                        View.GONE else View.VISIBLE
                (activity.binding as AddConversationNumActivityBinding).ftvMoneyErr.paint.apply {
                    flags = Paint.STRIKE_THRU_TEXT_FLAG
                }
                activity.setProductInfor(rechargeDetailBean)
            }
            1001 -> {
                val json = Gson().fromJson(baseResult.resultObj, PurchasesBean::class.java)
                // Gson leaves status at 0 when the field is missing, so only an explicit 200 leads
                // to payment.
                if (json.status == 200) {
                    val bundle = Bundle()
                    bundle.putString("tag", "form_yes_add_package")
                    bundle.putString("params", json.orderId.default(""))
                    //如果有优惠的话 应该传优惠价 其次是正常金额
                    var unitPrice: Long = if (unitDiscountedPrice.default() > 0)
                        unitDiscountedPrice.default() else rechargeDetailBean.unitPrice.default()
                    // Int times Long gives a Long. For example, 3 calls at 400 gives 1200, and
                    // agent_pay and customer_pay carry the same total.
                    bundle.putLong("agent_pay", purchasesNum * unitPrice)
                    bundle.putLong("customer_pay", purchasesNum * unitPrice)
                    bundle.putString("YES_DOC_NAME", rechargeDetailBean.productName.default(""))
                    bundle.putLong("YES_DOC_PRICE", unitPrice.default())
                    bundle.putInt("YES_DOC_CALL_TIMES", purchasesNum)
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
                    activity.backHome()
                    activity.finish()
                } else if (baseResult.errorCode.isNotEmpty()) {
                    // When status is not 200 and errorCode is empty, nothing is shown and the
                    // screen stays open.
                    showMsg(baseResult.errorCode)
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // No message is shown on failure. Only the loading dialog is closed.
        activity.dismissDialog()
    }


    class PurchasesBean {
        var status = 0
        var orderId = ""
    }

    fun purchasess(purchases: String) {
        // Throws NumberFormatException when the text is not a whole number, and it does so before
        // any dialog or request.
        purchasesNum = Integer.parseInt(purchases);
        var qualificationType: String;
        if (ProjectTypes.getInstance().projectTypes == "com.torbevan.fusepro"
        ) {
            qualificationType = "1"
        } else {
            qualificationType = "2"
        }
        activity.showDialog()
        if (ProjectTypes.getInstance().projectTypes == "com.torbevan.fusepro"
        ) {
            // The raw string is sent, not purchasesNum. Code 1001 routes the reply to the purchase
            // branch.
            uniformDispose(
                YesdocAPI.purchases(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId,
                    qualificationType,
                    purchases
                ),
                1001
            )
        } else {
            uniformDispose(
                CYesdocAPI.purchases(
                    "{}",
                    BaseCustomerInfor.getInstance().accountId,
                    qualificationType,
                    purchases
                ),
                1001
            )
        }
    }

}
