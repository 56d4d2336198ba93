/*
 * Shows the details of one automate policy in a five-tab screen and offers one bottom action,
 * either submitting or paying. initData reads the policy code from the intent and asks the view
 * model for the detail. The result comes back through onCallback, and setData fills the header
 * views and pushes row lists into five fragments. initViewObservable adds those fragments and tags
 * them with the same keys as the tabs, so tab selection and setData both find them by tag. setData
 * also decides what btnPay does by setting btnPayOption, which onClick reads later to either call
 * changeStatus on the view model or open the payment list.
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
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.StatusUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.ActivityAutomatePolicyDetailBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.mvvm.getTextStr
import com.example.ktbaselibrary.utils.default_
import com.google.android.material.tabs.TabLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.model.AutomatePolicyDetailModel
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData
import com.torbevan.fusepro.normalstep.fragment.FragmentAddtionInfo
import com.torbevan.fusepro.payment.activity.ActivityPaymentList

import java.util.Locale

class ActivityAdutomatePolicyDetail : BaseActivity<ActivityAutomatePolicyDetailBinding, AutomatePolicyDetailModel>(),
  ViewModelCallback , View.OnClickListener{
  /**
   * Assigned only in setData; the btnPay branch checks isInitialized, so a tap before the detail
   * arrives does nothing.
   */
  lateinit var podetail:CarPolicyDetailInfo
  /**
   * Stays empty unless the "data" extra is present; reused for the code 1001 re-fetch and for the
   * submit call.
   */
  var policyCode = ""
  /**
   * Replaced with a fresh transaction before every use, because a FragmentTransaction can be
   * committed only once.
   */
  lateinit var transaction: FragmentTransaction
  /**
   * When this equals "hide_downline_info", setData skips all button logic, so btnPay keeps its
   * layout visibility and btnPayOption keeps its initial value.
   */
  var hideTag:String?=null
  /**
   * Starts at 1, which equals PAY; setData sets it to SUBMIT or PAY only when it makes the button
   * visible.
   */
  private var btnPayOption = 1
  private var canEditProof = false
  /**
   * The five string keys are used both as fragment tags and as tab tags, which is how a selected
   * tab is matched to its fragment. setData assigns only PAY and SUBMIT to btnPayOption.
   */
  companion object {
    const val CAR_INFO = "car_info"
    const val MEMBERSHIP_INFO = "membership_info"
    const val PRODUCT_INFO="product_info"
    const val TERMS_INFO="terms_info"
    const val EXISTING_INFO="existing_info"
    private const val PAY = 1
    private const val SUBMIT = 0x02
    private const val VIEW_MASTER = 0x03
    private const val EDIT = 0x04
  }

  /**
   * The detail is requested only when a "data" string extra exists, and the loading dialog shown
   * here is dismissed in onCallback. hide_tag is read whenever an extras bundle exists, even if
   * there is no code.
   */
  override fun initData() {
    val extras = intent
    if (extras != null) {
      extras.extras?.let {
        val code = it.getString("data")
        if (code != null) {
          showDialog("")
          viewModel.getPolicyDetail(code)
          policyCode = code
        }
        hideTag = it.getString("hide_tag")
      }
    }
  }

  /**
   * All five fragments share one container and are added hidden. hidefragment then also queues a
   * hide for every fragment already in the manager, so nothing is visible until setData shows the
   * membership fragment.
   */
  override fun initViewObservable() {
    transaction = supportFragmentManager.beginTransaction()
    FragmentTabData().also { transaction.add(R.id.fl_navcontent, it, MEMBERSHIP_INFO).hide(it) }
    FragmentTabData().also { transaction.add(R.id.fl_navcontent, it, CAR_INFO).hide(it) }
    FragmentTabData().also { transaction.add(R.id.fl_navcontent, it, PRODUCT_INFO).hide(it) }
    FragmentTabData().also { transaction.add(R.id.fl_navcontent, it, TERMS_INFO).hide(it) }
    FragmentAddtionInfo().also { transaction.add(R.id.fl_navcontent, it, EXISTING_INFO).hide(it) }
    hidefragment(transaction)
    transaction.commit()

    // Tabs are added in the same order as the fragments. Each tab's tag is the key onTabSelected
    // uses to find its fragment. The fifth title is uppercased with the default locale.
    binding.tabNav.addTab(binding.tabNav.newTab().setText(R.string.pd_subtitle_serviceinfo).setTag(MEMBERSHIP_INFO))
    binding.tabNav.addTab(binding.tabNav.newTab().setText(R.string.pd_subtitle_mobileinfo).setTag(CAR_INFO))
    binding.tabNav.addTab(binding.tabNav.newTab().setText(R.string.pd_vip_pro_info_item_title).setTag(PRODUCT_INFO))
    binding.tabNav.addTab(binding.tabNav.newTab().setText(R.string.pd_vip_terms_item_title).setTag(TERMS_INFO))
    binding.tabNav.addTab(binding.tabNav.newTab().setText(getString(R.string.car_sp5_item_preview).uppercase(Locale.getDefault())).setTag(EXISTING_INFO))

    // The listener is attached after the tabs are added, so TabLayout's automatic selection of the
    // first tab does not fire it; setData shows the first tab's fragment itself.
    binding.tabNav.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) {

      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      // Hides every fragment, then shows only the one whose tag matches the tab. The cast to
      // String holds because all five tabs carry string tags. If no fragment matches, the
      // container stays empty.
      override fun onTabSelected(tab: TabLayout.Tab?) {
        transaction = supportFragmentManager.beginTransaction()
        hidefragment(transaction)
        supportFragmentManager.findFragmentByTag(tab?.tag as String)?.let {
          transaction.show(it)
        }
        transaction.commit()
      }

    })
    binding.llCopyPolicycode.setOnClickListener(this)
    binding.tvCopyPolicyNumber.setOnClickListener(this)
    binding.btnPay.setOnClickListener(this)
  }


  /**
   * Only queues hide operations on the given transaction; the caller must commit it.
   */
  private fun hidefragment(transaction: FragmentTransaction) {
    supportFragmentManager.fragments.forEach {
      it?.let {
        transaction.hide(it)
      }
    }

  }


  /**
   * All rendering sits inside policyInfo?.let, so a null policyInfo stores podetail but leaves
   * every view and fragment untouched.
   */
  private fun setData(policydetail: CarPolicyDetailInfo) {
    this.podetail = policydetail
    policydetail.policyInfo?.let {
      binding.tvTopCatename.text = it.categoryShortName.default_("")
      val user = SharePrefsUtil.getInstance().user
      val currency = it.currency
      val operationStatus = it.operationStatus
      // An empty value shows the copy_null text; onClick compares against that same text to refuse
      // copying it.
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
      binding.carPolicyDetailTvInsname.text = it.name.default_("")
      binding.tvPolicyStatus.text = StatusUtil.getPolicyStatusStr(it.policyStatus, this)
      binding.tvPaymentStatus.text = StatusUtil.getPayStatusStr(it.payStatus, this)
      if (it.policyStatus != 105 && (it.policyStatus == 101 || it.policyStatus == 102 || it.policyStatus == 103)) {
        it.payStatus
      }
      // The branches are checked in order. Example: policyStatus 101 and not frozen gives SUBMIT,
      // whatever payStatus is. policyStatus 102, 103 or 104 with payStatus 101 and not frozen
      // gives PAY. Anything else, including any frozen policy, hides the button.
      if (hideTag==null || hideTag != "hide_downline_info") {
      if (it?.policyStatus == 101 && !it.isFreeze) {
        binding.btnPay.visibility = View.VISIBLE
        binding.btnPay.text = getString(R.string.withdraw_add_bank_submit)
        btnPayOption = SUBMIT

      } else if (it?.payStatus == 101 && (it.policyStatus == 103 ||
                  it.policyStatus == 104 || it.policyStatus == 102) && !it.isFreeze) {
        binding.btnPay.visibility = View.VISIBLE
        binding.btnPay.text =  getString(R.string.car_sp3_prodetail_paynow)
        btnPayOption = PAY
      } else {
        binding.btnPay.visibility = View.GONE
      }

      if (it.canRenew == 2) {
        if (it.isFreeze) {
        }
      }

      }

      if (it.claimResult == null || it.claimResult != 102 || it.policyStatus == 104) {
        it.canClaim()
      }
      // True only when policyStatus is 102, 103 or 104 and payStatus is 101; the freeze flag is
      // not considered here.
      canEditProof = (it.policyStatus == 104 || it.policyStatus == 102 ||
              it.policyStatus == 103) && it.payStatus == 101
      binding.tvCmpName.text = it.insuranceCompany.default_("")
      binding.tvProductName.text = it.prodcut.default_("")
      // The coverage period is shown only when both the effective and expire times are positive;
      // otherwise it is "-". The order time written here is overwritten by the orderTime block
      // below.
      if (it.effectiveTime > 0 && it.expireTime > 0) {
        val start: String
        val end: String
        // When a user is stored in prefs, that user's time zone is used for formatting; otherwise
        // the overload without a zone is used.
        if (user != null) {
          binding.tvOrderTime.text = FormatUtils.millis2Str(it.orderTime, "dd/MM/yyyy (HH:mm)", user.timeZone, user.timeZoneStr)

          start = FormatUtils.millis2Str(it.effectiveTime, "dd/MM/yyyy", user.timeZone, user.timeZoneStr)
          end = FormatUtils.millis2Str(it.expireTime, "dd/MM/yyyy", user.timeZone, user.timeZoneStr)
        } else {
          binding.tvOrderTime.text = FormatUtils.millis2Str(it.orderTime, "dd/MM/yyyy (HH:mm)")

          start = FormatUtils.millis2Str(it.effectiveTime, "dd/MM/yyyy")
          end = FormatUtils.millis2Str(it.expireTime, "dd/MM/yyyy")

        }
        binding.tvCoveragePeriod.text = "$start - $end"
      } else {
        binding.tvCoveragePeriod.text = "-"
      }
      if (it.orderTime > 0) {
        if (user != null) {
          binding.tvOrderTime.text = FormatUtils.millis2Str(it.orderTime, "dd/MM/yyyy (HH:mm)", user.timeZone, user.timeZoneStr)
        } else {
          binding.tvOrderTime.text = FormatUtils.millis2Str(it.orderTime, "dd/MM/yyyy (HH:mm)")
        }
      } else {
        binding.tvOrderTime.text = "-"
      }
      // A quote status forces the order time back to "-" even when a time was just formatted.
      if (StatusUtil.isQuote(it.policyStatus)) {
        binding.tvOrderTime.text = "-"
      }
      val payTime = it.payTime
      if (payTime > 0) {
        if (user != null) {
          binding.tvPaymentTime.text = FormatUtils.millis2Str(payTime, "dd/MM/yyyy (HH:mm)", user.timeZone, user.timeZoneStr)
        } else {
          binding.tvPaymentTime.text = FormatUtils.millis2Str(payTime, "dd/MM/yyyy (HH:mm)")
        }
      } else {
        binding.tvPaymentTime.text = "-"
      }
      // Shows "yes" for every operationStatus except 101 and 104.
      if (operationStatus != 101 && operationStatus != 104) {
        binding.tvReviewed.text = getString(R.string.pd_reviewby_ins_yes)
      } else {
        binding.tvReviewed.text = getString(R.string.pd_reviewby_ins_no)
      }


      // The first car row joins area code and plate number with " | ", and each part goes through
      // TextUtil.checkNull.
      val carinfo = CarInfo()
      val carList = mutableListOf<TabData>()
      carList.add(TabData(getString(R.string.car_info_item6), "${TextUtil.checkNull(it.areaCode)} | ${TextUtil.checkNull(it.plateNo)}"))
      carList.add(TabData(getString(R.string.car_info_item2), it.year))
      carList.add(TabData(getString(R.string.car_sp4_item_chassis), it.chassis))
      carList.add(TabData(getString(R.string.car_sp4_item_engine), it.engine))
      carList.add(TabData(getString(R.string.car_sp1_item_title9), it.autoCategoryName))

      carinfo.brand = it.brand
      carinfo.year = it.year
      carinfo.type = it.type
      carinfo.series = it.series
      // Usage "1" maps to personal; any other value, including null, maps to office. The local
      // value feeds the usage row.
      var usage = getString(R.string.tx_office)
      if (it?.usage != null) {
        if (it?.usage == "1") {
          carinfo.usage = getString(R.string.tx_personal)
          usage = getString(R.string.tx_personal)
        } else {
          carinfo.usage = getString(R.string.tx_office)
        }
      } else {
        carinfo.usage = getString(R.string.tx_office)
      }
      carList.add(TabData(getString(R.string.car_info_item5), usage))
      carList.add(TabData(getString(R.string.pd_vip_notes_title), getString(R.string.pd_vip_notes)))
      (supportFragmentManager.findFragmentByTag(CAR_INFO) as? FragmentTabData)?.setData(carList)

      // The service fee and total service fee rows are both formatted from basicAmount with the
      // policy currency.
      val servicList = mutableListOf<TabData>()
      servicList.add(TabData(getString(R.string.pd_serviceinfo_provider), it.membershipProvider))
      servicList.add(TabData(getString(R.string.pd_serviceinfo_proname), it.productName))
      servicList.add(TabData(getString(R.string.pd_serviceinfo_plan), it.typeOfMembershipPlan))
      servicList.add(TabData(getString(R.string.pd_vip_service_des), getString(R.string.pd_vip_plan_str)))
      servicList.add(TabData(getString(R.string.pd_vip_service_fee), TextUtil.addCommaForAmount(currency, it.basicAmount)))
      servicList.add(TabData(getString(R.string.pd_vip_total_service_fee), TextUtil.addCommaForAmount(currency, it.basicAmount)))
      (supportFragmentManager.findFragmentByTag(MEMBERSHIP_INFO) as? FragmentTabData)?.setData(servicList)

      val productList = mutableListOf<TabData>()
      productList.add(TabData(getString(R.string.pd_vip_pro_info_title), getString(R.string.pd_vip_pro_info_des)))
      (supportFragmentManager.findFragmentByTag(PRODUCT_INFO) as? FragmentTabData)?.setData(productList)

      val termsList = mutableListOf<TabData>()
      // The first terms row has an empty title and only content.
      termsList.add(TabData("", getString(R.string.pd_vip_terms_content1)))
      termsList.add(TabData(getString(R.string.pd_vip_terms_content2_title), getString(R.string.pd_vip_terms_content2)))
      (supportFragmentManager.findFragmentByTag(TERMS_INFO) as? FragmentTabData)?.setData(termsList)

      // Four rows go to the existing-info fragment: company name and policy number with
      // additional_type 1, and the policy picture and endorsement picture with additional_type 4.
      // FragmentAddtionInfo decides how each type is shown.
      val AddtionList = mutableListOf<AddtionShowInfo>()
      val showCompany = AddtionShowInfo()
      showCompany.additional_type = 1
      showCompany.additional_name = getString(R.string.automate_companyname)
      showCompany.additional_content = it.existPolicyInsuranceCompanyName
      AddtionList.add(showCompany)
      val showPolicy = AddtionShowInfo()
      showPolicy.additional_type = 1
      showPolicy.additional_name = getString(R.string.automate_policy_number)
      showPolicy.additional_content = it.existPolicyInsurancePolicyNumber
      AddtionList.add(showPolicy)
      val showPrev = AddtionShowInfo()
      showPrev.additional_type = 4
      showPrev.additional_name = getString(R.string.car_sp5_item_preview)
      showPrev.additional_content = it.existPolicyAutoPolicyPicture
      AddtionList.add(showPrev)
      val showEnd = AddtionShowInfo()
      showEnd.additional_type = 4
      showEnd.additional_name = getString(R.string.car_sp5_endorse)
      showEnd.additional_content = it.existPolicyEndorsPicture
      AddtionList.add(showEnd)
      (supportFragmentManager.findFragmentByTag(EXISTING_INFO) as? FragmentAddtionInfo)?.setShowData(AddtionList)
      // After all fragments hold data, only the membership fragment is shown. This matches the
      // first tab, which TabLayout selects by default.
      transaction = supportFragmentManager.beginTransaction()
      hidefragment(transaction)
      supportFragmentManager.findFragmentByTag(MEMBERSHIP_INFO)?.let {
        transaction.show(it)
      }
      transaction.commit()
    }
  }

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_automate_policy_detail
  }

  override fun initViewModel(): AutomatePolicyDetailModel {
    return AutomatePolicyDetailModel(this)
  }

  /**
   * The dialog is dismissed on every callback, success or failure. A failure shows any.toString()
   * as the message. Success codes other than 1000 and 1001 are ignored.
   */
  override fun onCallback(result: Boolean, any: Any, code: Int) {
    dismissDialog()
    if (result) {
      when (code) {
        1000 -> {
          // The payload is rendered only when it is a CarPolicyDetailInfo; any other type is
          // dropped silently.
          if (any is CarPolicyDetailInfo) {
            setData(any)
          }
        }
        // Shows the dialog again and re-requests the detail with the stored policyCode; that
        // answer arrives as code 1000.
        1001 -> {
          showDialog("")
          viewModel.getPolicyDetail(policyCode)
        }
      }

    } else {
      showMsg(any.toString())
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      // Copies the text currently displayed rather than a model field, so the copy_null
      // placeholder has to be rejected. Clipboard exceptions are swallowed without a message.
      R.id.ll_copy_policycode -> { // 复制 FuseCode 号码.
        val fusecode = getTextStr(binding.carPolicyDetailTvPocode).default_("")
        if (!TextUtils.isEmpty(fusecode) && fusecode != getString(R.string.copy_null)) {
          try {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("link", fusecode)
            cmb.setPrimaryClip(mClipData)
            showMsg(getString(R.string.pd_copy_fusecode_suc))
          } catch (e: Exception) {
          }
        } else {
          showMsg(getString(R.string.copy_null))
        }
      }
      // Works the same way as the FuseCode copy, but reads from the policy number view and shows
      // its own success text.
      R.id.tv_copy_policy_number -> { // 复制政策号码.
        val policyNumber = getTextStr(binding.carPolicyDetailTvPolicynum).default_("")
        if (!TextUtils.isEmpty(policyNumber) && policyNumber != getString(R.string.copy_null)) {
          try {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("link", policyNumber)
            cmb.setPrimaryClip(mClipData)
            showMsg(getString(R.string.pd_copy_policycode_suc))
          } catch (e: Exception) {
          }
        } else {
          showMsg(getString(R.string.copy_null))
        }
      }
      R.id.btnPay -> {
        // Guards against a tap that arrives before setData has run.
        if (!this::podetail.isInitialized) return
        when (btnPayOption) {
          SUBMIT -> {
            // 提交.
            BuriedPointUtil.getInstance().onClick("20635", "FILL IN THE QUOTATION")
            showDialog("")
            // Sends the stored policyCode together with the current payStatus; the outcome comes
            // back through onCallback.
            viewModel.changeStatus(policyCode, podetail.policyInfo.payStatus)
          }
          PAY -> {
            // 支付.
            BuriedPointUtil.getInstance().onClick("20612", "PAY NOW")
            // These keys are read by ActivityPaymentList. Endorse policies also pass the original
            // main policy code and the "no_cuspay" tag; all other policies pass
            // "from_policy_detail".
            val bundle = Bundle()
            bundle.putString("params", podetail.policyInfo.mainPolicyNumber)
            bundle.putString("child_fuse_code", podetail.policyInfo.fuseCode)
            bundle.putLong("data", podetail.policyInfo.payAmount)
            bundle.putLong("data", podetail.policyInfo.payAmount)
            if (podetail.policyInfo.isEndorse()) {
              bundle.putString("original_policy_code", podetail.policyInfo.oldMainPolicyCode)
              bundle.putString("tag", "no_cuspay")
            } else {
              bundle.putString("tag", "from_policy_detail")
            }
            bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", podetail.policyInfo.isPayNowType)
            bundle.putBoolean("mix_pay_tag", podetail.policyInfo.isMixPay())
            // Sets the application-wide type to 15 and resets the StartPageInfor type before the
            // payment screen starts.
            FuseApplication.INS.setType(15)
            bundle.putString("pro", podetail.policyInfo.productCode)
            StartPageInfor.getInstance().setType("")
            startActivity(ActivityPaymentList::class.java, false, bundle)
          }
        }
      }


    }
  }

  /**
   * Supplies the page identity that BaseActivity's buried-point tracking uses for this screen.
   */
  override fun setThisPage(): BpPageInfor {
    return BpPageInfor("10603", "Policy Detail")
  }
}
