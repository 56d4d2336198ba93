/*
 * Shows the detail screen for one SME policy. initData reads an order number and an optional
 * mobile from the intent extras and asks the view model for the policy. onCallback stores the
 * result in detail and passes it to setResultData. setResultData fills the header views, rebuilds
 * the four tabs and chooses the one action the bottom button performs, recording it in
 * operationType. The tab listener and button handlers set up in initViewObservable read detail and
 * operationType later, so they carry data only once a successful fetch has arrived.
 */
package com.torbevan.fusepro.smeReplacement.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.Navigation
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.StatusUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.ActivitySmePolicyDetailBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.google.android.material.tabs.TabLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.SMEPolicyDetailBean
import com.torbevan.fusepro.smeReplacement.fragment.CompleteDialog
import com.torbevan.fusepro.smeReplacement.fragment.EditDialog
import com.torbevan.fusepro.smeReplacement.model.SMEPolicyDetailModel
import java.io.Serializable

class ActivitySMEPolicyDetail : BaseActivity<ActivitySmePolicyDetailBinding, SMEPolicyDetailModel>(),
    ViewModelCallback {

    /**
     * Set only in onCallback, on a successful result with code 1000. The tab and complete/edit
     * handlers check isInitialized because a tap can come before the fetch returns.
     */
    lateinit var detail: SMEPolicyDetailBean
    /**
     * Stays 0 until setResultData chooses an action. With 0 no branch of the button handler
     * matches, so a tap does nothing.
     */
    var operationType = 0 // 1 complete  2 edit  3 pay
    /**
     * True when the intent carried a non-empty mobile. setResultData then hides the action button
     * and returns before choosing an operationType.
     */
    var isCheckingDownLinePolicy = false

    override fun initViewModel(): SMEPolicyDetailModel {
        return SMEPolicyDetailModel(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sme_policy_detail
    }

    override fun initData() {
        intent?.extras?.also {
            if (it.containsKey("data")) {
                // getString with a default returns "" when the key has no value, so orderNo is not
                // null here.
                it.getString("data", "").also { orderNo ->
                    val mobile = it.getString("mobile", "")
                    // For example, mobile "" gives false and any other string gives true.
                    isCheckingDownLinePolicy = (mobile!!.isNotEmpty())
                    // The loading dialog opened here is closed at the start of onCallback, on both
                    // success and failure.
                    showDialog()
                    viewModel.getPolicyDetail(orderNo!!, mobile)
                }
            }
        }
    }

    override fun initViewObservable() {
        // Each tab change swaps the destination shown in this nav host.
        val controller = Navigation.findNavController(this, R.id.nav_host_fragment)
        binding.tabNav.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tag: String? = tab.tag as String?
                var action = R.id.fragmentPlans
                when (tag) {
                    SUMMARY -> {
                        action = R.id.summaryFragment
                    }
                    CLIENT_COMPANY_INFO -> {
                        action = R.id.clientFragment
                    }
                    DOCUMENTS -> {
                        action = R.id.documentFragment
                    }
                }

                val bundle = Bundle()
                // Before detail arrives, a tab change still navigates, but with an empty bundle.
                if (this@ActivitySMEPolicyDetail::detail.isInitialized) {
                    tag?.also {
                        when (tag) {
                            SUMMARY -> {
                                bundle.putSerializable(
                                    "data",
                                    detail.employeeNumberInfo
                                )
                            }
                            CLIENT_COMPANY_INFO -> {
                                // cycle and cycleUnit from the policy are copied onto the client
                                // company object before it is put into the bundle.
                                detail.clientCompanyInfo?.also {
                                    it.cycle = detail.cycle
                                }?.also {
                                    it.cycleUnit = detail.cycleUnit
                                }.also {
                                    bundle.putSerializable(
                                        "data",
                                        it
                                    )
                                }
                            }

                            DOCUMENTS -> {
                                bundle.putSerializable(
                                    "data",
                                    detail.documentDetailInfo
                                )
                            }
                            PLANS -> {
                                bundle.putSerializable(
                                    "data",
                                    detail.productPlanInfoList as Serializable
                                )
                            }
                        }
                    }
                }

                controller.navigate(action, bundle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // One handler serves the button. What it does depends on the operationType chosen in
        // setResultData.
        MyRxView.getInstance().setRxViews(binding.btnComplete){
            when (operationType) {
                COMPLETE -> {
                    if (::detail.isInitialized) {
                        // The policy's fusePolicyCode is copied onto shortLinkInfo so the dialog
                        // receives it. A null shortLinkInfo is passed to the dialog as null.
                        this.detail.shortLinkInfo?.also { shortLinkInfo ->
                            shortLinkInfo.fusePolicyCode = this.detail.fusePolicyCode
                        }
                        CompleteDialog.getInstance(this.detail.shortLinkInfo).show(
                            supportFragmentManager,
                            "CompleteDialog"
                        )
                    }
                }
                EDIT -> {
                    if (::detail.isInitialized) {
                        this.detail.shortLinkInfo?.also { shortLinkInfo ->
                            shortLinkInfo.fusePolicyCode = this.detail.fusePolicyCode
                        }
                        EditDialog.getInstance(this.detail.shortLinkInfo).show(
                            supportFragmentManager,
                            "EditDialog"
                        )
                    }
                }
                PAY -> {
                    // Records a click event with a fixed id before navigating.
                    BuriedPointUtil.getInstance().onClick("20612",
                        "PAY NOW")
                    // The payment list route receives the main policy code under "params", this
                    // policy's fuse code, a tag naming this screen as the source, and the product
                    // code.
                    val bundle = Bundle()
                    bundle.putString("params", detail.mainPolicyCode)
                    bundle.putString("child_fuse_code", detail.fusePolicyCode)
                    bundle.putString("tag", "from_policy_detail")
                    bundle.putString("pro", detail.productCode)
                    ARouter.getInstance()
                        .build("/fragment/ActivityPaymentList")
                        .with(bundle)
                        .navigation()
                }
            }
        }

        /**
         * 复制fusecode
         */
        MyRxView.getInstance().setRxViews(binding.llCopyPolicycode) {
            // Empty text and the "-" placeholder are not copied.
            var tex = binding.tvFuseCode.text.toString().default()
            if(tex.isNotEmpty() && tex != "-"){
                copyToClip(tex)
            }
        }

        /**
         * 复制policycode
         */
        MyRxView.getInstance().setRxViews(binding.tvCopyPolicyNumber) {
            var tex = binding.tvPolicyNumber.text.toString().default()
            if(tex.isNotEmpty() && tex != "-"){
                copyToClip(tex)
            }
        }

    }

    /**
     * Puts the text on the system clipboard under the label "copyData" and shows the Copied
     * message. Empty input does nothing. An exception is caught, and then no message appears.
     */
    private fun copyToClip(data: String){
        if(!TextUtils.isEmpty(data)){
            try {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("copyData", data)
                clipboard.setPrimaryClip(clip)
                showMsg(
                    getString(R.string.Copied)
                )
            }catch (e:Exception){
            }
        }
    }

    private fun setResultData(detail: SMEPolicyDetailBean) {
        binding.tvFuseCode.text = detail.fusePolicyCode
        binding.tvPolicyNumber.text = detail.companyPolicyCode
        binding.tvPolicyStatus.text =
            StatusUtil.getPolicyStatusStr(detail.policyStatus, this)
        binding.tvPaymentStatus.text = StatusUtil.getPayStatusStr(detail.payStatus, this)
        binding.tvCategory.text = detail.categoryShortName
        binding.tvCompanyName.text = detail.insuranceCompanyName
        binding.tvProductName.text = detail.productName
        // When a stored user exists, all four times are formatted with that user's time zone.
        // Otherwise the two-argument overload is used.
        val user = SharePrefsUtil.getInstance().user
        val createTimeStr: String
        val payTimeStr: String
        val effectiveTimeStr: String
        val expireTimeStr: String
        if (null != user) {
            createTimeStr = FormatUtils.millis2Str(
                detail.createTime,
                "dd/MM/yyyy (HH:mm)",
                user.timeZone,
                user.timeZoneStr
            )
            payTimeStr = FormatUtils.millis2Str(
                detail.payTime,
                "dd/MM/yyyy (HH:mm)",
                user.timeZone,
                user.timeZoneStr
            )
            effectiveTimeStr = FormatUtils.millis2Str(
                detail.effectiveTime,
                "dd/MM/yyyy (HH:mm)",
                user.timeZone,
                user.timeZoneStr
            )
            expireTimeStr = FormatUtils.millis2Str(
                detail.expireTime,
                "dd/MM/yyyy (HH:mm)",
                user.timeZone,
                user.timeZoneStr
            )

        } else {
            createTimeStr = FormatUtils.millis2Str(detail.createTime, "dd/MM/yyyy (HH:mm)")
            payTimeStr = FormatUtils.millis2Str(detail.payTime, "dd/MM/yyyy (HH:mm)")
            effectiveTimeStr = FormatUtils.millis2Str(detail.effectiveTime, "dd/MM/yyyy (HH:mm)")
            expireTimeStr = FormatUtils.millis2Str(detail.expireTime, "dd/MM/yyyy (HH:mm)")
        }

        // Order time and coverage period appear only in three cases: status 102 with pay status
        // 101 or 102, any status 103, or status 104 with pay status 102. For example, status 104
        // with pay status 101 shows "-".
        if ((detail.policyStatus == 102 && (detail.payStatus == 101 || detail.payStatus == 102)) ||
            (detail.policyStatus == 103) ||
            (detail.policyStatus == 104 && detail.payStatus == 102)
        ) {
            binding.tvOrderTime.text = createTimeStr
            binding.tvCoveragePeriod.text = "$effectiveTimeStr-$expireTimeStr"
        } else {
            binding.tvOrderTime.text = "-"
            binding.tvCoveragePeriod.text = "-"
        }

        // Payment time needs payTime above 0, a status of 102, 103 or 104, and pay status 102. A
        // zero payTime always shows "-".
        if (detail.payTime > 0 && ((detail.policyStatus == 102) ||
                    (detail.policyStatus == 103) ||
                    (detail.policyStatus == 104)) && detail.payStatus == 102
        ) {
            binding.tvPaymentTime.text = payTimeStr
        } else {
            binding.tvPaymentTime.text = "-"
        }

        // operationStatus 101 or 104 selects the "no" review text. Every other value, 0 included,
        // selects "yes".
        if (detail.operationStatus == 101 || detail.operationStatus == 104) {
            binding.tvReviewed.text = getString(R.string.pd_reviewby_ins_no)
        } else {
            binding.tvReviewed.text = getString(R.string.pd_reviewby_ins_yes)
        }

        // Clearing first stops repeated results from stacking duplicate tabs. TabLayout selects
        // the first tab added to an empty layout, so PLANS becomes selected and the listener
        // navigates.
        binding.tabNav.removeAllTabs()

        binding.tabNav.addTab(binding.tabNav.newTab().setTag(PLANS).setText(getString(R.string.sme_tab_plans)))
        binding.tabNav.addTab(
            binding.tabNav.newTab().setTag(CLIENT_COMPANY_INFO).setText(getString(R.string.sme_tab_client_info))
        )
        binding.tabNav.addTab(binding.tabNav.newTab().setTag(SUMMARY).setText(getString(R.string.sme_tab_summary)))
        binding.tabNav.addTab(binding.tabNav.newTab().setTag(DOCUMENTS).setText(
            getString(
                R.string.sme_tab_document
            )))

        // This return also leaves operationType unchanged.
        if (isCheckingDownLinePolicy) {
            binding.btnComplete.visibility = View.GONE
            return
        }
        // The branches are tested in order. For example, status 103 with operationStatus 104 and
        // pay status 101 gives EDIT, because EDIT is tested before PAY.
        if (detail.policyStatus == 101 && detail.payStatus == 101) {
            binding.btnComplete.visibility = View.VISIBLE
            binding.btnComplete.text = getString(R.string.sme_complete)
            operationType = COMPLETE
        } else if (((detail.policyStatus == 102) ||
                    (detail.policyStatus == 103) ||
                    (detail.policyStatus == 104)) && detail.operationStatus == 104
        ) {
            operationType = EDIT
            binding.btnComplete.visibility = View.VISIBLE
            binding.btnComplete.text = getString(R.string.sme_edit)
        } else if (((detail.policyStatus == 102) ||
                    (detail.policyStatus == 103) ||
                    (detail.policyStatus == 104)) && detail.operationStatus != 104 && detail.payStatus == 101
        ) {
            operationType = PAY
            binding.btnComplete.visibility = View.VISIBLE
            binding.btnComplete.text = getString(R.string.sme_pay)
        } else {
            binding.btnComplete.visibility = View.GONE
        }
    }

    /**
     * Only success with code 1000 and a policy bean updates the screen. Other success codes are
     * ignored, and a failure shows any.toString().
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            if (code == 1000 && any is SMEPolicyDetailBean) {
                // Assigned before setResultData so the tab listener, fired when tabs are added,
                // can read it.
                detail = any
                setResultData(any)
            }
        } else {
            showMsg(any.toString())
        }
    }

    override fun setThisPage(): BpPageInfor {
        // Page identity reported to the buried-point tracking.
        return BpPageInfor("10603", "Policy Detail")
    }

    companion object {
        /**
         * These strings are set as tab tags in setResultData and matched in the tab listener.
         */
        const val PLANS = "PLANS"
        const val SUMMARY = "SUMMARY"
        const val CLIENT_COMPANY_INFO = "CLIENT_COMPANY_INFO"
        const val DOCUMENTS = "DOCUMENTS"
        /**
         * The operationType values the button handler acts on.
         */
        const val COMPLETE = 1
        const val EDIT = 2
        const val PAY = 3
    }

}
