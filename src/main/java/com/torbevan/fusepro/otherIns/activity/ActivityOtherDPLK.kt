/*
 * Collects company and contact details for an external policy order, validates them and submits
 * them through OtherDplkViewMode. Extras from the launching intent give the policy type and
 * product name. initData copies these into the OrderExternalPolicyBean, along with the customer's
 * currency, and binds that bean to the layout. Tapping the next button copies each field's text
 * into the same bean and checks the fields in order. It stops at the first empty field or an
 * invalid email; otherwise it shows a dialog and calls submit.
 */
package com.torbevan.fusepro.otherIns.activity

import android.os.Bundle

import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityOtherDplkBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.torbevan.fusepro.R
import com.torbevan.fusepro.otherIns.entity.OrderExternalPolicyBean
import com.torbevan.fusepro.otherIns.viewMode.OtherDplkViewMode

import kotlin.LazyThreadSafetyMode

class ActivityOtherDPLK : BaseActivity<ActivityOtherDplkBinding, OtherDplkViewMode>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this bean must be used from one thread only. The
     * same instance is bound to the layout and later passed to submit.
     */
    val bean: OrderExternalPolicyBean by lazy(LazyThreadSafetyMode.NONE) {
        OrderExternalPolicyBean()
    }
    lateinit var productName: String
    lateinit var policyType: String

    override fun initViewModel(): OtherDplkViewMode = OtherDplkViewMode(this)

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_other_dplk

    override fun initParam() {
        // The getString default covers a missing key. When extras itself is null, the let block is
        // skipped and the lateinit field stays unset.
        intent?.extras?.getString("policyType", "")?.let {
            policyType = it
        }

        intent?.extras?.getString("productName", "")?.let {
            productName = it
        }
    }

    override fun initData() {
        super.initData()
        // The isInitialized checks fall back to an empty string when initParam left a field unset,
        // which avoids UninitializedPropertyAccessException.
        bean.policyType = if (::policyType.isInitialized) policyType else ""
        bean.productName = if (::productName.isInitialized) productName else ""
        bean.currency = BaseCustomerInfor.getInstance().currency

        binding.bean = bean
        binding.myTitle.setTitleText(bean.productName)
        MyRxView.getInstance().setRxViews(binding.mrlNext) {
            bean.companyName = binding.fovCompanyName.text
            bean.address = binding.fovAddress.text
            bean.lineOfBusiness = binding.fovLineOfBusiness.text
            bean.memberEstimations = binding.fovMemberEstimations.text
            bean.picNameOfCompany = binding.fovPicNameOfCompany.text
            bean.picMobilePhoneOfCompany = binding.fovPicMobilePhoneOfCompany.text
            bean.picEmail = binding.fovPicEmail.text

            // Checks run in field order and only the first empty field is reported, with that
            // field's title in the prompt.
            if (bean.companyName.isEmpty()) {
                showInputMsg(binding.fovCompanyName.title)
                return@setRxViews
            }

            if (bean.address.isEmpty()) {
                showInputMsg(binding.fovAddress.title)
                return@setRxViews
            }

            if (bean.lineOfBusiness.isEmpty()) {
                showInputMsg(binding.fovLineOfBusiness.title)
                return@setRxViews
            }

            if (bean.memberEstimations.isEmpty()) {
                showInputMsg(binding.fovMemberEstimations.title)
                return@setRxViews
            }

            if (bean.picNameOfCompany.isEmpty()) {
                showInputMsg(binding.fovPicNameOfCompany.title)
                return@setRxViews
            }

            if (bean.picMobilePhoneOfCompany.isEmpty()) {
                showInputMsg(binding.fovPicMobilePhoneOfCompany.title)
                return@setRxViews
            }


            if (bean.picEmail.isEmpty()) {
                showInputMsg(binding.fovPicEmail.title)
                return@setRxViews
            }

            // A non-empty email that fails TextUtil.complileEmail gets the same prompt as an empty
            // one.
            if (!TextUtil.complileEmail(bean.picEmail)) {
                showInputMsg(binding.fovPicEmail.title)
                return@setRxViews
            }

            showDialog()
            viewModel.submit(bean)
        }

    }

    override fun setThisPage(): BpPageInfor = BpPageInfor("")
}
