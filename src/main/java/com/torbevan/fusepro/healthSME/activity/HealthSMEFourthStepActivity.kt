/*
 * Shows the fourth and last step of an SME health order and submits it for payment. The order
 * arrives as a serializable intent extra, is bound to the layout, and its policies fill the list.
 * Each payment button first asks the policy view to validate the address when tracking is 1. Pay
 * later submits at once with payment type 1, while pay now submits with payment type 2 only after
 * a confirmation dialog. Before each submit, getTrick copies the contact and mailing fields into
 * orderInfor, which is then serialized with Gson and passed to viewModel.submitData.
 */
package com.torbevan.fusepro.healthSME.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.example.idflutter.databinding.HealthSmeFourthStepActivityBinding
import com.torbevan.fusepro.healthSME.adapter.ProductConfirmationAdapter
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor
import com.torbevan.fusepro.healthSME.mode.HealthSMEFourthStepMode
import com.torbevan.fusepro.widget.EditAddressDialog
import com.torbevan.fusepro.widget.GeneralMsgDialog

class HealthSMEFourthStepActivity : BaseActivity<HealthSmeFourthStepActivityBinding, HealthSMEFourthStepMode>() {

    /**
     * Set from the "orderInfor" extra when one is present; otherwise initData assigns an empty
     * SmeOrderInfor, so later code can read it without checking.
     */
    lateinit var orderInfor: SmeOrderInfor
    /**
     * Gates the pay-later submission; nothing shown here ever sets it to false.
     */
    var onclick = true

    /**
     * 初始化ViewModle
     */
    override fun initViewModel(): HealthSMEFourthStepMode {
        return HealthSMEFourthStepMode(this)
    }

    override fun initParam() {
        super.initParam()
        if (null != intent) {
            val bundle = intent.extras
            if (null != bundle) {
                // The cast throws ClassCastException if the extra holds a different Serializable
                // type.
                bundle.getSerializable("orderInfor")?.let { orderInfor = it as SmeOrderInfor }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding.policyView.setCopywriting(13)
        binding.policyView.setBalanceText(0.0)
        binding.mytitleBar.setTitleText(getPageTitle())
        // Without this fallback, reading orderInfor would throw
        // UninitializedPropertyAccessException when the intent carried no order.
        if (!this::orderInfor.isInitialized){
            orderInfor = SmeOrderInfor()
        }
        binding.orderInfor = orderInfor
        binding.ftvStep.text =
            getString(R.string.rop_step, 4, 4)
        val salesManAdapter = ProductConfirmationAdapter(
            this,
            orderInfor.effectTimes,
            orderInfor.expireTimes
        )
        binding.rvPorlic.layoutManager = LinearLayoutManager(mActivity)
        binding.rvPorlic.adapter = salesManAdapter
        salesManAdapter.setData(orderInfor.policy)
        // Type 1 shows self insured, type 2 shows others, and any other value, including 0, shows
        // "-".
        if(orderInfor.existingInsuredType == 1){
            binding.ftvExistingInsuredType.text = resources.getText(R.string.self_insured)
        }else if(orderInfor.existingInsuredType == 2){
            binding.ftvExistingInsuredType.text = resources.getText(R.string.health_others)
        }else{
            binding.ftvExistingInsuredType.text = "-"
        }
        // Unlike the insured type, this has no fallback, so any value other than 1 or 2 leaves the
        // text that is already in the layout.
        if(orderInfor.benefitType == 1){
            binding.ftvBenefit.text = resources.getText(R.string.Inner_Limit)
        }else if(orderInfor.benefitType == 2){
            binding.ftvBenefit.text = resources.getText(R.string.As_Charge)
        }

        MyRxView.getInstance().setRxViews(binding.mrlPayLater) {
            // When tracking is 1 and the address check fails, a listener is registered so failure
            // messages appear as toasts, and the click ends without submitting.
            if (binding.policyView.tracking == 1 ) {
                if (!binding.policyView.checkAddressContent()) {
                    binding.policyView.setOnAddressChoosedListener(object : EditAddressDialog.OnAddressChoosedListener{
                        override fun onAddressConfirm(
                            post: String?,
                            provence: String?,
                            city: String?,
                            address: String?
                        ) {

                        }

                        override fun onAddressFail(msg: String?) {
                            msg?.let { showMsg(it) }
                        }

                    })
                    return@setRxViews
                }
            }

            if (onclick) {
                // The progress dialog is shown here; nothing in this method dismisses it.
                showDialog()
                getTrick()
                orderInfor.paymentType = 1
                viewModel.submitData(Gson().toJson(orderInfor, SmeOrderInfor::class.java), 1)
            }
        }
        MyRxView.getInstance().setRxViews(binding.mrlPayNow) {
            if (binding.policyView.tracking == 1) {
                // Here the listener is registered before the address check, on every click with
                // tracking 1, not only when the check fails.
                binding.policyView.setOnAddressChoosedListener(object : EditAddressDialog.OnAddressChoosedListener{
                    override fun onAddressConfirm(post: String?, provence: String?, city: String?, address: String?) {
                    }

                    override fun onAddressFail(msg: String?) {
                        msg?.let { showMsg(it) }
                    }
                })
                if (!binding.policyView.checkAddressContent()) return@setRxViews
            }
            showPaynowHintDialog()
        }
        // Sums selling_price, service_fee and admin_fee for each policy, counting a missing
        // proDetail or field as 0. For example, policies of 100+10+5 and 200 give 315.
        var totalPrice = 0L
        orderInfor.policy.forEach {
            totalPrice += ((it.proDetail?.selling_price ?: 0L) + (it.proDetail?.service_fee ?: 0L) + (it.proDetail?.admin_fee
                ?: 0L))
        }
        binding.carProDetailTvTotalprice.text = TextUtil.addCommaForAmount(orderInfor.currency, totalPrice.toString())
    }

    /**
     * Must run before serialization so that the submitted JSON carries the policy view's current
     * contact, tracking, address and mailing values.
     */
    fun getTrick() {
        orderInfor.trackName = binding.policyView.contactName
        orderInfor.trackMobile = binding.policyView.contactMobile
        orderInfor.tracking = binding.policyView.tracking
        orderInfor.trackAddress = binding.policyView.address
        orderInfor.mailingInfo =  binding.policyView.mailingInfo
    }
    private fun showPaynowHintDialog() {
        // Builds a confirmation dialog that cannot be cancelled by back or by tapping outside, has
        // an empty title, and fetches its message remotely while a loading dialog is shown.
        val generalMsgDialog = GeneralMsgDialog(supportFragmentManager, true)
        generalMsgDialog.setTitie("")
        generalMsgDialog.setCancelable(false)
        generalMsgDialog.setOutsideCancelable(false)
        generalMsgDialog.setCancelText(getString(R.string.tx_cancle))
        generalMsgDialog.setOkText(getString(R.string.tx_continue))

        generalMsgDialog.getRemoteMsg(object : RequestUIHelper {
            override fun onRequestStart() {
                showDialog("")
            }

            override fun onRequestEnd() {
                dismissDialog()

            }

            // Each failure callback shows its message, if there is one, and then dismisses the
            // loading dialog.
            override fun onUserFailure(errorcode: String?) {
                errorcode?.let { showMsg(it) }
                dismissDialog()

            }

            override fun onUserLocked(isLocked: Boolean, lockedReason: String?) {
                if (isLocked&&lockedReason!=null)
                    showMsg(lockedReason)
                dismissDialog()

            }

            override fun onNetWorkException(msgRes: Int) {
                showMsg(getString(msgRes))
                dismissDialog()

            }
        })

        // Confirming submits the order with payment type 2, matching the type argument passed to
        // submitData, and then closes the dialog.
        generalMsgDialog.setOkButtonOnClickListener {
            getTrick()
            orderInfor.paymentType = 2
            viewModel.submitData(Gson().toJson(orderInfor, SmeOrderInfor::class.java), 2)
            generalMsgDialog.dismiss()
        }

    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
    
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.health_sme_fourth_step_activity
    }

    /**
     * Returns the category name of the home grid item held by the application, or an empty string
     * when there is none.
     */
    protected fun getPageTitle(): String {
        val gridItem = FuseApplication.INS.getParamHolder().getHomeGridItem()
        return if (gridItem != null) gridItem.getCategoryName() else ""
    }
}
