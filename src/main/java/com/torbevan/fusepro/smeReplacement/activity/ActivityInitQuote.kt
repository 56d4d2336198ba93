/*
 * Screen that totals a list of plans received through the intent, lets the user set a discount and
 * submits the result as a quote request. Product details come from the application's parameter
 * holder in initData, and the plans and an optional product item come from intent extras. setData
 * sums the plans into subTotal and the counters, and setPrice derives the discount and total
 * labels from the shared subTotal, admFee and discount fields. The edit dialog is the only place
 * discount changes, capped at maxRate times subTotal and entered either as an amount or as a
 * percentage. initQuote copies the same totals and each plan's counts and benefit codes into an
 * InitQuoteParam and hands it to the view model, whose onCallback opens the success route or shows
 * the error.
 */
package com.torbevan.fusepro.smeReplacement.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.AppManager
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.ScreenUtil
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityInitialQuoteBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.smeReplacement.adapter.AddPlanOptions
import com.torbevan.fusepro.smeReplacement.adapter.AddPlanOptionsListener
import com.torbevan.fusepro.smeReplacement.adapter.ProductPlanAdapter
import com.torbevan.fusepro.smeReplacement.adapter.getCoveragePeriod
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefit
import com.torbevan.fusepro.smeReplacement.entity.AgeNumberInfo
import com.torbevan.fusepro.smeReplacement.entity.BenefitPlanBean
import com.torbevan.fusepro.smeReplacement.entity.InitQuoteParam
import com.torbevan.fusepro.smeReplacement.entity.InitQuotePlanParam
import com.torbevan.fusepro.smeReplacement.entity.InitQuoteResult
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.ProductPlanBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductDetailBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem
import com.torbevan.fusepro.smeReplacement.model.InitQuoteModel
import com.torbevan.fusepro.utils.RateInputFilter
import java.io.Serializable
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Init Quote
 */
class ActivityInitQuote : BaseActivity<ActivityInitialQuoteBinding, InitQuoteModel>(), ViewModelCallback {
    //product detail
    lateinit var productInfo: SMEProductDetailBean
    /**
     * Optional product item from the "pro" extra; when it is null, initQuote sends existPolicy 0
     * and a null ccBusiness.
     */
    var smeProductItem: SMEProductItem? = null
    //plans
    lateinit var plans: ArrayList<ProductPlanBean>
    /**
     * Sum of the plans' subtotalAmount, recomputed from zero on every setData call; it is the base
     * for both discount caps.
     */
    var subTotal: Long = 0
    /**
     * Discount amount in currency units; starts at 0 and changes only when the edit dialog's OK
     * button accepts the input.
     */
    var discount: Long = 0
    var admFee: Long = 0
    /**
     * Discount as a fraction of subTotal, e.g. 0.05 for 5%, written together with discount by the
     * edit dialog.
     */
    var currentDiscountRate: Double = 0.0
    /**
     * Highest allowed discount as a fraction of subTotal; 0.155 is shown as 15.5% and caps a
     * 10,000 subtotal at 1,550.
     */
    var maxRate = 0.0
    /**
     * Currency suffix of the stored user, read once when the activity is constructed; empty when
     * no user is stored.
     */
    var currency = SharePrefsUtil.getInstance().user?.currency ?: ""
    override fun initViewModel(): InitQuoteModel {
        return InitQuoteModel(this)
    }

    override fun initData() {
        // The cast to a non-null type throws if nothing was saved for this class, so a product
        // detail must be stored before this screen opens.
        productInfo = FuseApplication.INS.paramHolder.getSavedObj(SMEProductDetailBean::class.java) as SMEProductDetailBean
        admFee = TextUtil.getFormateLong(productInfo.adminFee)
        maxRate=TextUtil.getFormateDouble(productInfo.agentTypeProfitRate)
    }

    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        binding.buyspSubTitle.text = getString(R.string.carsetp_spnum, 3, 3)
        binding.rvBenefitPlan.layoutManager = LinearLayoutManager(this)
        MyRxView.getInstance().setRxViews(binding.llAdmTips) { }
        MyRxView.getInstance().setRxViews(binding.llShowDiscount) { showDiscountDialog() }
        MyRxView.getInstance().setRxViews(binding.llDiscount) { showEditDialog() }
        MyRxView.getInstance().setRxViews(binding.btnChangePlan) { finish() }
        MyRxView.getInstance().setRxViews(binding.btnInsNow) { initQuote() }
        var adapter = ProductPlanAdapter(this, true)
        binding.rvBenefitPlan.adapter = adapter
        // Only the plan-detail option is handled: the tapped plan is sent as the "data" extra to
        // the detail route, and other options are ignored.
        adapter.listener = (object : AddPlanOptionsListener {
            override fun onOptionClick(position: Int, options: Int, innerPosition: Int) {
                if (options == AddPlanOptions.CHECK_PLAN_DETAIL) {
                    //show Product_Plan_Detail
                    var bundle = Bundle()
                    var beans = adapter.data
                    bundle.putSerializable("data", beans[position] as Serializable)
                    ARouter.getInstance().build("/sme/ActivityProductPlanDetail").with(bundle).navigation()
                }
            }
        })
        intent?.extras?.let {
            if (it.containsKey("data")) {
                // This is the only assignment of plans, so initQuote needs the "data" extra to
                // have been present.
                plans = it.getSerializable("data") as ArrayList<ProductPlanBean>

                setData(plans)
            }
        }

        intent?.extras?.let {
            if (it.containsKey("pro")) {
                smeProductItem = it.getSerializable("pro") as SMEProductItem?
            }
        }
    }

    /**
     * Fills the summary from the given plans. For example, plans with insNumber 3 and 5 and
     * subtotals 1,000 and 2,500 give 8 insured, 2 plans and a subtotal of 3,500. The current
     * discount is kept as it is, not recalculated, when the plans change.
     */
    fun setData(detail: List<ProductPlanBean>) {
        var count = 0
        //insure period
        if (this::productInfo.isInitialized) {
            // Guarded because productInfo is lateinit, and reading it unset would throw.
            binding.tvInsPeriod.text = getCoveragePeriod(productInfo.cycle, productInfo.cycleUnit, this)
        }
        //sub total
        subTotal = 0
        for (bean in detail) {
            //sub total
            count += bean.insNumber
            subTotal += bean.subtotalAmount

        }
        binding.tvSubtotal.text = TextUtil.addCommaForAmountWithSuffix(subTotal, currency)
        //adminiFee
        binding.tvAdminFee.text = TextUtil.addCommaForAmountWithSuffix(admFee, currency)
        //total Ins
        binding.tvTotalInsNum.text = count.toString()
        //plan number
        binding.tvPlanNmu.text = detail.size.toString()

        //plan
        var adapter = binding.rvBenefitPlan.adapter as ProductPlanAdapter
        // Gives the adapter the same plans that were summed above, so the list and the totals stay
        // in step.
        adapter.data = detail
        //price
        setPrice()
    }

    /**
     * The total is subTotal + admFee − discount; e.g. 3,500 + 100 − 350 = 3,250. Must run after
     * any change to these fields, because nothing else refreshes these labels.
     */
    private fun setPrice() {
        //discount fee
        binding.tvDiscountFee.text = TextUtil.addCommaForAmountWithSuffix(discount, currency)
        //total price
        binding.tvTotalPrice.text = TextUtil.addCommaForAmountWithSuffix(subTotal + admFee - discount, currency)

    }

    /**
     * builds the quote request from the selected plans and submits it
     */
    private fun initQuote() {
        // The progress dialog shown here is dismissed in onCallback, on success and on failure
        // alike.
        showDialog()
        var param = InitQuoteParam()
        //productCode
        if (this::productInfo.isInitialized) {
            param.productCode = productInfo.productCode

        }
        param.adminFee = admFee
        param.discount = discount
        param.buyPlatform = 1

        param.subTotalPremium = subTotal
        // Same formula as the on-screen total in setPrice, so the submitted total matches the
        // displayed one.
        param.totalPremium = subTotal + admFee - discount

        // Three-way mapping: true gives 2, false gives 1, and a null item or flag gives 0.
        param.existPolicy = if (smeProductItem?.hasPoliciesBefore == true) 2 else if (smeProductItem?.hasPoliciesBefore == false) 1 else 0
        param.ccBusiness = smeProductItem?.ccBusiness

        var list = ArrayList<InitQuotePlanParam>()
        // One InitQuotePlanParam per plan, in list order.
        for (bean in plans) {
            var planParam = InitQuotePlanParam()
            planParam.childrenNumber = bean.childNum
            planParam.employeeFemaleNumber = bean.empFemaleNum
            planParam.employeeMaleNumber = bean.empMaleNum
            planParam.spouseFemaleNumber = bean.spouseFemaleNum
            planParam.spouseMaleNumber = bean.spouseMaleNum
            //inpatient
            val inpat = bean.inpatientBenefit
            planParam.inpatientCode = inpat?.appliedPlan?.code.default()
            planParam.inpatientName = inpat?.appliedPlan?.name.default()
            planParam.totalAmount = bean.subtotalAmount
            //outpatient
            planParam.outpatientCode = findBenefitByType(AdditionalBenefit.OUTPATIENT.bpType, bean.additionalBenefits)?.code.default()
            planParam.outpatientName = findBenefitByType(AdditionalBenefit.OUTPATIENT.bpType, bean.additionalBenefits)?.name.default()
            //dental
            planParam.dentalCode = findBenefitByType(AdditionalBenefit.DENTAL.bpType, bean.additionalBenefits)?.code.default()
            planParam.dentalName = findBenefitByType(AdditionalBenefit.DENTAL.bpType, bean.additionalBenefits)?.name.default()
            //maternity
            planParam.maternityCode = findBenefitByType(AdditionalBenefit.MATERNITY.bpType, bean.additionalBenefits)?.code.default()
            planParam.maternityName = findBenefitByType(AdditionalBenefit.MATERNITY.bpType, bean.additionalBenefits)?.name.default()
            //glasses
            planParam.glassesCode = findBenefitByType(AdditionalBenefit.GLASSES.bpType, bean.additionalBenefits)?.code.default()
            planParam.glassesName = findBenefitByType(AdditionalBenefit.GLASSES.bpType, bean.additionalBenefits)?.name.default()

            var ageInfos = ArrayList<AgeNumberInfo>()
            //insured counts of the plan itself, followed by the age based entries
            ageInfos.add(AgeNumberInfo(18, "", bean.childNum, bean.empFemaleNum, bean.empMaleNum, bean.spouseFemaleNum, bean.spouseMaleNum, bean.maternityFemaleNumber))
            // The age-based list may be null, and then only the plan's own entry is sent.
            val ageList = bean.amountWithAgeCalculationDtoList
            if (ageList != null) {
                for (ele in ageList) {
                    ageInfos.add(ele)
                }
            }
            planParam.amountWithAgeCalculationDtoList = ageInfos

            list.add(planParam)
        }
        //plan info
        param.productPlanQOList = list
        // The result arrives through onCallback.
        viewModel.initQuote(param)

    }

    /**
     * select certain benefit
     */
    private fun findBenefitByType(bpType: Int, additionalBenefits: Array<ProductBenefitBean>): BenefitPlanBean? {
        // Linear scan that returns the applied plan of the first benefit with a matching bpType;
        // later duplicates are ignored, and the match's appliedPlan may itself be null.
        for (ele in additionalBenefits) {
            if (ele.bpType == bpType) {
                return ele.appliedPlan
            }
        }
        return null
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        dismissDialog()
        if (result) {
            //submit success
            val obj = (any as InitQuoteResult)
            val bundle = Bundle()
            bundle.putSerializable("data", obj)
            ARouter.getInstance().build("/sme/ActivitySubmitSuccess").with(bundle).navigation()
        } else {
            //show error
            showMsg(any.toString())
        }
    }

    /**
     * show admin tips
     */
    private fun showAdminTips() {
        GeneralFrameDialog.getInstance().apply {
            setContens(this@ActivityInitQuote.getString(R.string.adm_tips))
            rightContent(this@ActivityInitQuote.getString(R.string.car_endor_noneedpay_dialog_close))
            show(supportFragmentManager,"showAdminTips")
        }
    }



    /**
     * show discount
     */
    private fun showDiscountDialog() {
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier; the views can only be looked up
        // after that.
        var mAlertDialog = AlertDialog.Builder(this).create()
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.show()
        mAlertDialog.setContentView(R.layout.dialog_showdiscount)

        val window = mAlertDialog.window!!
        val layoutParams = window.attributes
        // 去掉Dialog默认的padding
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog takes 90% of the screen width.
        layoutParams.width = (ScreenUtil.getScreenWidth(this) * 0.9).toInt() // 宽度

        window.attributes = layoutParams
        val showDis_tv_rate = mAlertDialog.findViewById<View>(R.id.show_dis_tv_rate) as TextView
        val showDis_tv_basedis = mAlertDialog.findViewById<View>(R.id.show_dis_tv_basedis) as TextView
        val showDis_tv_discount = mAlertDialog.findViewById<View>(R.id.show_dis_tv_discount) as TextView
        val showDis_tv_acfee = mAlertDialog.findViewById<View>(R.id.show_dis_tv_acfee) as TextView
        val showDis_btn_cancel = mAlertDialog.findViewById<View>(R.id.show_dis_btn_cancel) as Button
        var rate = (maxRate)
        val bigDecimal = BigDecimal(rate)
        // Rate as a percentage to four significant digits; e.g. 0.155 gives 15.50, shown as 15.5%.
        var moneyPercent = bigDecimal.multiply(BigDecimal(100), MathContext(4, RoundingMode.HALF_UP))
        showDis_tv_rate.text = getString(R.string.car_sp3_prodetail_total_kamisi, moneyPercent.toDouble().toString() + "%")

        // Full available discount, maxRate × subTotal, cut to a whole amount by toLong; the edit
        // dialog uses the same value as its amount cap. With 0.155 and 10,000 this is 1,550, and
        // after a discount of 500 the last line shows 1,050.
        val baseDis = bigDecimal.multiply(BigDecimal(subTotal), MathContext(10, RoundingMode.HALF_UP)).toLong()
        showDis_tv_basedis.text = TextUtil.addCommaForAmountWithSuffix(baseDis, currency)
        showDis_tv_discount.text = TextUtil.addCommaForAmountWithSuffix(discount, currency)
        showDis_tv_acfee.text = TextUtil.addCommaForAmountWithSuffix(baseDis - discount, currency)
        showDis_btn_cancel.setOnClickListener { mAlertDialog.dismiss() }


    }

    /**
     * 1 when the discount was last entered as a rate, 2 when it was entered as an amount; it
     * changes only on accepted input.
     */
    var discountType: Int = 1

    /**
     * edit discount, either as an amount or as a rate
     */
    private fun showEditDialog() {
        var mAlertDialog = AlertDialog.Builder(this).create()
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.show()
        mAlertDialog.setContentView(R.layout.dialog_edit_discount)

        val window = mAlertDialog.window!!
        val layoutParams = window.attributes
        // 去掉Dialog默认的padding
        window.setBackgroundDrawableResource(android.R.color.transparent)
        layoutParams.width = (ScreenUtil.getScreenWidth(this) * 0.9).toInt() // 宽度

        // 设置Dialog获取焦点，之后才可以正常的输入文字
        mAlertDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // This screen ticks cb_normal for rate entry and cb_discount for amount entry:
        // each is the box of its row.
        val cb_normal = mAlertDialog.findViewById<View>(R.id.cb_discount) as CheckBox
        val cb_discount = mAlertDialog.findViewById<View>(R.id.cb_normal) as CheckBox
        val llDiscount = mAlertDialog.findViewById<View>(R.id.ll_discount)
        val llNormal = mAlertDialog.findViewById<View>(R.id.ll_normal)
        val tv_currency = mAlertDialog.findViewById<View>(R.id.tv_currency) as TextView
        val ed_value = mAlertDialog.findViewById<View>(R.id.ed_value) as EditText
        val ed_ratevalue = mAlertDialog.findViewById<View>(R.id.ed_ratevalue) as EditText
        ed_ratevalue.setFilters(arrayOf<InputFilter>(RateInputFilter()))
        val tv_errorlog = mAlertDialog.findViewById<View>(R.id.tv_errorlog) as TextView
        val dialog_ed_dis_cancel = mAlertDialog.findViewById<View>(R.id.dialog_ed_dis_cancel) as Button
        val dialog_ed_dis_ok = mAlertDialog.findViewById<View>(R.id.dialog_ed_dis_ok) as Button
        tv_currency.text = currency
        // Prefills the amount field with the current discount; switching rows clears the field.
        ed_value.setText(discount.toString())
        val rate = (maxRate)
        val bigDecimal = BigDecimal(rate)
        // To ten significant digits, as the amount cap below. For example, 0.155 × 100 gives 15.5.
        val maxRatePercent = bigDecimal.multiply(BigDecimal(100), MathContext(10, RoundingMode.HALF_UP)).toDouble()
        val subTotalDecimal = BigDecimal(subTotal)
        // Amount cap for this opening of the dialog, computed as in showDiscountDialog.
        val maxDiscount = bigDecimal.multiply(subTotalDecimal, MathContext(10, RoundingMode.HALF_UP)).toLong()
        // One listener serves all four views and dispatches on the view id.
        val cls = View.OnClickListener { view ->
            when (view.id) {
                R.id.dialog_ed_dis_cancel -> mAlertDialog.dismiss()
                R.id.dialog_ed_dis_ok ->
                    if (cb_discount.isChecked) {
                        var value: Long = 0

                        // Text that is empty or not a whole number leaves value at 0, which passes
                        // the range check and sets the discount to zero.
                        try {
                            value = ed_value.text.toString().toLong()
                        } catch (e: Exception) {

                        }
                        // Out-of-range input shows the error line and keeps the dialog open, and
                        // nothing else changes.
                        if (value < 0 || value > maxDiscount) {
                            tv_errorlog.visibility = View.VISIBLE
                        } else {
                            discountType = 2
                            discount = value
                            //reset price
                            setPrice()
                            // Rate derived from the amount: value gets scale 7 and is divided with
                            // rounding mode 4 (HALF_UP), which keeps scale 7, so 500 over 10,000
                            // gives 0.0500000, i.e. 0.05. A zero subtotal yields 0.0 rather than a
                            // division by zero.
                            currentDiscountRate = if (subTotal == 0L) 0.0 else BigDecimal(value).setScale(7, RoundingMode.HALF_UP).divide(subTotalDecimal, 4).toDouble()
                            mAlertDialog.dismiss()
                        }
                    } else {
                        var value = 0.0
                        // As on the amount path, unparsable text leaves 0.0, which is accepted as
                        // no discount.
                        try {
                            value = ed_ratevalue.text.toString().toDouble()
                        } catch (e: Exception) {
                        }

                        // Here the rate is a percentage, so it is checked against maxRate × 100.
                        if (value < 0 || value > maxRatePercent) {
                            tv_errorlog.visibility = View.VISIBLE
                        } else {
                            discountType = 1
                            // Amount from the rate: subTotal × value/100, rounded up at ten
                            // significant digits so that a binary fraction just below the decimal
                            // still gives the expected result, after which toLong drops any
                            // fraction. With 10,000 and 15.5, the double 0.155 is slightly below
                            // itself, the product 1,549.99… rounds up to 1,550, and the discount
                            // is 1,550.
                            discount = subTotalDecimal.multiply(BigDecimal(value / 100), MathContext(10, RoundingMode.UP)).setScale(1, RoundingMode.UP).toLong()
                            //reset price
                            setPrice()
                            // Stores the fraction to seven decimals, e.g. 15.5 gives 0.155.
                            currentDiscountRate = BigDecimal(value / 100).setScale(7, RoundingMode.HALF_UP).toDouble()
                            mAlertDialog.dismiss()
                        }
                    }
                R.id.ll_discount ->
                    if (!cb_normal.isChecked) {
                        // Switches to rate entry: ticks this row, unticks the other, shows % and
                        // the rate field, and empties it. Tapping the row that is already active
                        // does nothing, so any typed text is kept.
                        cb_normal.isChecked = true
                        cb_discount.isChecked = false
                        tv_currency.text = "%"
                        ed_value.visibility = View.GONE
                        ed_ratevalue.visibility = View.VISIBLE
                        ed_ratevalue.setText("")

                    }
                R.id.ll_normal ->
                    if (!cb_discount.isChecked) {
                        // Mirror of the rate switch, back to amount entry in the user's currency.
                        cb_normal.isChecked = false
                        cb_discount.isChecked = true
                        tv_currency.text = currency
                        ed_value.visibility = View.VISIBLE
                        ed_ratevalue.visibility = View.GONE
                        ed_value.setText("")
                    }
            }
        }
        dialog_ed_dis_cancel.setOnClickListener(cls)
        dialog_ed_dis_ok.setOnClickListener(cls)
        llDiscount.setOnClickListener(cls)
        llNormal.setOnClickListener(cls)

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_initial_quote
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }


}
