/*
 * Shows one policy's details, with up to three tabbed fragments and action buttons that open other
 * routed screens. initParam reads the launch extras and must run before initData, since the tabs,
 * the visible fragment, the title menu and whether the detail is requested all depend on those
 * values. initData asks the view model for the policy detail only when a policy code was found.
 * The view model's loaded beans and its calls to setComments and setCoupon then drive the click
 * handlers. hideTag decides whether the page shows all three tabs and the title menu, or only the
 * goods tab.
 */
package com.torbevan.fusepro.mar.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.NewFontTabItem
import com.example.baselibrary.widget.titleOption.TitleOptionWindow
import com.example.baselibrary.widget.titleOption.TitleOptionsItem
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.MyOnClickListener
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.MarPolicyDetailActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.activity.ActivityReport
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo
import com.torbevan.fusepro.carstep.entity.ReconfirmComments
import com.torbevan.fusepro.common.activity.NewNaveActivity
import com.torbevan.fusepro.coupon.entity.CouponInfo
import com.torbevan.fusepro.mar.bean.PolicyCodeInfo
import com.torbevan.fusepro.mar.bean.ProductQueryBean
import com.torbevan.fusepro.mar.bean.QuoteInsuredBean
import com.torbevan.fusepro.mar.bean.StepOneAllData
import com.torbevan.fusepro.mar.fragment.EmptyDataFragment
import com.torbevan.fusepro.mar.viewmode.MarPolicyDetailActivityMode
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof
import com.torbevan.fusepro.widget.GeneralMsgDialog
import java.io.Serializable

/**
 * Acts as its own listener for the debounced buttons (myOnClick) and for the title option popup
 * (onOptionsClick), so all user actions arrive in these two methods.
 */
class MarPolicyDetailActivity :
    BaseActivity<MarPolicyDetailActivityBinding, MarPolicyDetailActivityMode>(),
    TitleOptionWindow.onOptionsClickListerer, MyOnClickListener {

    /**
     * Each fragment holder is set in initData, either to a fragment the manager already holds
     * under the matching tag or to a new instance.
     */
    lateinit var goodsInfo: EmptyDataFragment
    lateinit var insuranceInfo: EmptyDataFragment
    lateinit var insuredInfo: EmptyDataFragment
    /**
     * These three strings are used as both tab tags and fragment manager tags, so a selected tab
     * can find its fragment by tag.
     */
    val MAR_INSURANCE_INFO: String = "mar_insurance_info"
    val MAR_INSURED_INFO: String = "mar_insured_info"
    val MAR_GOODS_INFO: String = "mar_goods_info"
    lateinit var mFragmentManagers: FragmentManager
    /**
     * Replaced with a fresh transaction on every tab selection, because a committed transaction
     * cannot be reused.
     */
    lateinit var transactions: FragmentTransaction
    /**
     * With extras present, getString with a default never gives null, so this stays null only when
     * the intent has no extras at all.
     */
    private var tag: String? = null
    var hideTag: String = ""
    /**
     * Picks the btnPayNow branch: false opens the payment list and true opens the quotation step.
     */
    var isQuote: Boolean = false
    /**
     * Checked with isInitialized in initData; an empty string from a missing extra still counts as
     * initialized.
     */
    lateinit var fusePolicyCode: String
    var policyType: Int = 0
    /**
     * Passed unchanged to the upload proof screen as its "data" flag.
     */
    var canEditProof = false
    /**
     * Entries for the title option popup, filled in initData; each itemId matches a branch in
     * onOptionsClick.
     */
    private val items = ArrayList<TitleOptionsItem>()

    override fun initViewModel(): MarPolicyDetailActivityMode {
        return MarPolicyDetailActivityMode(this)
    }

    /**
     * The blocks run in order, so the "prodto" map read last overrides any code, tag or style
     * taken from plain extras.
     */
    override fun initParam() {
        intent?.run {
            extras?.run {
                // With extras present, this assigns the code even when the key is missing, in
                // which case the code is "".
                getString("data", "")?.let {
                    fusePolicyCode = it
                }
            }
        }

        intent?.run {
            extras?.run {
                policyType = getInt("style", 0)
            }
        }

        intent?.run {
            extras?.run {
                getString("tag", "")?.let {
                    tag = it
                }
            }
        }
        intent?.run {
            extras?.run {
                getString("hide_tag", "")?.let {
                    hideTag = it
                }
            }
        }
        intent?.run {
            extras?.getSerializable("prodto")?.run {
                // The unchecked cast throws ClassCastException if "prodto" holds a Serializable
                // that is not a HashMap.
                val proBundle = this as HashMap<*, *>
                if (proBundle.containsKey("fuse_policy_code")) {
                    fusePolicyCode = proBundle["fuse_policy_code"].toString()
                }
                // When both key spellings exist, this camelCase one wins because it is applied
                // second.
                if (proBundle.containsKey("fusePolicyCode")) {
                    fusePolicyCode = proBundle["fusePolicyCode"].toString()
                }
                if (proBundle.containsKey("tag")) {
                    tag = proBundle["tag"].toString()
                }
                if (proBundle.containsKey("style")) {
                    // toInt throws NumberFormatException if "style" is not a plain integer, for
                    // example "2.0".
                    policyType = proBundle["style"].toString().toInt()
                }
            }
        }
        // Bound to this activity's lifecycle, so any post on "finishMar" closes the screen while
        // it is alive.
        LiveEventBus.get()
            .with("finishMar")
            .observe(this) {
                finish()
            }
    }

    /**
     * Back goes to NewNaveActivity only when tag is exactly "from_massage"; otherwise it finishes.
     * Returning true stops the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != tag) {
                if (tag == "from_massage") {
                    startActivity(NewNaveActivity::class.java, true)
                } else {
                    finish()
                }
            } else {
                finish()
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {

        // Each registered view reports its clicks to myOnClick through this activity as
        // MyOnClickListener.
        MyRxView.getInstance().setMyRxViews(binding.tvSeeDetail, this)
        MyRxView.getInstance().setMyRxViews(binding.tvCopyPolicyCode, this)
        MyRxView.getInstance().setMyRxViews(binding.tvCopyPolicyNumber, this)
        MyRxView.getInstance().setMyRxViews(binding.btnPayNow, this)
        MyRxView.getInstance().setMyRxViews(binding.btnProductTerms, this)
        MyRxView.getInstance().setMyRxViews(binding.btnClaimDetail, this)
        // Uses the same tag rule as onKeyDown, so the title back arrow and the hardware back key
        // lead to the same place.
        binding.mytitle.setOnLeftClickListener {
            if (null != tag) {
                if (tag == "from_massage") {
                    startActivity(NewNaveActivity::class.java, true)
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }

        // The options icon, and so the whole title menu, appears only when hideTag is not
        // "hide_downline_info".
        if (hideTag != "hide_downline_info") {
            binding.mytitle.setRightRes(R.mipmap.icon_title_options)
            binding.mytitle.setOnRightClickListener {
                showTitleOptions()
            }
        }

        //添加下拉列表信息
        items.add(TitleOptionsItem(this, 5))
        items.add(TitleOptionsItem(this, 2))
        // Builds either three tabs (insurance, insured, goods) or just the goods tab; each tab's
        // tag is the fragment tag it shows.
        if (hideTag != "hide_downline_info") {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.property_tab_insinfo)
                    .setTag(MAR_INSURANCE_INFO)
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.general_policy_detail_subitem1)
                    .setTag(MAR_INSURED_INFO)
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.mar_good_info)
                    .setTag(MAR_GOODS_INFO)
            )
        } else {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(R.string.mar_good_info)
                    .setTag(MAR_GOODS_INFO)
            )
        }


        mFragmentManagers = supportFragmentManager
        transactions = mFragmentManagers.beginTransaction()

        if (this::mFragmentManagers.isInitialized) {
            // Reuses a fragment the manager already holds under this tag, for example after the
            // activity is recreated, so it is not added twice.
            val fragment: Fragment? = mFragmentManagers.findFragmentByTag(MAR_INSURANCE_INFO)
            if (null != fragment) {
                insuranceInfo = fragment as EmptyDataFragment
            }
            // Adds the fragment only when none was found, and hides it so that just one fragment
            // shows at a time.
            if (!this::insuranceInfo.isInitialized) {
                insuranceInfo = EmptyDataFragment()
                transactions.add(
                    R.id.flNavContent,
                    insuranceInfo,
                    MAR_INSURANCE_INFO
                )
                transactions.hide(insuranceInfo)
            }

            val fragment0: Fragment? = mFragmentManagers.findFragmentByTag(MAR_INSURED_INFO)
            if (null != fragment0) {
                insuredInfo = fragment0 as EmptyDataFragment
            }
            if (!this::insuredInfo.isInitialized) {
                insuredInfo = EmptyDataFragment()
                transactions.add(
                    R.id.flNavContent,
                    insuredInfo,
                    MAR_INSURED_INFO
                )
                transactions.hide(insuredInfo)
            }

            val fragment1: Fragment? = mFragmentManagers.findFragmentByTag(MAR_GOODS_INFO)
            if (null != fragment1) {
                goodsInfo = fragment1 as EmptyDataFragment
            }
            if (!this::goodsInfo.isInitialized) {
                goodsInfo = EmptyDataFragment()
                transactions.add(
                    R.id.flNavContent,
                    goodsInfo,
                    MAR_GOODS_INFO
                )
                transactions.hide(goodsInfo)
            }
            // Shows the fragment of the first tab that exists: insurance info normally, goods info
            // when the page is limited to goods.
            if (hideTag != "hide_downline_info") {
                transactions.show(insuranceInfo)
            } else {
                transactions.show(goodsInfo)
            }
            // commitAllowingStateLoss lets the commit proceed even after the state has been saved,
            // at the cost of possibly losing this change on restore.
            transactions.commitAllowingStateLoss()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as NewFontTabItem?)?.run {
                    checked()
                }


                // Hides every fragment the manager holds, then shows only the one whose tag
                // matches the selected tab, all in one transaction.
                transactions = mFragmentManagers.beginTransaction()
                hideFragment(transactions)

                (tab.tag as String?)?.let {
                    val fragment: Fragment? =
                        mFragmentManagers.findFragmentByTag(it)
                    // A tab whose tag has no fragment leaves everything hidden after the hide
                    // pass.
                    if (null != fragment) {
                        transactions.show(fragment)
                    }
                }
                transactions.commitAllowingStateLoss()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as NewFontTabItem?)?.run {
                    unCheck()
                }
            }

            // Reselecting a tab does nothing, so the current fragment stays visible.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        //获取保单信息
        if (this::fusePolicyCode.isInitialized) {
            // Without a policy code no request is made, and the screen keeps its layout defaults.
            viewModel.getPolicyDetail()
        }

    }

    /**
     * Only adds hide operations to the given transaction; the caller must commit it. A null
     * transaction makes this a no-op.
     */
    private fun hideFragment(fragmentTransaction: FragmentTransaction?) {
        if (!this::mFragmentManagers.isInitialized) {
            mFragmentManagers = supportFragmentManager
            transactions = mFragmentManagers.beginTransaction()
        }
        for (fragment in mFragmentManagers.fragments) {
            fragment?.run {
                fragmentTransaction?.hide(fragment)
            }
        }
    }

    /**
     * The comment block appears only when comments is non-null and its details text is non-empty;
     * otherwise it is removed with GONE.
     */
    fun setComments(comments: ReconfirmComments?) {
        if (null != comments && comments.commentDetails.isNotEmpty()) {
            binding.llComments.visibility = View.VISIBLE
            binding.tvComments.text = comments.commentDetails
            // A createTime of 0 or less shows "-" in place of a formatted time.
            val time = if (comments.createTime > 0) {
                // Formats with the stored user's time zone when user info exists, and otherwise
                // with the formatter's default zone.
                val userInfo = SharePrefsUtil.getInstance().user
                if (null != userInfo) {
                    FormatUtils.millis2Str(
                        comments.createTime,
                        "dd/MM/yyyy HH:mm:ss",
                        userInfo.timeZone,
                        userInfo.timeZoneStr
                    )
                } else {
                    FormatUtils.millis2Str(comments.createTime, "dd/MM/yyyy HH:mm:ss")
                }
            } else {
                "-"
            }
            binding.tvCommentsTime.text = time

        } else {
            binding.llComments.visibility = View.GONE
        }

    }

    /**
     * A non-null coupon shows the image, name and applied label and hides the "no coupon" text;
     * null does the reverse.
     */
    fun setCoupon(info: CouponInfo?) {
        if (null != info) {
            binding.ivCoupon.visibility = View.VISIBLE
            binding.tvCouponName.visibility = View.VISIBLE
            binding.tvCouponApplied.visibility = View.VISIBLE
            binding.tvNoCoupon.visibility = View.GONE

            // 加载指定的URL图片
            Glide.with(this)
                .load(info.picPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                .error(com.example.yesdoc.R.drawable.icon_product_default)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide show the error drawable itself.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    // Returning false lets Glide still set the drawable; this callback only
                    // adjusts the view's scale type and height first.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return if (binding.ivCoupon != null) {
                            if (binding.ivCoupon!!.scaleType != ImageView.ScaleType.FIT_XY) {
                                binding.ivCoupon!!.scaleType = ImageView.ScaleType.FIT_XY
                            }
                            val layoutParams: ViewGroup.LayoutParams =
                                binding.ivCoupon!!.layoutParams
                            // Sets the height to the content width divided by 2.2, plus the
                            // vertical padding. For example, width 680 with 20 px side padding
                            // gives 640 / 2.2 = 290, plus 10 + 10 top and bottom = 310.
                            layoutParams.height =
                                (((binding.ivCoupon!!.width
                                        - binding.ivCoupon!!.paddingLeft
                                        - binding.ivCoupon!!.paddingRight).toFloat() / 2.2f).toInt()
                                        + binding.ivCoupon!!.paddingTop
                                        + binding.ivCoupon!!.paddingBottom)
                            binding.ivCoupon!!.layoutParams = layoutParams

                            false
                        } else {
                            false
                        }
                    }
                })
                .into(binding.ivCoupon)

            binding.tvCouponName.text = TextUtil.checkNull(info.couponName)

        } else {
            binding.ivCoupon.visibility = View.GONE
            binding.tvCouponName.visibility = View.GONE
            binding.tvCouponApplied.visibility = View.GONE
            binding.tvNoCoupon.visibility = View.VISIBLE

        }
    }

    override fun myOnClick(view: View?) {
        // One bundle per click, filled by whichever branch matches the view id; unknown ids do
        // nothing.
        val bundle = Bundle()
        when (view?.id) {
            R.id.tvSeeDetail -> {
                bundle.putSerializable("seeProductInfoBean", viewModel.seeProductInfoBean)
                ARouter.getInstance().build("/mar/MarSeeDetailActivity")
                    .with(bundle)
                    .navigation()
            }
            R.id.tvCopyPolicyCode -> {
                // The text is read from the shown view, so an empty label opens the empty-copy
                // dialog path instead of copying.
                binding.tvPolicyCode.text.toString()?.let {
                    if (!TextUtils.isEmpty(it)) {
                        // Any exception from the clipboard is caught and ignored, so neither the
                        // success toast nor the dialog appears.
                        try {
                            val cmb = getSystemService(Context.CLIPBOARD_SERVICE)
                                    as ClipboardManager
                            cmb.primaryClip = ClipData.newPlainText("link", it)

                            showMsg(getString(R.string.pd_copy_fusecode_suc))
                        } catch (e: Exception) {
                        }
                    } else {
                        showCopyNullDialog()
                    }
                }
            }
            R.id.tvCopyPolicyNumber -> {
                binding.tvPolicyNumber.text.toString()?.let {
                    if (!TextUtils.isEmpty(it)) {
                        try {
                            val cmb = getSystemService(Context.CLIPBOARD_SERVICE)
                                    as ClipboardManager
                            cmb.primaryClip = ClipData.newPlainText("link", it)
                            showMsg(getString(R.string.pd_copy_policycode_suc))
                        } catch (e: Exception) {
                        }
                    } else {
                        showCopyNullDialog()
                    }
                }
            }
            R.id.btnProductTerms -> {
                // Navigates only when the product has terms text; a null value makes the button do
                // nothing.
                viewModel.productResultBean.productTerms?.let {
                    bundle.putString("tv_content", it)
                    bundle.putString("viewTitle", getString(R.string.normal_prodetail_item4))
                    ARouter.getInstance().build("/common/ActivityText")
                        .with(bundle)
                        .navigation()
                }
            }
            R.id.btnClaimDetail -> {
                // Same pattern as the terms button, but uses the claim description and its own
                // title string.
                viewModel.productResultBean.claimDescription?.let {
                    bundle.putString("tv_content", it)
                    bundle.putString("viewTitle", getString(R.string.normal_prodetail_item5))
                    ARouter.getInstance().build("/common/ActivityText")
                        .with(bundle)
                        .navigation()
                }
            }
            R.id.btnPayNow -> {
                if(!isQuote) {
                    // Records the pay click with fixed event values before navigating.
                    BuriedPointUtil.getInstance().onClick(
                        "20612",
                        "PAY NOW"
                    )
                    // Each value is put only when non-null, so the payment list screen may receive
                    // a bundle without some of these keys.
                    viewModel.policyDetailBean?.information?.main_policy_code?.let {
                        bundle.putString("params", it)
                    }
                    viewModel.policyDetailBean?.information?.fuse_code?.let {
                        bundle.putString("child_fuse_code", it)
                    }

                    viewModel.policyDetailBean?.information?.payAmount?.let {
                        // The pay amount goes under "data" as a long; the caller's own launch
                        // extras use "data" for the policy code.
                        bundle.putLong("data", it)
                    }

                    viewModel.productResultBean.productCode?.let {
                        bundle.putString("pro", it)
                    }

                    bundle.putString("tag", "from_policy_detail")
                    viewModel.policyDetailBean?.information?.let {
                        bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", it.isPayNowType())//whether is pay now
                    }

                    ARouter.getInstance().build("/fragment/ActivityPaymentList")
                        .with(bundle)
                        .navigation()

                } else {
                    //fill in the quotation
                    BuriedPointUtil.getInstance().onClick(
                        "20635",
                        "FILL IN THE QUOTATION"
                    )
                    // Rebuilds the earlier quotation choices from the loaded policy.
                    // productListBean gets the raw codes, and selectProductBean gets each code as
                    // a key plus its display text as a value.
                    val selectProductBean = StepOneAllData()
                    val productListBean = ProductQueryBean()
                    val quoteInsuredBean = QuoteInsuredBean()
                    val policyCodeInfo = PolicyCodeInfo()
                    viewModel.policyDetailBean?.information?.company_policy_code?.let {
                        policyCodeInfo.companyPolicyCode = it
                    }
                    viewModel.policyDetailBean?.information?.fuse_code?.let {
                        policyCodeInfo.fusePolicyCode = it
                    }
                    viewModel.policyDetailBean?.information?.main_policy_code?.let {
                        policyCodeInfo.mainPolicyCode = it
                    }
                    viewModel.productResultBean?.run {
                        productCode?.let {
                            bundle.putString("productCode", it)
                        }
                    }
                    viewModel.productResultBean.group_code?.let {
                        bundle.putString("groupCode", it)
                    }
                    viewModel.policyDetailBean?.information?.categoryCode?.let {
                        productListBean.categoryCode = it
                    }
                    viewModel.policyDetailBean?.information?.coverPeriod?.let {
                        productListBean.coverPeriod = it
                        selectProductBean.coverPeriodKey = it
                    }
                    viewModel.policyDetailBean?.information?.coverPeriodText?.let {
                        selectProductBean.coverPeriodValue = it
                    }
                    viewModel.policyDetailBean?.information?.coverage?.let {
                        productListBean.coverage = it
                        selectProductBean.coverageKey = it
                    }
                    viewModel.policyDetailBean?.information?.coverageText?.let {
                        selectProductBean.coverageValue = it
                    }
                    viewModel.policyDetailBean?.information?.goodType?.let {
                        productListBean.goodType = it
                        selectProductBean.goodTypeKey = it
                    }
                    viewModel.policyDetailBean?.information?.goodTypeText?.let {
                        selectProductBean.goodTypeValue = it
                    }
                    productListBean.languageType = getLanguageForRequest()
                    viewModel.policyDetailBean?.information?.sumInsured?.let {
                        productListBean.sumInsured = it
                        selectProductBean.sumInsuredRangeKey = it
                    }
                    viewModel.policyDetailBean?.information?.plan?.let {
                        productListBean.plan = it
                        selectProductBean.planKey = it
                    }
                    viewModel.policyDetailBean?.information?.planText?.let {
                        selectProductBean.planValue = it
                    }
                    // productListBean is put here, before the sum-insured text is read; that text
                    // only changes selectProductBean and the "goodsPriceRange" key.
                    bundle.putSerializable("productListBean", productListBean as Serializable)
                    viewModel.policyDetailBean?.information?.sumInsuredText?.let {
                        bundle.putString("goodsPriceRange", it)
                        selectProductBean.sumInsuredRangeValue = it
                    }
                    // Only the first insured person is copied into the quotation; any others are
                    // dropped.
                    if (!viewModel.policyDetailBean?.insuredPerson.isNullOrEmpty()) {
                        quoteInsuredBean.insuredName =
                            viewModel.policyDetailBean?.insuredPerson?.get(0)?.insuredName
                        quoteInsuredBean.insuredMobile =
                            viewModel.policyDetailBean?.insuredPerson?.get(0)?.insuredMobile
                        quoteInsuredBean.insuredEmail =
                            viewModel.policyDetailBean?.insuredPerson?.get(0)?.insuredEmail
                    }
                    bundle.putSerializable("productResultBean", viewModel.productResultBean)
                    bundle.putSerializable("stepOneAllData", selectProductBean)
                    bundle.putSerializable(
                        "quoteInsuredBean",
                        quoteInsuredBean
                    )
                    bundle.putSerializable(
                        "policyCodeInfo",
                        policyCodeInfo
                    )
                    ARouter.getInstance().build("/mar/MarStepThreeActivity")
                        .with(bundle)
                        .navigation()

                }
            }
        }

    }

    /**
     * Passes this activity as the listener, so a picked entry comes back through onOptionsClick
     * with its itemId.
     */
    private fun showTitleOptions() {
        TitleOptionWindow(
            this@MarPolicyDetailActivity,
            binding.mytitle,
            items,
            this@MarPolicyDetailActivity
        )
    }

    /**
     * Branches on the itemId of the picked entry; a null item matches no branch.
     */
    override fun onOptionsClick(item: TitleOptionsItem?) {
        val bundle = Bundle()
        when (item?.itemId) {
            5 -> {
                //Tracking information
                val mainPolicyCode = viewModel.policyDetailBean?.information?.main_policy_code
                // Tracking info opens only when the policy has a main policy code.
                if (null != mainPolicyCode) {
                    getTrackingInfo(mainPolicyCode)
                }
            }
            2 -> {
                //Report Code
                viewModel.policyDetailBean?.information?.fuse_code?.let {
                    bundle.putString("data", it)
                    startActivity(ActivityReport::class.java, false, bundle)
                }
            }
            3 -> {
                //Upload payment proof 去Upload PP页面
                if (null != viewModel.policyDetailBean && null != viewModel.policyDetailBean!!.information && !TextUtils.isEmpty(
                        viewModel.policyDetailBean!!.information!!.paymentProofPath
                    ) && !TextUtils.isEmpty(fusePolicyCode)
                ) {
                    bundle.putBoolean("data", canEditProof)
                    bundle.putString("policy", fusePolicyCode)
                    bundle.putString(
                        "loadUrl",
                        viewModel.policyDetailBean!!.information!!.paymentProofPath
                    )
                    startActivity(ActivityUploadProof::class.java, false, bundle)
                }
            }
        }

    }


    /**
     * get trackingmessage详情
     */
    private fun getTrackingInfo(mainPolicyCode: String) {
        // The tracking screen receives the main policy code under "params", the same key the pay
        // path uses for it.
        val bundle = Bundle()
        bundle.putString("params", mainPolicyCode)
        //清除由某个页面带入的type
        StartPageInfor.getInstance().type = ""

        startActivity(ActivityTrackingInfo::class.java, false, bundle)
    }

    /**
     * 复制内容为空时的提示弹窗
     */
    private fun showCopyNullDialog() {
        // Sets up a warning dialog with an empty title, the copy_null message and one back button
        // that dismisses it; neither a tap outside nor the back key can cancel it.
        val dialog = GeneralMsgDialog(supportFragmentManager)
        dialog.setDialogIcon(R.mipmap.icon_warning)
        dialog.setTitie("")
        dialog.setMsg(getString(R.string.copy_null))
        dialog.setCancelText(getString(R.string.back))
        dialog.setOutsideCancelable(false)
        dialog.setCancelable(false)
        dialog.setBottomClickListener(View.OnClickListener { dialog.dismiss() })
    }

    /**
     * Fixed page id and name that this screen reports for its tracking events.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10603", "Policy Detail")
    }

    /**
     * Layout resource that the base activity inflates into the binding used throughout this class.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mar_policy_detail_activity
    }
}
