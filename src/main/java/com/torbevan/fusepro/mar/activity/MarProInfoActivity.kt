/*
 * Shows an insurance product's detail page and sends the user on to a quote or a purchase.
 * initParam reads the product code, listing bean, price range and step-one data from the launching
 * intent, and registers a "finishMar" bus listener. initData wires click handling, asks the view
 * model for data when a product code is set, and shows coupon and overriding labels from optional
 * extras. myOnClick reads viewModel.result when each click happens, so an action does nothing
 * while that result or the intent values it needs are missing. Get Quote fills the shared
 * quoteParam through setQuoteParam before passing it on.
 */
package com.torbevan.fusepro.mar.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.MarProductInfoActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.mar.bean.Amount
import com.torbevan.fusepro.mar.bean.ProductInfo
import com.torbevan.fusepro.mar.bean.ProductQueryBean
import com.torbevan.fusepro.mar.bean.QuoteOrderParam
import com.torbevan.fusepro.mar.bean.StepOneAllData
import com.torbevan.fusepro.mar.viewmode.MarProInfoViewMode

class MarProInfoActivity : BaseActivity<MarProductInfoActivityBinding, MarProInfoViewMode>(), MyOnClickListener {

    /**
     * Each lateinit property is assigned only in initParam, and only when its extra is present.
     * Readers check isInitialized first, because reading an unset one throws.
     */
    lateinit var productCode: String
    lateinit var productListBean: ProductQueryBean
    lateinit var goodsPriceRange: String
    lateinit var stepOneAllData: StepOneAllData
    /**
     * One instance lasts for the whole activity, and setQuoteParam overwrites it on each quote
     * click. A field whose result value is null keeps whatever an earlier click or the constructor
     * left there.
     */
    private val quoteParam = QuoteOrderParam()

    override fun initViewModel(): MarProInfoViewMode {
        return MarProInfoViewMode(this)
    }

    override fun initParam() {
        intent?.extras?.apply {
            // With a non-null default, getString never returns null here. So productCode is set
            // whenever the intent has any extras, and is "" when the key is absent.
            getString("productCode", "")?.apply {
                productCode = this
            }
        }
        intent?.extras?.apply {
            get("productListBean")?.apply {
                // The cast expects the extra to be stored as a ProductQueryBean. If the key is
                // absent, the property simply stays unset.
                productListBean = this as ProductQueryBean
            }
        }
        intent?.extras?.apply {
            getString("goodsPriceRange", "")?.apply {
                goodsPriceRange = this
            }
        }

        intent?.extras?.apply {
            getSerializable("stepOneAllData")?.apply {
                stepOneAllData = this as StepOneAllData
            }
        }
        // Close this page when the purchase flow signals completion
        LiveEventBus.get().with("finishMar").observe(this, Observer<Any> {
            finish()
        })
    }

    override fun initData() {
        // Passing this sends clicks on these views to myOnClick. The two buttons also pass a label
        // and a code.
        MyRxView.getInstance().setMyRxViews(binding.llFaq, this)
        MyRxView.getInstance().setMyRxViews(binding.llTips, this)
        MyRxView.getInstance().setMyRxViews(binding.llTerms, this)
        MyRxView.getInstance().setMyRxViews(binding.llClaimDetail, this)
        MyRxView.getInstance().setMyRxViews(binding.btnGetQuote, "GET QUOTATION", "21504", this)
        MyRxView.getInstance().setMyRxViews(binding.btnNext, "BUY NOW", "21503", this)

        // This is true whenever the intent had extras (see initParam), so getData also runs when
        // the product code is empty.
        if (::productCode.isInitialized) {
            viewModel.getData()
        }

        // Example: overridingRatio "" hides the overriding row, and "5%" shows the row with that
        // text. Without the key, the row keeps the visibility set in the layout.
        intent?.extras?.takeIf { it.containsKey("overridingRatio") }?.let {
            it.getString("overridingRatio").default().let {
                if (it.isEmpty()) {
                    binding.llOverriding.visibility = View.GONE
                } else {
                    binding.llOverriding.visibility = View.VISIBLE
                    binding.tvOverriding.text = it
                }
            }
        }

        intent?.extras?.takeIf { it.containsKey("couponType") }?.let {
            it.getString("couponType").default().let {
                // "1" shows the coupon label, "2" shows the special label, and any other value
                // hides it.
                when (it) {
                    "1" -> {
                        binding.tvCanuseCoupon.text = getString(R.string.inbox_type_coupon)
                        binding.tvCanuseCoupon.visibility = View.VISIBLE
                    }
                    "2" -> {
                        binding.tvCanuseCoupon.text = getString(R.string.inbox_type_special)
                        binding.tvCanuseCoupon.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.tvCanuseCoupon.visibility = View.GONE
                    }
                }
            }
        }

        // The wrapper is hidden only when both children are GONE. A child whose key was absent
        // keeps its layout visibility, so the wrapper may stay as it was.
        if (binding.llOverriding.visibility == View.GONE && binding.tvCanuseCoupon.visibility == View.GONE) {
            binding.flPointCoupon.visibility = View.GONE
        }

    }


    override fun myOnClick(view: View?) {
        // A new bundle is made for each click, and each branch fills only its own keys.
        val bundle = Bundle()
        val i: Int? = view?.id
        if (i != null && i == R.id.llFaq) {
            // The four text rows follow one pattern. They open the common text page with the
            // result's field as content and a title for that row, or do nothing if the result or
            // the field is null.
            viewModel.result?.faq?.let { condition ->
                bundle.putString("tv_content", condition)
                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item2))
                ARouter.getInstance().build("/common/ActivityText").with(bundle).navigation()
            }
        } else if (i != null && i == R.id.llTips) {
            viewModel.result?.purchaseTips?.let { condition ->
                bundle.putString("tv_content", condition)
                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item3))
                ARouter.getInstance().build("/common/ActivityText").with(bundle).navigation()
            }
        } else if (i != null && i == R.id.llTerms) {
            viewModel.result?.productTerms?.let { condition ->
                bundle.putString("tv_content", condition)
                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item4))
                ARouter.getInstance().build("/common/ActivityText").with(bundle).navigation()
            }
        } else if (i != null && i == R.id.llClaimDetail) {
            viewModel.result?.claimDescription?.let { condition ->
                bundle.putString("tv_content", condition)
                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item5))
                ARouter.getInstance().build("/common/ActivityText").with(bundle).navigation()
            }
        } else if (i != null && i == R.id.btnGetQuote) {

            // setQuoteParam reads productListBean directly, so this check has to come before the
            // call.
            if (::productListBean.isInitialized) {
                setQuoteParam()

                bundle.putSerializable("quoteParam", quoteParam)
                ARouter.getInstance().build("/mar/MarQuotationActivity").with(bundle).navigation()
            }

        } else if (i != null && i == R.id.btnNext) {

            // goodsPriceRange is set from a default whenever productCode is, so checking the other
            // three covers every property read here; reading an unset lateinit property throws.
            if (::productCode.isInitialized && ::productListBean.isInitialized && ::stepOneAllData.isInitialized) {
                bundle.putString("productCode", productCode)
                bundle.putSerializable("productListBean", productListBean)
                bundle.putString("goodsPriceRange", goodsPriceRange)
                // groupCode is left out of the bundle when it is absent. productResultBean is
                // added even when result is null.
                viewModel.result?.group_code?.let { condition ->
                    bundle.putString("groupCode", condition)
                }
                bundle.putSerializable("productResultBean", viewModel.result)
                bundle.putSerializable("stepOneAllData", stepOneAllData)
                ARouter.getInstance().build("/mar/MarStepThreeActivity").with(bundle).navigation()
            }


        }
    }

    /**
     * Precondition: productListBean must be initialized. Optional fields of viewModel.result are
     * copied one at a time, so a missing one does not overwrite an earlier value.
     */
    private fun setQuoteParam() {

        viewModel.result?.agentTypeCode?.let { condition ->
            quoteParam.agentTypeCode = condition
        }
        viewModel.result?.agentTypeName?.let { condition ->
            quoteParam.agentTypeName = condition
        }

        // A new Amount is made on every call, so its fees start from defaults and not from earlier
        // clicks.
        val amount = Amount()

        viewModel.result?.adminFee?.let { condition ->
            amount.adminFee = TextUtil.getFormateLong(condition).toString()

        }
        viewModel.result?.sellingPrice?.let { condition ->
            amount.grossPolicyAmount = TextUtil.getFormateLong(condition).toString()
        }

        // The discount is always zero here, whatever the result says.
        amount.policyDiscountAmount = "0"

        viewModel.result?.serviceFee?.let { condition ->
            amount.serviceFee = TextUtil.getFormateLong(condition).toString()
        }

        quoteParam.amount = amount
        // These values are fixed for every quote from this page: one unit, platform 1, currency
        // IDR and order type "MoveAble".
        quoteParam.buyCount = "1"
        quoteParam.buyPlatform = 1
        // These four values come from the listing bean passed in the intent, not from the view
        // model result.
        quoteParam.coverPeriod = productListBean.coverPeriod
        quoteParam.coverage = productListBean.coverage
        quoteParam.currency = "IDR"
        quoteParam.goodType = productListBean.goodType
        quoteParam.orderType = "MoveAble"
        quoteParam.plan = productListBean.plan
        quoteParam.sumInsured = productListBean.sumInsured

        // Like Amount, a new ProductInfo replaces the earlier one on every call.
        val infoBean = ProductInfo()
        // Only non-null result fields are copied in, so ProductInfo's defaults stay for the rest.
        viewModel.result?.channelCompanyCode?.let { condition ->
            infoBean.channelCompanyCode = condition
        }
        viewModel.result?.insuranceCompanyCode?.let { condition ->
            infoBean.insuranceCompanyCode = condition
        }
        viewModel.result?.productCategoryCode?.let { condition ->
            infoBean.productCategoryCode = condition
        }
        viewModel.result?.productCode?.let { condition ->
            infoBean.productCode = condition
        }
        viewModel.result?.productName?.let { condition ->
            infoBean.productName = condition
        }
        quoteParam.productInfo = infoBean
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11503", "Insurance Detail")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mar_product_info_activity
    }

}
