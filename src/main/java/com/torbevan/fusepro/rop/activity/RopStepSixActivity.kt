/*
 * Shows the last step of a six-step ROP purchase flow. The page is a read-only summary of product,
 * insured and beneficiary data, with a disclaimer and buttons to order the policy with payment now
 * or later. initParam copies the serialized beans passed in the intent into lateinit fields,
 * initData turns them into summary rows and view states, and every onStart rebuilds the
 * RopOrderBean from whichever fields are initialized. The pay buttons act only once that bean
 * exists; they set payMethod and mTag and hand off to the view model's orderPolicy. A disclaimer
 * string arriving on the sticky Disclaimer bus channel is shown once in a dialog, and any non-null
 * finishRop value closes the page after detaching that observer.
 */
package com.torbevan.fusepro.rop.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.httpsHelper.RequestUIHelper
import com.example.baselibrary.utils.LocationUtil
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.RopStepSixActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.entity.DisclaimerContent
import com.torbevan.fusepro.marineCargo.adapter.CargoDataAdapter
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.marineCargo.bean.TrackBean
import com.torbevan.fusepro.rop.DisclaimerDialog
import com.torbevan.fusepro.rop.adapter.RopStepFiveListAdapter
import com.torbevan.fusepro.rop.bean.BeneficiaryPerson
import com.torbevan.fusepro.rop.bean.HolderInfoBean
import com.torbevan.fusepro.rop.bean.PostDataLocal
import com.torbevan.fusepro.rop.bean.ProductInfoBean
import com.torbevan.fusepro.rop.bean.QueryProductListBean
import com.torbevan.fusepro.rop.bean.RopFourLocalData
import com.torbevan.fusepro.rop.bean.RopOrderBean
import com.torbevan.fusepro.rop.viewmode.RopStepSixViewMode
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.util.Calendar

class RopStepSixActivity : BaseActivity<RopStepSixActivityBinding, RopStepSixViewMode>(), MyOnClickListener {
    /**
     * Rebuilt from scratch on every onStart by setOrderParam. The click handlers check
     * isInitialized, so they do nothing before the first onStart, and payMethod is the only field
     * written afterwards.
     */
    lateinit var orderBean: RopOrderBean

    /**
     * These input fields are assigned in initParam only when the matching intent extra is present,
     * so any of them may stay uninitialized. Most readers guard with isInitialized, but
     * getInsuredDetails and setOrderParam also read postDataLocal, queryProductListBean or
     * productInfoBean without a guard once fourLocalData is set.
     */
    lateinit var fourLocalData: RopFourLocalData
    lateinit var postDataLocal: PostDataLocal
    lateinit var queryProductListBean: QueryProductListBean
    lateinit var trackBean: TrackBean

    lateinit var holderInfo: HolderInfoBean
    lateinit var fiveLocalData: ArrayList<BeneficiaryPerson>
    /**
     * Held as Any and copied into orderBean.questionnaire unchanged.
     */
    lateinit var questions: Any
    lateinit var productInfoBean: ProductInfoBean
    /**
     * Filled by the sticky Disclaimer bus observer, not from the intent; onStart shows the dialog
     * only once this holds a value.
     */
    lateinit var disclaimer: String

    /**
     * LazyThreadSafetyMode.NONE adds no locking. The adapters are created on first touch, which
     * here happens from initData and onStart.
     */
    val proAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CargoDataAdapter(this)
    }

    val insAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CargoDataAdapter(this)
    }

    /**
     * Receives the beneficiary list in onStart rather than initData, so it is reset to
     * fiveLocalData each time the page comes back into view.
     */
    val beneAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RopStepFiveListAdapter(this)
    }

    override fun initViewModel(): RopStepSixViewMode {
        return RopStepSixViewMode(this)
    }

    override fun initParam() {
        // Registered with observeStickyForever, so the latest Disclaimer value posted before this
        // page opened is delivered at once. Because it is not bound to the lifecycle, it is
        // removed by hand, both on finishRop and in onDestroy.
        disclaimeralObserver = Observer<String> {
            disclaimer = it
        }
        LiveEventBus.get().with("Disclaimer", String::class.java).observeStickyForever(disclaimeralObserver)
        // Delivery is not sticky, so a finishRop value posted before this observer registers
        // does not close the page.
        LiveEventBus.get().with("finishRop", String::class.java).observe(this, Observer<String> {
            // Any non-null value closes the page, including the empty string posted by the
            // disclaimer's No button.
            if (it != null) {
                LiveEventBus.get().with("Disclaimer", String::class.java).removeObserver(disclaimeralObserver)
                finish()
            }
        })

        // Each extra is optional, and a missing key leaves its field uninitialized. The casts
        // throw ClassCastException if a key holds another type.
        intent?.extras?.getSerializable("holderInfo")?.let {
            holderInfo = it as HolderInfoBean
        }

        intent?.extras?.getSerializable("RopQuestions")?.let {
            questions = it
        }

        intent?.extras?.getSerializable("PostDataLocal")?.let {
            postDataLocal = it as PostDataLocal
        }

        intent?.extras?.getSerializable("QueryProductListBean")?.let {
            queryProductListBean = it as QueryProductListBean
        }

        intent?.extras?.getSerializable("RopStepFourData")?.let {
            fourLocalData = it as RopFourLocalData
        }

        intent?.extras?.getSerializable("TrackBean")?.let {
            trackBean = it as TrackBean
        }

        intent?.extras?.getSerializable("ProductInfoBean")?.let {
            productInfoBean = it as ProductInfoBean
        }

        intent?.extras?.getSerializable("BeneficiaryList")?.let {
            @Suppress("UNCHECKED_CAST")
            fiveLocalData = it as ArrayList<BeneficiaryPerson>
        }
    }

    // Expects the birth date as dd/MM/yyyy
    private fun getInsuredAge(birth: String): Int {
        // Age is the current year minus the birth year, reduced by one when this year's birthday
        // has not yet come. Example: a birth year 10 before the current one with a birth month
        // later than the current month gives 10 - 1 = 9. The same month with a birth day later
        // than today also gives 9.
        val c = Calendar.getInstance()
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so one is added to compare it with the 1-based month in
        // the string.
        val mMonth = c.get(Calendar.MONTH) + 1
        val mYear = c.get(Calendar.YEAR)
        var age = 0
        val length = birth.length
        // Strings of 9 or fewer characters return 0, which every 1..17 check treats as not a
        // minor. Longer strings are read by fixed positions, and a non-digit in those positions
        // throws NumberFormatException from toInt.
        if (length > 9) {
            val day = birth.substring(0, 2)
            val dayInt = day.toInt()
            val month = birth.substring(3, 5)
            val monthInt = month.toInt()
            val year = birth.substring(6, 10)
            val yearInt = year.toInt()
            age = mYear - yearInt
            if (monthInt > mMonth || monthInt == mMonth && dayInt > mDay) {
                age--
            }
        }
        return age

    }

    override fun onStart() {
        super.onStart()
        if (::fiveLocalData.isInitialized) {
            beneAdapter.setData(fiveLocalData)
        }

        // isShowed limits the dialog to one showing per activity instance. If the sticky value
        // arrives after onStart, the dialog appears on the next onStart instead.
        if (::disclaimer.isInitialized && !isShowed) {
            showDisclaimerDialog()
            isShowed = true
        }

        // Runs on every start, so orderBean exists before any pay button can act, and a payMethod
        // set earlier is dropped.
        setOrderParam()
    }
    var isShowed:Boolean = false
    private fun showDisclaimerDialog() {
        val dialog = DisclaimerDialog(this, disclaimer)
        dialog.setOnBtnClickListener(object : DisclaimerDialog.OnBtnClickListener{
            override fun onOKClicked() {
                dialog.dismiss()
            }

            // Leaves the flow by opening the route and posting an empty finishRop value. This
            // page's own finishRop observer treats that value as non-null and finishes.
            override fun onNoClicked() {
                pageJump("/fusepro/NewNaveActivity");
                LiveEventBus.get().with("finishRop").post("")
            }

        })
        dialog.show()
    }

    /**
     * Assigned in initParam. onDestroy checks isInitialized before removing it, so destruction
     * without initParam having run does not throw.
     */
    lateinit var disclaimeralObserver: Observer<String>
    override fun initData() {
        // MyRxView routes clicks on these three views to myOnClick, which this activity implements
        // through MyOnClickListener.
        MyRxView.getInstance().setMyRxViews(binding.btnPayLater, this)
        MyRxView.getInstance().setMyRxViews(binding.btnPayNow, this)
        MyRxView.getInstance().setMyRxViews(binding.llHolderInfo, this)
        binding.myTitle.setTitleText(FuseApplication.INS.paramHolder.homeGridItem.categoryName)
        // Formats the step label as step 6 of 6.
        binding.tvStep.text = getString(R.string.rop_step, 6, 6)

        binding.recyclerProInfo.layoutManager = LinearLayoutManager(this)
        binding.recyclerProInfo.adapter = proAdapter
        val prodData = getInsInfoData()
        proAdapter.setData(prodData)

        binding.recyclerInsuredInfo.layoutManager = LinearLayoutManager(this)
        binding.recyclerInsuredInfo.adapter = insAdapter
        val inserdData = getInsuredDetails()
        insAdapter.setData(inserdData)

        binding.recyclerBeneficiary.layoutManager = LinearLayoutManager(this)
        binding.recyclerBeneficiary.adapter = beneAdapter

        // Used only for the displayed total; setOrderParam fixes orderBean.currency to IDR
        // regardless of this value.
        currency = SharePrefsUtil.getInstance().user?.currency ?: ""
        if (::productInfoBean.isInitialized) {
            binding.tvTotal.text = TextUtil.addCommaForAmount(currency, productInfoBean.totalAmount.default(0L))
            // Asks the view model for the payment types of this product code, and only when
            // product info was passed.
            viewModel.getPaymentType(productInfoBean.productCode)
        }

        // The holder info row shows only for an insured aged 1 to 17. Age 0, which getInsuredAge
        // also returns for a short date string, hides it.
        binding.llHolderInfo.visibility = if (::queryProductListBean.isInitialized) {
            val age= getInsuredAge(queryProductListBean.birthDate)
            if (age in 1..17){
                View.VISIBLE
            }else{
                View.GONE
            }
        } else View.GONE

        // Both pay buttons follow the agreement checkbox and are enabled only while it is checked.
        binding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnPayNow.isEnabled = isChecked
            binding.btnPayLater.isEnabled = isChecked
        }

        viewModel.getDisclaimer()

        if (::productInfoBean.isInitialized) {
            // epolicyConfig values 1 and 2 hide the e-policy alert; any other value, including
            // null from the safe call, shows it.
            val eConfig = productInfoBean.epolicyConfig?.toInt()
            if (eConfig == 1 || eConfig == 2) {
                binding.frgAlertEpolicy.visibility = View.GONE
            } else {
                binding.frgAlertEpolicy.visibility = View.VISIBLE
            }
        }

    }

    private fun setOrderParam() {
        // A fresh bean each time, so values from the input beans replace older ones and fields of
        // an absent bean stay at the RopOrderBean defaults.
        orderBean = RopOrderBean()
        if (::fiveLocalData.isInitialized) {
            orderBean.beneficiaryDatas = fiveLocalData
        }

        if (::productInfoBean.isInitialized) {
            val it = productInfoBean
            orderBean.adminFee = "${TextUtil.getFormateLong(it.adminFee)}"
            orderBean.agentTypeCode = it.agentTypeCode
            orderBean.channelCode = it.channelCode
            orderBean.companyCode = it.companyCode
            // The order currency is always IDR here, unlike the user currency used for the
            // displayed total.
            orderBean.currency = "IDR"
            orderBean.period = it.period
            orderBean.productCode = it.productCode
            orderBean.sellingPrice = "${TextUtil.getFormateLong(it.sellingPrice.default())}"
            orderBean.serviceFee = "${TextUtil.getFormateLong(it.serviceFee)}"
            orderBean.totalAmount = "${it.totalAmount.default(0L)}"
        }

        if (::queryProductListBean.isInitialized) {
            val it = queryProductListBean
            orderBean.annualIncome = it.annualIncome
            orderBean.birthDate = it.birthDate
            orderBean.buyPlatform = 1
            orderBean.gender = it.gender.toInt()
            orderBean.height = it.height.toInt()
            orderBean.insuredAge = getInsuredAge(it.birthDate)
            orderBean.maritalStatus = it.maritalStatus.toInt()
            orderBean.occupation = it.occupation.toInt()
            orderBean.paymentType = it.paymentType.toInt()
            orderBean.weigth = it.weigth
        }

        if (::fourLocalData.isInitialized) {
            val it = fourLocalData
            orderBean.insuredBankAccountName = it.bankAccountName
            orderBean.insuredBankAccountNumber = it.bankAccountNumber
            orderBean.insuredBankName = it.insuredBankName
            orderBean.insuredEmail = it.insuredEmail
            orderBean.insuredKtpKitas = it.ktpOrKitas
            orderBean.insuredMobileNumber = it.insuredMobile
            orderBean.insuredName = it.insuredName
            orderBean.insuredNationality = it.insuredNationality.toInt()
            orderBean.insuredAddress = it.insuredAddress
            orderBean.insuredBankName = it.insuredBankName
            orderBean.insuredBirthplace = it.birthPlace
            orderBean.insuredCity = it.insuredCity
            orderBean.insuredPostalCode = it.postCode
            orderBean.insuredProvince = it.insuredProvince
            // Reads queryProductListBean without an isInitialized check, so this block needs that
            // bean whenever fourLocalData is present. An age of 1 to 17 gives insured person type
            // 2, and every other age gives type 1.
            val age= getInsuredAge(queryProductListBean.birthDate)
            if (age in 1..17){
                orderBean.insuredPersonType=2
            }else{
                orderBean.insuredPersonType=1
            }
        }

        if (::postDataLocal.isInitialized) {
            val it = postDataLocal
            orderBean.occupationDetail = it.occupation
            it.fusePolicyCode
            orderBean.fusePolicyCode = it.fusePolicyCode
        }

        // LocationUtil.getLocation is called once for the null check and again for each
        // coordinate. Latitude and longitude stay unset when it returns null.
        if (LocationUtil.getLocation(this) != null) {
            orderBean.latitude = "${LocationUtil.getLocation(this).latitude}"
            orderBean.longitude = "${LocationUtil.getLocation(this).longitude}"
        }
        if (::questions.isInitialized) {
            orderBean.questionnaire = questions
        }

        if (::trackBean.isInitialized) {
            val it = trackBean
            orderBean.trackAddress = it.trackAddress
            orderBean.trackRewards = it.trackRewards
            orderBean.tracking = it.tracking.toInt()
            orderBean.mailingInfo = it.mailingInfo
        }
        if (::holderInfo.isInitialized) {
            val it = holderInfo
            orderBean.policyHolderAddress = it.holderAddress
            orderBean.policyHolderAge = it.holderAge
            orderBean.policyHolderAnnualGrossIncome = it.holderIncomeKey
            orderBean.policyHolderBankAccountName = it.holderBankAccountName
            orderBean.policyHolderBankAccountNumber = it.holderBankAccountNumber
            orderBean.policyHolderBankName = it.holderBankName
            orderBean.policyHolderBirthdate = it.holderBirthdate
            orderBean.policyHolderBirthplace = it.holderBirthplace
            orderBean.policyHolderCity = it.holderCity
            orderBean.policyHolderEmail = it.holderEmail
            orderBean.policyHolderGender = it.holderGenderKey
            orderBean.policyHolderKtpKitas = it.holderKtpOrKitas
            orderBean.policyHolderMaritalStatus = it.holderMaritalStatusKey
            orderBean.policyHolderMobileNumber = it.holderMobile
            orderBean.policyHolderName = it.holderName
            orderBean.policyHolderNationality = it.holderNationalityKey
            orderBean.policyHolderOccupation = it.holderOccupationKey
            orderBean.policyHolderPostalCode = it.holderPostCode
            orderBean.policyHolderProvince = it.holderProvince
            orderBean.policyHolderRelation = it.holderRelationKey
        }
    }

    /**
     * Builds the label/value rows of the insured summary in a fixed order and returns an empty
     * list without fourLocalData. Otherwise it also reads postDataLocal, queryProductListBean and
     * productInfoBean, and that access throws if they were not passed.
     */
    private fun getInsuredDetails(): ArrayList<ChooseItemBean> {
        var list = ArrayList<ChooseItemBean>()
        if (::fourLocalData.isInitialized) {
            val it = fourLocalData
            list.add(ChooseItemBean(getString(R.string.rop_insured_name), it.insuredName))
            list.add(ChooseItemBean(getString(R.string.rop_insured_email), it.insuredEmail))
            list.add(ChooseItemBean(getString(R.string.rop_insured_mobile), it.insuredMobile))
            list.add(ChooseItemBean(getString(R.string.rop_insured_nationality), it.ktpTypeTxt))
            // A nationality value of "1" labels the ID number with the KTP string; any other value
            // uses the KITAS string.
            if (it.insuredNationality == "1") {
                list.add(ChooseItemBean(getString(R.string.rop_insured_ktp), it.ktpOrKitas))
            } else
                list.add(ChooseItemBean(getString(R.string.rop_insured_kitas), it.ktpOrKitas))
            list.add(ChooseItemBean(getString(R.string.back_33item3), it.insuredGenderTxt))
            list.add(ChooseItemBean(getString(R.string.rop_insured_occupation), it.insuredOccipationTxt))
            list.add(ChooseItemBean(getString(R.string.rop_insured_postal_code), it.postCode))
            list.add(ChooseItemBean(getString(R.string.rop_insured_province), it.insuredProvince))
            list.add(ChooseItemBean(getString(R.string.rop_insured_city), it.insuredCity))
            list.add(ChooseItemBean(getString(R.string.rop_insured_address), it.insuredAddress))
            list.add(ChooseItemBean(getString(R.string.rop_insured_marital_status), postDataLocal.maritalStatus))
            list.add(ChooseItemBean(getString(R.string.rop_insured_birth_place), it.birthPlace))
            list.add(ChooseItemBean(getString(R.string.rop_insured_birth_date), postDataLocal.birthDate))
            list.add(ChooseItemBean(getString(R.string.rop_insured_age), getInsuredAge(queryProductListBean.birthDate).toString()))
            list.add(ChooseItemBean(getString(R.string.rop_insured_annual_gross_income), postDataLocal.annualIncome))

            list.add(ChooseItemBean(getString(R.string.rop_insured_plan_name), productInfoBean.prodcutName))
            list.add(ChooseItemBean(getString(R.string.rop_insured_bank_name), it.insuredBankName))
            list.add(ChooseItemBean(getString(R.string.rop_insured_bank_account_number), it.bankAccountNumber))
            list.add(ChooseItemBean(getString(R.string.rop_insured_bank_account_name), it.bankAccountName))

        }

        return list
    }

    /**
     * Product rows are the company name, the product name and a fixed ROP row built with the long
     * ChooseItemBean constructor. The list is empty without product info.
     */
    private fun getInsInfoData(): ArrayList<ChooseItemBean> {
        val list = ArrayList<ChooseItemBean>()
        if (::productInfoBean.isInitialized) {
            val it = productInfoBean
            list.add(ChooseItemBean(getString(R.string.car_sp6_item3), it.companyName))
            list.add(ChooseItemBean(getString(R.string.car_sp6_item5), it.prodcutName))
            list.add(ChooseItemBean(getString(R.string.car_sp1_item_title7), "ROP", false, false, 0, 0, false, false, "", "", true))
        }
        return list
    }

    /**
     * Records which button started the order: need_pay_now comes from the pay-now dialog and
     * first_policy from pay later.
     */
    var mTag = ""
    /**
     * Type 3 shows both pay buttons, 1 shows only pay later, 2 shows only pay now, and any other
     * value hides both.
     */
    fun setPaymentTypeView(type: Int) {
        when (type) {
            3 -> {
                binding.btnPayNow.visibility = View.VISIBLE
                binding.btnPayLater.visibility = View.VISIBLE
            }
            1 -> {
                binding.btnPayNow.visibility = View.GONE
                binding.btnPayLater.visibility = View.VISIBLE
            }
            2 -> {
                binding.btnPayNow.visibility = View.VISIBLE
                binding.btnPayLater.visibility = View.GONE
            }
            else -> {
                binding.btnPayNow.visibility = View.GONE
                binding.btnPayLater.visibility = View.GONE
            }
        }
    }

    var currency: String = ""
    /**
     * Configures a GeneralMsgDialog that can be closed neither by cancel nor by touching outside,
     * and whose message is fetched through getRemoteMsg. The RequestUIHelper callbacks show the
     * loading dialog while the request runs and hide it at the end or on any failure, showing the
     * error text when one is given.
     */
    private fun showPaynowHintDialog() {
        val dialog = GeneralMsgDialog(supportFragmentManager, true)
        dialog.setTitie("")
        dialog.setCancelable(false)
        dialog.setOutsideCancelable(false)
        dialog.setCancelText(getString(R.string.tx_cancle))
        dialog.setOkText(getString(R.string.tx_continue))
        dialog.getRemoteMsg(object : RequestUIHelper {
            override fun onRequestStart() {
                showDialog("")
            }

            override fun onRequestEnd() {
                dismissDialog()
            }

            override fun onUserFailure(errorcode: String?) {
                if (errorcode != null) {
                    showMsg(errorcode)
                }
                dismissDialog()
            }

            override fun onUserLocked(isLocked: Boolean, lockedReason: String?) {
                if (isLocked && lockedReason != null) {
                    showMsg(lockedReason)
                }
                dismissDialog()
            }

            // msgRes is a string resource id and is resolved to text before display.
            override fun onNetWorkException(msgRes: Int) {
                val msg = getString(msgRes)
                showMsg(msg)
                dismissDialog()
            }


        })
        // Continue sets payMethod 2 and orders the policy. It relies on orderBean existing, which
        // myOnClick checks before building this dialog.
        dialog.setOkButtonOnClickListener(View.OnClickListener {
            orderBean.payMethod = 2
            mTag = "need_pay_now"
            viewModel.orderPolicy()
            dialog.dismiss()
        })
    }

    /**
     * Chooses the English content when the request language is en_US and the other content
     * otherwise. A null result leaves the condition text unchanged.
     */
    fun setDisclaimer(result: DisclaimerContent?) {
        if (result != null) {
            val content = if ("en_US" == FuseApplication.INS.languageForRequest) result.contentEn else result.contentId
            binding.tvCondition.text = TextUtil.checkNull(content)
        }
    }

    override fun myOnClick(view: View?) {
        var mBundle = Bundle()
        @Suppress("LiftReturnOrAssignment") when (view?.id) {
            R.id.btnPayNow -> {
                if (::orderBean.isInitialized) {
                    showPaynowHintDialog()
                }
            }
            // Pay later orders at once with payMethod 1, without a confirmation dialog.
            R.id.btnPayLater -> {
                if (::orderBean.isInitialized) {
                    orderBean.payMethod = 1
                    mTag = "first_policy"
                    viewModel.orderPolicy()
                }
            }
            // Opens the holder info page, passing holderInfo only when it was received; otherwise
            // the bundle is empty.
            R.id.llHolderInfo -> {
                if (::holderInfo.isInitialized) {
                    mBundle.putSerializable("holderInfo", holderInfo)
                }
                pageJump("/rop/RopShowHolderInfoActivity", mBundle)
            }

        }
    }

    /**
     * Removes the forever Disclaimer observer so the bus stops holding a reference to this
     * activity once it is destroyed.
     */
    override fun onDestroy() {
        if (::disclaimeralObserver.isInitialized) {
            LiveEventBus.get().with("Disclaimer", String::class.java).removeObserver(disclaimeralObserver)
        }
        super.onDestroy()
    }

    override fun setThisPage() = BpPageInfor("")

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.rop_step_six_activity
    }
}
