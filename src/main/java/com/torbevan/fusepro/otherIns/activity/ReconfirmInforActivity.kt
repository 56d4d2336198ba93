/*
 * Lets the user recheck a policy's details and an optional mailing address, then submit them.
 * initData reads the "item" and "detailsBean" extras and formats the policy's effective and expiry
 * times as dd/MM/yyyy dates. It then wires one click listener for the send button, the two date
 * pickers and the address picker, and requests the disclaimer. The view model answers through
 * onCallback: code 1000 closes the screen after a submit, code 1002 carries the disclaimer, and
 * any failure shows its message. A loading dialog is shown before each request and is dismissed in
 * onCallback.
 */
package com.torbevan.fusepro.otherIns.activity

import android.os.Bundle
import android.view.View
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.DateSelector
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ReconfirmInforFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.entity.CommonSwitchHolder
import com.torbevan.fusepro.common.entity.DisclaimerContent
import com.torbevan.fusepro.common.fragment.MailingAddressFragment
import com.torbevan.fusepro.common.json.AddressItemBean
import com.torbevan.fusepro.otherIns.entity.NewsOtherPolicyDetailsBean
import com.torbevan.fusepro.otherIns.entity.PolicyCoasInfoBean
import com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode
import java.util.Locale

class ReconfirmInforActivity : BaseActivity<ReconfirmInforFragmentBinding, ReconfirmInforMode>(), ViewModelCallback {


    /**
     * The lateinit beans are set only when their extras are present, so every use is guarded by
     * isInitialized.
     */
    lateinit var detailsBean: NewsOtherPolicyDetailsBean
    lateinit var coasInfoBean: PolicyCoasInfoBean
    /**
     * Holds the last confirmed address and is passed back into the picker, so the picker opens
     * with the previous choice.
     */
    var adrBeanInfor = AddressItemBean()
    override fun initViewModel(): ReconfirmInforMode {
        return ReconfirmInforMode(this)
    }

    override fun initData() {
        super.initData()
        // This is false when the holder is null or when the switch reports off.
        viewModel.isSwitchOn = CommonSwitchHolder.hcpSwitch?.isSwitchOn() == true
        intent?.extras?.getSerializable("item")?.let {
            coasInfoBean = it as PolicyCoasInfoBean
        }
        binding.details = viewModel

        intent?.extras?.getSerializable("detailsBean")?.let {
            detailsBean = it as NewsOtherPolicyDetailsBean
            viewModel.initData(detailsBean)
        }

        if (this::detailsBean.isInitialized) {
            // A missing effective time defaults to "0", which skips the formatting, so startDate
            // keeps whatever initData set.
            if (detailsBean.basicInformation?.effectiveTime.default("0").toLong() > 0) {
                // The customer's own zone is used only when its offset is above zero and its name
                // is non-empty. For example, an offset of 0 falls to the overload without a zone.
                if (BaseCustomerInfor.getInstance().baseCustomer.timeZone.default(
                        0
                    ) > 0 && BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr.default(
                        ""
                    ).isNotEmpty()
                ) {
                    viewModel.startDate.set(
                        FormatUtils.millis2Str(
                            detailsBean.basicInformation?.effectiveTime.default("0").toLong(),
                            "dd/MM/yyyy",
                            BaseCustomerInfor.getInstance().baseCustomer.timeZone,
                            BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr
                        )
                    )
                } else {
                    viewModel.startDate.set(
                        FormatUtils.millis2Str(
                            detailsBean.basicInformation?.effectiveTime.default("0").toLong(),
                            "dd/MM/yyyy"
                        )
                    )
                }
            }
            // The expiry time follows the same rule as the start date and fills endDate.
            if (detailsBean.basicInformation?.expiredTime.default("0").toLong() > 0) {
                if (BaseCustomerInfor.getInstance().baseCustomer.timeZone.default(
                        0
                    ) > 0 && BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr.default(
                        ""
                    ).isNotEmpty()
                ) {
                    viewModel.endDate.set(
                        FormatUtils.millis2Str(
                            detailsBean.basicInformation?.expiredTime.default("0").toLong(),
                            "dd/MM/yyyy",
                            BaseCustomerInfor.getInstance().baseCustomer.timeZone,
                            BaseCustomerInfor.getInstance().baseCustomer.timeZoneStr
                        )
                    )
                } else {
                    viewModel.endDate.set(
                        FormatUtils.millis2Str(
                            detailsBean.basicInformation?.expiredTime.default("0").toLong(),
                            "dd/MM/yyyy"
                        )
                    )
                }
            }
        }
        binding.clickListener = View.OnClickListener {
            when (it.id) {
                R.id.ftvSendInfor -> {
                    // Without the "item" extra there is nothing to submit, so the button does
                    // nothing.
                    if (this::coasInfoBean.isInitialized) {
                        // A null yesCopy counts as true. The fields are checked in this order, and
                        // the first empty one shows its prompt and stops the submit.
                        if (viewModel.yesCopy.get().default(true) && viewModel.isSwitchOn) {
                            if (viewModel.receiverName.get().toString().isEmpty()) {
                                showInputMsg(getString(R.string.Receiver_Name2))
                                return@OnClickListener
                            }
                            if (viewModel.receiverMobileNumber.get().toString().isEmpty()) {
                                showInputMsg(getString(R.string.Receiver_Mobile_Number2))
                                return@OnClickListener
                            }
                            if (viewModel.zipCode.get().toString().isEmpty()) {
                                showInputMsg(getString(R.string.car_sp4_item5))
                                return@OnClickListener
                            }
                            if (viewModel.province.get().toString().isEmpty()) {
                                showInputMsg(getString(R.string.insur_provence))
                                return@OnClickListener
                            }
                            if (viewModel.city.get().toString().isEmpty()) {
                                showInputMsg(getString(R.string.insur_town))
                                return@OnClickListener
                            }
                            if (viewModel.detailAddress.get().toString().isEmpty()) {
                                showInputMsg(getString(R.string.pay_need_mail_address))
                                return@OnClickListener
                            }
                            if (viewModel.startDate.get().toString().isEmpty()) {
                                showInputMsg(getString(R.string.Sme_Start_Date))
                                return@OnClickListener
                            }
                            if (viewModel.endDate.get().toString().isEmpty()) {
                                showInputMsg(getString(R.string.prioe_detail_day_enddate))
                                return@OnClickListener
                            }

                        } else {
                            // When no copy is wanted or the switch is off, the address and
                            // receiver fields are cleared before submitting.
                            viewModel.province.set("")
                            viewModel.city.set("")
                            viewModel.detailAddress.set("")
                            viewModel.zipCode.set("")
                            viewModel.receiverName.set("")
                            viewModel.receiverMobileNumber.set("")
                        }
                        // The dialog stays up until onCallback dismisses it. A successful submit
                        // returns code 1000.
                        showDialog("")
                        viewModel.submitData(coasInfoBean)
                    }
                }
                R.id.ftvStartDate -> {
                    // The chosen date text is written straight into the start field; a null time
                    // becomes the default value.
                    DateSelector(this, binding.ftvStartDate, false).setOkClickListener(
                        object : DateSelector.OkClickListener {
                            override fun okClick(view: View?, time: String?) {
                                binding.ftvStartDate.text = time.default()
                            }

                            override fun okClickWithFlag(view: View?, time: String?, flag: String?) {
                            }
                        })
                }
                R.id.ftvEndDate -> {
                    // The end picker opens only after a start date exists; without one, the user
                    // is prompted to pick a start date.
                    if (binding.ftvStartDate.text.toString().isNotEmpty()) {
                        // The picker gets a limit derived from the start text by
                        // FormatUtils.endDate and converted to millis with the same dd/MM/yyyy
                        // pattern.
                        val endTime = FormatUtils.endDate(binding.ftvStartDate.text.toString(), 1, 1)
                        DateSelector(
                            this, binding.ftvStartDate, FormatUtils.date2Millis(endTime, "dd/MM/yyyy")
                        ).setOkClickListener(object : DateSelector.OkClickListener {
                            override fun okClick(view: View?, time: String?) {
                                binding.ftvEndDate.text = time.default()
                            }

                            override fun okClickWithFlag(view: View?, time: String?, flag: String?) {
                            }
                        })
                    } else {
                        showSelectMsg(getString(R.string.Sme_Start_Date))
                    }
                }
                // Any of the three address fields opens the same picker. Confirming stores the
                // bean and copies its city, province, address and postcode into the view model,
                // while a failure is ignored.
                R.id.ftvProvince, R.id.ftvCity, R.id.ftvZipCode -> {
                    val addressFragment = MailingAddressFragment.getInstance(adrBeanInfor)
                    addressFragment.onAddressChoosedListener = (object : MailingAddressFragment.OnAddressChoosedListener {
                        override fun onAddressConfirm(adrBean: AddressItemBean) {
                            adrBeanInfor = adrBean
                            viewModel.city.set(adrBean.city)
                            viewModel.province.set(adrBean.province)
                            viewModel.detailAddress.set(adrBean.address)
                            viewModel.zipCode.set(adrBean.postCode)
                        }

                        override fun onAddressFail(msg: String?) {
                        }

                    })
                    addressFragment.show(supportFragmentManager, "MailingAddressFragment")
                }
                else -> viewModel.clickBnt(it)
            }
        }
        // Send is enabled only while the agreement box is checked.
        binding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.ftvSendInfor.isEnabled = isChecked
        }
        // The disclaimer arrives through onCallback with code 1002.
        showDialog("")
        viewModel.getDisclaimer()
    }

    fun setDisclaimer(result: DisclaimerContent?) {
        if (result != null) {
            // English content is used when the request language equals Locale.US's string form;
            // otherwise contentId is used. A null result leaves the text unchanged.
            val context = if (Locale.US.toString() == FuseApplication.INS.languageForRequest) result.contentEn else result.contentId
            binding.tvCondition.text = TextUtil.checkNull(context)
        }
    }

    /**
     * The dialog is dismissed first for every callback. Successful codes other than 1000 and 1002
     * are ignored, and a failure shows any.toString() as the message.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            when (code) {
                1000 -> {
                    finish()
                }

                1002 -> {
                    if (any is DisclaimerContent) {
                        setDisclaimer(any)
                    }
                }
            }
        } else {
            showMsg(any.toString())
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.reconfirm_infor_fragment
    }


}
