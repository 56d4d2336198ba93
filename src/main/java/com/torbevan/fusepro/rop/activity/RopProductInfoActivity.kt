/*
 * Shows a product's detail screen and sends the user on to quote, purchase or plain-text pages.
 * initParam reads the product code and three serializable beans from the intent and subscribes to
 * the finish event. initData wires six clickable views to myOnClick, asks the view model to load
 * when a product code is set, and fills the overriding-ratio and coupon rows from optional extras.
 * myOnClick packs the received beans and viewModel.result into a new Bundle for the chosen route.
 */
package com.torbevan.fusepro.rop.activity

import android.os.Bundle
import android.view.View
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.RopProductDetailActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.rop.bean.PostDataLocal
import com.torbevan.fusepro.rop.bean.QueryConfigBean
import com.torbevan.fusepro.rop.bean.QueryProductListBean
import com.torbevan.fusepro.rop.viewmode.RopProductInfoViewMode

class RopProductInfoActivity :
    BaseActivity<RopProductDetailActivityBinding, RopProductInfoViewMode>(),
    MyOnClickListener {

    /**
     * Assigned whenever the intent has any extras, because getString with a default returns that
     * default when the key is missing or null. It stays uninitialized only when there are no
     * extras at all, which the isInitialized check in initData relies on.
     */
    lateinit var productCode: String
    /**
     * Set only when the intent holds a QueryConfigBean extra; Buy Now forwards it.
     */
    lateinit var queryConfigBean: QueryConfigBean
    /**
     * Nullable because this extra is optional; a null value is still put into the outgoing
     * bundles.
     */
    var queryProductListBean: QueryProductListBean? = null
    /**
     * Set only when a PostDataLocal extra is present; both Quote and Buy Now forward it.
     */
    lateinit var postDataLocal: PostDataLocal
    override fun initViewModel(): RopProductInfoViewMode {
        return RopProductInfoViewMode(this)
    }

    override fun initParam() {
        intent?.extras?.getString("productCode", "")?.let {
            productCode = it
        }
        intent?.extras?.getSerializable("PostDataLocal")?.let {
            // The cast throws ClassCastException if another Serializable type is stored under this
            // key; the same holds for the casts below.
            postDataLocal = it as PostDataLocal
        }
        // The observer is not sticky, so only a "finishRop" event posted after this screen
        // subscribed closes it. Any non-null payload triggers finish().
        LiveEventBus.get().with("finishRop", String::class.java).observe(this) {
            if (it != null) {
                finish()
            }
        }
        intent?.extras?.getSerializable("QueryConfigBean")?.let {
            queryConfigBean = it as QueryConfigBean
        }
        intent?.extras?.getSerializable("QueryProductListBean")?.let {
            queryProductListBean = it as QueryProductListBean
        }
    }

    override fun initData() {
        // Each of these six views is routed through MyRxView to this activity's myOnClick, which
        // tells them apart by view id.
        MyRxView.getInstance().setMyRxViews(binding.btnBuyNow, this)
        MyRxView.getInstance().setMyRxViews(binding.btnQuote, this)
        MyRxView.getInstance().setMyRxViews(binding.llProTerms, this)
        MyRxView.getInstance().setMyRxViews(binding.llClaimDetail, this)
        MyRxView.getInstance().setMyRxViews(binding.llFAQ, this)
        MyRxView.getInstance().setMyRxViews(binding.llPurchaseTips, this)
        // No load is requested when productCode was never assigned, that is, when the intent had
        // no extras.
        if (this::productCode.isInitialized) {
            viewModel.getData()
        }

        // Acts only when the key exists. Without it the row keeps its layout visibility; an empty
        // value hides the row; any other value shows it as the ratio text.
        intent?.extras?.takeIf { it.containsKey("overridingRatio") }?.apply {
            val overridingRatio = getString("overridingRatio").default()
            if (overridingRatio.isEmpty()) {
                binding.llOverriding.visibility = View.GONE
            } else {
                binding.llOverriding.visibility = View.VISIBLE
                binding.tvOverriding.text = overridingRatio
            }
        }

        intent?.extras?.takeIf { it.containsKey("couponType") }?.apply {
            val couponType = getString("couponType").default()
            // "1" labels the row as a coupon and "2" as a special, and any other value hides it; a
            // missing key leaves the row untouched.
            when (couponType) {
                "1" -> {
                    binding.tvCanuseCoupon.text = this@RopProductInfoActivity.getString(R.string.inbox_type_coupon)
                    binding.tvCanuseCoupon.visibility = View.VISIBLE
                }
                "2" -> {
                    binding.tvCanuseCoupon.text = this@RopProductInfoActivity.getString(R.string.inbox_type_special)
                    binding.tvCanuseCoupon.visibility = View.VISIBLE
                }
                else -> {
                    binding.tvCanuseCoupon.visibility = View.GONE
                }
            }
        }
    }

    override fun myOnClick(view: View?) {
        // A fresh Bundle per click keeps extras from an earlier click out of the next page; a null
        // view or an unlisted id does nothing.
        val bundle = Bundle()
        when (view?.id) {
            R.id.btnQuote -> {
                bundle.putSerializable("QueryProductListBean", queryProductListBean)
                bundle.putSerializable("PostDataLocal", postDataLocal)
                // viewModel.result is read at click time, not when the screen opened.
                bundle.putSerializable("ProductInfoBean", viewModel.result)
                pageJump("/rop/RopGetQuotationActivity", bundle)
            }
            // Buy Now forwards every bean this screen received, plus the product code and the
            // current result.
            R.id.btnBuyNow -> {
                bundle.putString("productCode", productCode.default())
                bundle.putSerializable("QueryConfigBean", queryConfigBean)
                bundle.putSerializable("ProductInfoBean", viewModel.result)
                bundle.putSerializable("PostDataLocal", postDataLocal)
                bundle.putSerializable("QueryProductListBean", queryProductListBean)
                pageJump("/rop/RopStepFourActivity", bundle)
            }
            // The four text rows share the /common/ActivityText page and differ only in which
            // field of viewModel.result fills tv_content and which string resource becomes
            // viewTitle.
            R.id.llProTerms -> {
                bundle.putString("tv_content", viewModel.result.productTerms.default())
                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item4))
                pageJump("/common/ActivityText", bundle)
            }
            R.id.llClaimDetail -> {
                bundle.putString("tv_content", viewModel.result.claimDescription.default())
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_claimdetail))
                pageJump("/common/ActivityText", bundle)
            }
            R.id.llFAQ -> {
                bundle.putString("tv_content", viewModel.result.faq.default())
                bundle.putString("viewTitle", getString(R.string.rop_pro_faq))
                pageJump("/common/ActivityText", bundle)
            }
            R.id.llPurchaseTips -> {
                bundle.putString("tv_content", viewModel.result.purchaseTips.default())
                bundle.putString("viewTitle", getString(R.string.normal_prodetail_item3))
                pageJump("/common/ActivityText", bundle)
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.rop_product_detail_activity
    }

}
