/*
 * Shows a bottom sheet that loads the credit card banks from the backend, lists them for single
 * selection, and sends the user on to the next payment step. initView first copies the payment
 * context from the arguments into fields. It then builds the loading helper and the adapter, wires
 * the buttons, and only at the end fires the bank request. When Next is tapped, the selected
 * bank's channel decides the route. A Xendit bank goes to a web payment page built from the
 * fields. Any other bank goes to ActivityChooseCredit, which gets the same fields back under the
 * keys they were read from.
 */
package com.torbevan.fusepro.payment.activity

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.httpsHelper.RequestUIHelperCompat
import com.example.idflutter.databinding.DialogCreditBanksBinding
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.BaseBottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.payment.adapter.CreditBankAdapter
import com.torbevan.fusepro.payment.adapter.OnSelectListener
import com.torbevan.fusepro.payment.entity.CreditBanksInfo

class ChooseCreditBankDialog : BaseBottomSheetDialogFragment<DialogCreditBanksBinding>() {
    var adapter: CreditBankAdapter? = null
    var helper: RequestUIHelper? = null

    /**
     * Payment context filled from the arguments in initView and forwarded unchanged on either
     * route; without arguments the initial values here stay.
     */
    var amount: Long = 0
    var fusecode: String = ""
    var policyPayType:String =""
    var mtag: String = ""
    var address: String = ""
    var tracking: Int = 0
    var paymentType: String = ""
    var payTypeId: String = ""
    var fromYesDoc: Boolean = false

    override fun initContentView(): Int {
        return R.layout.dialog_credit_banks
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            amount = it.getLong("data").default()
            fusecode = it.getString("params").default()
            policyPayType = it.getString("policy").default()
            mtag = it.getString("tag").default()
            tracking = it.getInt("content").default()
            address = it.getString("address").default()
            paymentType = it.getString("paymentType").default()
            payTypeId = it.getString("payTypeId").default()
            fromYesDoc = it.getBoolean("form_yes_doc").default()
        }
        // Shows a loading dialog while the getBankInfo request in getShowData is running and hides
        // it when the request ends.
        helper = object : RequestUIHelperCompat() {
            override fun onRequestStart() {
                showDialog("")
            }

            override fun onRequestEnd() {
                dismissDialog()
            }
        }
        // The listener only ever enables Next, so Next stays enabled after the first pick.
        adapter = CreditBankAdapter(context).apply {
            selectListener = object :OnSelectListener{
                override fun onSelect(index: Int) {
                    binding.btnNext.isEnabled = true
                }

            }
        }
        binding.apply {
            rvPlans.layoutManager = LinearLayoutManager(context)
            rvPlans.adapter = adapter
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnNext.setOnClickListener {
                // With no bank selected, tapping Next opens nothing and just falls through to
                // dismiss.
                if (adapter?.currentSelect != null) {
                    if (adapter?.currentSelect?.channelName == "Xendit") {
                        goWebPage(adapter?.currentSelect)
                    } else {
                        // The keys mirror those read in initView, so the next screen can parse the
                        // bundle the same way this dialog did.
                        val bundle = Bundle()
                        bundle.putLong("data", amount)
                        bundle.putString("params", fusecode)
                        bundle.putString("policy", policyPayType)
                        bundle.putString("tag", mtag)
                        bundle.putInt("content", tracking)
                        bundle.putString("address", address)
                        bundle.putString("paymentType", paymentType)
                        bundle.putString("payTypeId", payTypeId)
                        bundle.putBoolean("form_yes_doc", fromYesDoc)
                        val intent = Intent(context, ActivityChooseCredit::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                // Runs after startActivity in both branches and also when nothing is selected, so
                // the sheet always closes on Next.
                dismiss()
            }
        }
        // Called last so that helper and adapter already exist when the response callback uses
        // them.
        getShowData()
    }

    /**
     * Builds a query string from the fields and the chosen bank, with installmentCount fixed at 0.
     * It Base64-encodes the string with NO_WRAP so that no line breaks enter the URL, and appends
     * the result after "d=". A null bank puts the literal text null into bankCode and
     * creditCardId.
     */
    private fun goWebPage(currentChoosedbank: CreditBanksInfo?) {
        val bundle = Bundle()
        val params =
            "actualAmount=$amount&mainCode=$fusecode&policyPayType=$policyPayType&payTypeId=$payTypeId&installmentCount=0&bankCode=${currentChoosedbank?.bankCode}&creditCardId=${currentChoosedbank?.creditCardId}"
        val urlBase =
            "${OkHttpUtil.getH5Head()}/h5/insurancePayment/dist/#/payment/creditCard?d="
        val url = "$urlBase${Base64.encodeToString(params.toByteArray(), Base64.NO_WRAP)}"
        bundle.putString("loadUrl", url)
        bundle.putString("viewTitle", getString(R.string.pay_payment))
        bundle.putString("tag_login", FuseApplication.INS.getCurrentLanguage(context))
        bundle.putBoolean("notAddClintType", true)
        val intent = Intent(context, ActivityPayResultWeb::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Posts an empty JSON object. A successful response fills the adapter, a business failure
     * shows its errorCode, and a transport failure shows the error text.
     */
    private fun getShowData() {
        FuseApplication.INS.getHttpInstance().postTextJSONBody(helper,
            "/insurance-finance-vs-api/api/fuse/payment/cc/getBankInfo",
            "{}",
            object : OkHttpUtil.OnDownDataCompletedListener {
                override fun onFailure(url: String?, error: String?) {
                    showMsg(error.default())
                }

                override fun onResponse(url: String?, result: String?) {
                    // The TypeToken keeps the full generic type
                    // BaseResponse<List<CreditBanksInfo>> at runtime, so Gson builds
                    // CreditBanksInfo objects rather than plain maps.
                    val response = Gson().fromJson<BaseResponse<List<CreditBanksInfo>>>(
                        result,
                        object : TypeToken<BaseResponse<List<CreditBanksInfo>>>() {}.type
                    )
                    if (response.isSuccess) {
                        adapter?.setData(response.resultObj)
                    } else {
                        showMsg(response.errorCode)
                    }
                }
            })
    }
}
