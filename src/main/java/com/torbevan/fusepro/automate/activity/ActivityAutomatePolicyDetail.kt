/*
 * Shows the details of one car membership policy and lets the user copy its codes, submit it or go
 * on to payment. initData reads the policy code from the "data" extra, shows a loading dialog and
 * asks the view model for the detail. The view model answers through onCallback: code 1000 carries
 * a CarPolicyDetailInfo to setData, and code 1001 triggers a fresh fetch. initViewObservable puts
 * five fragments into one container and adds five tabs whose tags match the fragment tags, so a
 * tab finds its fragment by that tag. setData fills the header, picks the pay button mode in
 * btnPayOption and hands row lists to each fragment, which onClick then relies on.
 */
package com.torbevan.fusepro.automate.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo
import com.example.baselibrary.enyity.policy.AddtionShowInfo
import com.example.baselibrary.enyity.policy.CarInfo
import com.example.baselibrary.enyity.policy.TabData
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.StatusUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.StartPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.utils.default_
import com.google.android.material.tabs.TabLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.model.AutomatePolicyDetailModel
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData
import com.torbevan.fusepro.payment.activity.ActivityPaymentList
import com.example.idflutter.databinding.ActivityAutomatePolicyDetailBinding
import com.torbevan.fusepro.normalstep.fragment.FragmentAddtionInfo
import com.torbevan.fusepro.utils.FormatUtils.millis2Str

class ActivityAutomatePolicyDetail : BaseActivity<ActivityAutomatePolicyDetailBinding, AutomatePolicyDetailModel>(), ViewModelCallback, View.OnClickListener {
    companion object {
        /**
         * Modes kept in btnPayOption. setData picks PAY or SUBMIT, and the pay button handler in
         * onClick branches on them.
         */
        private const val PAY = 1
        private const val SUBMIT = 2
        private const val VIEW_MASTER = 3
        private const val EDIT = 4
        /**
         * Each tag names both a fragment in fl_navcontent and the tab that shows it. onTabSelected
         * and setData look fragments up by these strings, so tab and fragment tags must stay
         * equal.
         */
        const val MEMBERSHIP_INFO = "membership_info"
        const val CAR_INFO = "car_info"
        const val PRODUCT_INFO = "product_info"
        const val TERMS_INFO = "terms_info"
        const val EXISTING_INFO = "existing_info"
    }

    /**
     * Holds the "data" extra. It stays empty when that extra is missing, and then no detail is
     * fetched. It is reused for the refetch on code 1001 and for changeStatus.
     */
    var policyCode = ""

    /**
     * From the "hide_tag" extra. When it equals "hide_downline_info", setData skips the whole pay
     * button block. The button then keeps its layout visibility and btnPayOption stays PAY.
     */
    var hideTag: String? = null

    /**
     * A FragmentTransaction can be committed only once, so every place that changes which fragment
     * is visible begins a new one and stores it here before committing.
     */
    lateinit var transaction: FragmentTransaction
    override fun initViewModel(): AutomatePolicyDetailModel = AutomatePolicyDetailModel(this)

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_automate_policy_detail

    override fun initData() {
        // The outer it is the extras Bundle and the inner it is the policy code string. hide_tag
        // is read even when "data" is absent.
        intent?.extras?.let {
            it.getString("data")?.let {
                showDialog("")
                viewModel.getPolicyDetail(it)
                policyCode = it
            }
            hideTag = it.getString("hide_tag")
        }
    }

    override fun initViewObservable() {
        // All five fragments are added at once and four are hidden, so the membership fragment is
        // the one visible at start. hidefragment only reaches fragments the manager already holds,
        // and the ones added here join only once the transaction runs.
        transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_navcontent, FragmentTabData(), MEMBERSHIP_INFO)
        val carFragment = FragmentTabData()
        val productFragment = FragmentTabData()
        val termsFragment = FragmentTabData()
        val existingFragment = FragmentAddtionInfo()
        transaction.add(R.id.fl_navcontent, carFragment, CAR_INFO)
        transaction.add(R.id.fl_navcontent, productFragment, PRODUCT_INFO)
        transaction.add(R.id.fl_navcontent, termsFragment, TERMS_INFO)
        transaction.add(R.id.fl_navcontent, existingFragment, EXISTING_INFO)
        transaction.hide(carFragment).hide(productFragment).hide(termsFragment).hide(existingFragment)
        hidefragment(transaction)
        transaction.commit()

        // Tabs are added in the same order as the fragments, each tagged with its fragment's tag.
        binding.tabNav.addTab(
            binding.tabNav.newTab()
                .setText(R.string.pd_subtitle_serviceinfo).setTag(
                    MEMBERSHIP_INFO
                )
        )
        binding.tabNav.addTab(
            binding.tabNav.newTab()
                .setText(R.string.pd_subtitle_mobileinfo).setTag(
                    CAR_INFO
                )
        )
        binding.tabNav.addTab(
            binding.tabNav.newTab()
                .setText(R.string.pd_vip_pro_info_item_title).setTag(
                    PRODUCT_INFO
                )
        )
        binding.tabNav.addTab(
            binding.tabNav.newTab()
                .setText(R.string.pd_vip_terms_item_title).setTag(
                    TERMS_INFO
                )
        )
        // Unlike the other tabs, this title comes from a string resource converted to upper case.
        binding.tabNav.addTab(
            binding.tabNav.newTab().setText(getString(R.string.car_sp5_item_preview).toUpperCase())
                .setTag(EXISTING_INFO)
        )
        binding.tabNav.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Hides every fragment, then shows the one whose tag matches the tab. If no fragment
            // carries that tag, all of them stay hidden.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                this@ActivityAutomatePolicyDetail.transaction = this@ActivityAutomatePolicyDetail.supportFragmentManager.beginTransaction()
                this@ActivityAutomatePolicyDetail.hidefragment(this@ActivityAutomatePolicyDetail.transaction)
                val fragment = this@ActivityAutomatePolicyDetail.supportFragmentManager.findFragmentByTag(tab?.tag as String)
                fragment?.let {
                    this@ActivityAutomatePolicyDetail.transaction.show(it)
                }
                this@ActivityAutomatePolicyDetail.transaction.commit()
            }
        })

        binding.llCopyPolicycode.setOnClickListener(this)
        binding.tvCopyPolicyNumber.setOnClickListener(this)
        binding.btnPay.setOnClickListener(this)
    }

    /**
     * Queues a hide for every fragment the manager holds and skips null entries. It does not
     * commit, so the caller must show the wanted fragment and commit afterwards.
     */
    private fun hidefragment(transaction: FragmentTransaction) {
        supportFragmentManager.fragments.forEach {
            if (it == null) {
                return@forEach
            }
            transaction.hide(it)
        }

    }

    /**
     * Read by the pay button handler. It starts as PAY and setData overwrites it.
     */
    private var btnPayOption = PAY

    /**
     * podetail is stored before the null check on policyInfo. If policyInfo is null, nothing on
     * screen changes, yet the pay button handler sees podetail as initialized.
     */
    private fun setData(data: CarPolicyDetailInfo) {
        podetail = data
        data.policyInfo?.let {
            binding.tvTopCatename.text = default_(it.categoryShortName, "")
            val userInfo = SharePrefsUtil.getInstance().user
            val currency = it.currency
            val insStatus = it.operationStatus
            // An empty number is shown as the copy_null text. onClick compares against that same
            // text to refuse copying, so both places must use the same resource.
            if (TextUtils.isEmpty(it.insuranceNumber)) {
                binding.carPolicyDetailTvPolicynum.text = getString(R.string.copy_null)
            } else {
                binding.carPolicyDetailTvPolicynum.text = it.insuranceNumber
            }

            if (TextUtils.isEmpty(it.fuseCode)) {
                binding.carPolicyDetailTvPocode.text = getString(R.string.copy_null)
            } else {
                binding.carPolicyDetailTvPocode.text = it.fuseCode
            }
            binding.carPolicyDetailTvInsname.text = default_(it.name, "")

            binding.tvPolicyStatus.text = StatusUtil.getPolicyStatusStr(it.policyStatus, this)
            binding.tvPaymentStatus.text = StatusUtil.getPayStatusStr(it.payStatus, this)

            if (it.policyStatus != 105 && (it.policyStatus == 101 || it.policyStatus == 102 || it.policyStatus == 103)) {
                it.payStatus
            }

            // Any hideTag except "hide_downline_info" allows the button. This branch shows the
            // button for a submittable or payable policy and hides it otherwise.
            if (hideTag == null || hideTag != "hide_downline_info") {
                // Worked cases for an unfrozen policy. Status 101 gives SUBMIT whatever payStatus
                // is. payStatus 101 with status 102, 103 or 104 gives PAY NOW. Any frozen policy,
                // or a status such as 105, hides the button and resets the mode to PAY.
                if (it.policyStatus == 101 && !it.isFreeze) {
                    binding.btnPay.visibility = View.VISIBLE
                    binding.btnPay.text = getString(R.string.withdraw_add_bank_submit)
                    btnPayOption = SUBMIT
                } else if (it.payStatus == 101 && (it.policyStatus == 103 || it.policyStatus == 104 || it.policyStatus == 102) && !it.isFreeze) {
                    binding.btnPay.visibility = View.VISIBLE
                    binding.btnPay.text = getString(R.string.car_sp3_prodetail_paynow)
                    btnPayOption = PAY
                } else {
                    binding.btnPay.visibility = View.GONE
                    btnPayOption = PAY
                }
                if (it.canRenew == 2) {
                    it.isFreeze
                }
            }

            if (it.claimResult == null || it.claimResult != 102 || it.policyStatus == 104) {
                it.canClaim()
            }

            // True only for status 102, 103 or 104 with payStatus 101. For example, status 103
            // with payStatus 102 gives false.
            canEditProof = (it.policyStatus == 104 || it.policyStatus == 102 || it.policyStatus == 103) && it.payStatus == 101

            binding.tvCmpName.text = default_(it.insuranceCompany, "")
            binding.tvProductName.text = default_(it.prodcut, "")

            var effectivetime = ""
            var expiretime = ""
            // The period is shown only when both times are positive. For example, effectiveTime 0
            // gives "-" even when expireTime is set.
            if (it.effectiveTime > 0 && it.expireTime > 0) {
                // With a stored user, dates are formatted with the user's time zone fields.
                // Without one, the two-argument millis2Str is used.
                if (userInfo != null) {
                    binding.tvOrderTime.text = millis2Str(
                        it.orderTime,
                        "dd/MM/yyyy (HH:mm)",
                        userInfo.timeZone,
                        userInfo.timeZoneStr
                    )
                    effectivetime = millis2Str(
                        it.effectiveTime,
                        "dd/MM/yyyy",
                        userInfo.timeZone,
                        userInfo.timeZoneStr
                    )
                    expiretime = millis2Str(
                        it.expireTime,
                        "dd/MM/yyyy",
                        userInfo.timeZone,
                        userInfo.timeZoneStr
                    )
                } else {
                    binding.tvOrderTime.text = millis2Str(
                        it.orderTime,
                        "dd/MM/yyyy (HH:mm)"

                    )
                    effectivetime = millis2Str(
                        it.effectiveTime,
                        "dd/MM/yyyy"

                    )
                    expiretime = millis2Str(
                        it.expireTime,
                        "dd/MM/yyyy"

                    )
                }
                binding.tvCoveragePeriod.text = "$effectivetime - $expiretime"
            } else {
                binding.tvCoveragePeriod.text = "-"
            }


            // The blocks from here on decide the final order time text and overwrite the value set
            // above. It becomes "-" when orderTime is not positive, and also whenever
            // StatusUtil.isQuote accepts the policy status.
            if (it.orderTime > 0) {
                if (userInfo != null) {
                    binding.tvOrderTime.text = millis2Str(
                        it.orderTime,
                        "dd/MM/yyyy (HH:mm)",
                        userInfo.timeZone,
                        userInfo.timeZoneStr
                    )
                } else {
                    binding.tvOrderTime.text = millis2Str(
                        it.orderTime,
                        "dd/MM/yyyy (HH:mm)"
                    )
                }
            } else {
                binding.tvOrderTime.text = "-"

            }
            if (StatusUtil.isQuote(it.policyStatus)) {
                binding.tvOrderTime.text = "-"

            }
            val payTime = it.payTime

            // A payTime of zero or below shows "-".
            if (payTime > 0) {
                if (userInfo != null) {
                    binding.tvPaymentTime.text = millis2Str(
                        payTime,
                        "dd/MM/yyyy (HH:mm)",
                        userInfo.timeZone,
                        userInfo.timeZoneStr
                    )
                } else {
                    binding.tvPaymentTime.text = millis2Str(
                        payTime,
                        "dd/MM/yyyy (HH:mm)"
                    )
                }
            } else {
                binding.tvPaymentTime.text = "-"
            }

            // Operation status 101 or 104 counts as not yet reviewed by the insurer. Every other
            // value, null included if the type allows it, shows the reviewed text.
            if (insStatus == 101 || insStatus == 104) {
                binding.tvReviewed.text = getString(R.string.pd_reviewby_ins_no)
            } else {
                binding.tvReviewed.text = getString(R.string.pd_reviewby_ins_yes)
            }


            // 车辆信息
            val car = CarInfo()
            // The rows for the car tab. The first row joins area code and plate number with " | "
            // after passing each through TextUtil.checkNull.
            val carInfoList = ArrayList<TabData>()
            carInfoList.add(
                TabData(
                    getString(R.string.car_info_item6),
                    TextUtil.checkNull(it.areaCode) + " | " + TextUtil.checkNull(it.plateNo)
                )
            )

            carInfoList.add(TabData(getString(R.string.car_info_item2), it.year))
            carInfoList.add(TabData(getString(R.string.car_sp4_item_chassis), it.chassis))
            carInfoList.add(TabData(getString(R.string.car_sp4_item_engine), it.engine))
            carInfoList.add(TabData(getString(R.string.car_sp1_item_title9), it.autoCategoryName))
            car.brand = it.brand
            car.year = it.year
            car.type = it.type
            car.series = it.series
            // The usage text defaults to office. Only the exact string "1" switches both the row
            // text and car.usage to personal, so a null or any other value shows office.
            var usage = getString(R.string.tx_office)
            if (it.usage != null) {
                if (it.usage == "1") {
                    car.usage = getString(R.string.tx_personal)
                    usage = getString(R.string.tx_personal)
                } else {
                    car.usage = getString(R.string.tx_office)
                }
            } else car.usage = getString(R.string.tx_office)
            carInfoList.add(TabData(getString(R.string.car_info_item5), usage))
            carInfoList.add(TabData(getString(R.string.pd_vip_notes_title), getString(R.string.pd_vip_notes)))
            (supportFragmentManager.findFragmentByTag(CAR_INFO) as? FragmentTabData)?.setData(carInfoList)

            // 服务信息
            val serviceInfoList = ArrayList<TabData>()
            serviceInfoList.add(TabData(getString(R.string.pd_serviceinfo_provider), it.membershipProvider))
            serviceInfoList.add(TabData(getString(R.string.pd_serviceinfo_proname), it.productName))
            serviceInfoList.add(TabData(getString(R.string.pd_serviceinfo_plan), it.typeOfMembershipPlan))
            serviceInfoList.add(TabData(getString(R.string.pd_vip_service_des), getString(R.string.pd_vip_plan_str)))
            // Both the service fee row and the total fee row show basicAmount, formatted with the
            // policy currency.
            serviceInfoList.add(TabData(getString(R.string.pd_vip_service_fee), TextUtil.addCommaForAmount(currency, it.basicAmount)))
            serviceInfoList.add(TabData(getString(R.string.pd_vip_total_service_fee), TextUtil.addCommaForAmount(currency, it.basicAmount)))
            (supportFragmentManager.findFragmentByTag(MEMBERSHIP_INFO) as? FragmentTabData)?.setData(serviceInfoList)

            // 产品信息
            val productInfoList = ArrayList<TabData>()
            productInfoList.add(TabData(getString(R.string.pd_vip_pro_info_title), getString(R.string.pd_vip_pro_info_des)))
            (supportFragmentManager.findFragmentByTag(PRODUCT_INFO) as? FragmentTabData)?.setData(productInfoList)

            //产品条款
            val termsInfoList = ArrayList<TabData>()
            // This first terms row has an empty title and only body text.
            termsInfoList.add(TabData("", getString(R.string.pd_vip_terms_content1)))
            termsInfoList.add(TabData(getString(R.string.pd_vip_terms_content2_title), getString(R.string.pd_vip_terms_content2)))
            (supportFragmentManager.findFragmentByTag(TERMS_INFO) as? FragmentTabData)?.setData(termsInfoList)

            //        现有保单
            val existingInfoList = ArrayList<AddtionShowInfo>()
            // The rows for the existing-policy tab. The company and number rows use
            // additional_type 1, while the two picture fields use additional_type 4.
            // FragmentAddtionInfo receives them through setShowData rather than setData.
            val showCompany = AddtionShowInfo().apply {
                additional_type = 1

                additional_name = getString(R.string.automate_companyname)
                additional_content = it.existPolicyInsuranceCompanyName
            }
            existingInfoList.add(showCompany)
            val showPolicy = AddtionShowInfo().apply {
                additional_type = 1
                additional_name = getString(R.string.automate_policy_number)
                additional_content = it.existPolicyInsurancePolicyNumber
            }
            existingInfoList.add(showPolicy)
            val showPrev = AddtionShowInfo().apply {
                additional_type = 4
                additional_name = getString(R.string.car_sp5_item_preview)
                additional_content = it.existPolicyAutoPolicyPicture
            }
            existingInfoList.add(showPrev)
            val showEnd = AddtionShowInfo().apply {
                additional_type = 4
                additional_name = getString(R.string.car_sp5_endorse)
                additional_content = it.existPolicyEndorsPicture
            }
            existingInfoList.add(showEnd)
            (supportFragmentManager.findFragmentByTag(EXISTING_INFO) as? FragmentAddtionInfo)?.setShowData(existingInfoList)

            // Once every fragment is filled, the membership fragment is shown again and all the
            // others are hidden.
            transaction = supportFragmentManager.beginTransaction()
            hidefragment(transaction)
            val firstFragment = supportFragmentManager.findFragmentByTag(MEMBERSHIP_INFO)
            firstFragment?.let {
                transaction.show(it)
            }
            transaction.commit()

        }

    }

    private var canEditProof: Boolean = false

    /**
     * The dialog is dismissed for every result, whether it succeeds or fails. Code 1000 is used
     * only when the payload is a CarPolicyDetailInfo. Code 1001 shows the dialog again and
     * refetches with the stored policyCode. A failure shows the payload's toString() as a message.
     */
    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            when (code) {
                1000 -> {
                    if (any is CarPolicyDetailInfo) {
                        setData(any)
                    }
                }

                1001 -> {
                    showDialog("")
                    viewModel.getPolicyDetail(policyCode)
                }

                else -> Unit
            }
        } else {
            showMsg(any.toString())
        }
    }

    /**
     * Page id and name for the buried-point tracking in BaseActivity.
     */
    override fun setThisPage(): BpPageInfor = BpPageInfor("10603", "Policy Detail")

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_copy_policycode -> {
                // The code is read back from the view, not from podetail. The empty text and the
                // copy_null placeholder both lead to the copy_null message instead of a clipboard
                // write.
                val fusecode = default_(getTextStr(this, binding.carPolicyDetailTvPocode), "")

                if (!TextUtils.isEmpty(fusecode) && fusecode != getString(R.string.copy_null)) {
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Creates a new text clip to put on the clipboard
                    val clip = ClipData.newPlainText("link", fusecode)
                    // Set the clipboard's primary clip.
                    cm.setPrimaryClip(clip)
                    showMsg(getString(R.string.pd_copy_fusecode_suc))
                } else {
                    showMsg(getString(R.string.copy_null))
                }
            }
            R.id.tv_copy_policy_number -> {
                // Same flow as copying the fuse code, but it reads the policy number view and
                // shows its own success message.
                val policyNumber = default_(getTextStr(this, binding.carPolicyDetailTvPolicynum), "")

                if (!TextUtils.isEmpty(policyNumber) && policyNumber != getString(R.string.copy_null)) {
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Creates a new text clip to put on the clipboard
                    val clip = ClipData.newPlainText("link", policyNumber)
                    // Set the clipboard's primary clip.
                    cm.setPrimaryClip(clip)
                    showMsg(getString(R.string.pd_copy_policycode_suc))
                } else {
                    showMsg(getString(R.string.copy_null))
                }
            }

            R.id.btnPay -> {
                // Stops here if no detail has been loaded yet, because every branch below reads
                // podetail.
                if (!this::podetail.isInitialized) {
                    return
                }
                // SUBMIT records a tracking click, shows the dialog and asks the view model to
                // change the status with the current payStatus. The outcome comes back through
                // onCallback.
                if (btnPayOption == SUBMIT) {
                    BuriedPointUtil.getInstance().onClick(
                        "20635",
                        "FILL IN THE QUOTATION"
                    )
                    showDialog("")
                    viewModel.changeStatus(policyCode, podetail.policyInfo.payStatus)
                } else if (btnPayOption == PAY) {
                    BuriedPointUtil.getInstance().onClick(
                        "20612",
                        "PAY NOW"
                    )
                    // The payment list gets the main policy number, the child fuse code, the pay
                    // amount under "data", the payment type flags and the product code. An
                    // endorsement also passes the old main policy code and the "no_cuspay" tag.
                    // Any other policy passes "from_policy_detail" as its tag.
                    val bundle = Bundle()
                    bundle.putString("params", podetail.policyInfo.mainPolicyNumber)
                    bundle.putString(
                        "child_fuse_code",
                        podetail.policyInfo.fuseCode
                    )
                    bundle.putLong("data", podetail.policyInfo.payAmount)
                    bundle.putLong("data", podetail.policyInfo.payAmount)
                    if (podetail.policyInfo.isEndorse()) {
                        bundle.putString("original_policy_code", podetail.policyInfo.oldMainPolicyCode)
                        bundle.putString("tag", "no_cuspay")
                    } else {
                        bundle.putString("tag", "from_policy_detail")
                    }
                    bundle.putBoolean(
                        "POLICY_DETAIL_PAYMENT_TYPE",
                        podetail.policyInfo.isPayNowType
                    )
                    bundle.putBoolean("mix_pay_tag", podetail.policyInfo.isMixPay())
                    // Sets FuseApplication's type to 15 and clears StartPageInfor's type before
                    // launching the payment list.
                    FuseApplication.INS.setType(15)
                    bundle.putString("pro", podetail.policyInfo.productCode)
                    StartPageInfor.getInstance().setType("")
                    startActivity(ActivityPaymentList::class.java, false, bundle)
                }
            }
        }
    }

    /**
     * Assigned at the start of setData. The pay button handler checks isInitialized before reading
     * it.
     */
    lateinit var podetail: CarPolicyDetailInfo

}
