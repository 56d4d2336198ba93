/*
 * Shows one marine cargo policy in detail, split into three tabs plus comment, coupon and pay
 * sections. initData takes a policy code from the intent extras and asks
 * CargoPolicyDetailViewModel to load the detail. The public setters (setComments, setCoupon,
 * setInsuranceInfo, setInsuredInfo, setShipInfo, showPayBtn) fill the views and tab fragments. The
 * tab fragments are added once in initFragment under string tags, and every tab switch hides all
 * fragments and then shows the one found by tag. The title menu opens the report, payment proof
 * upload or tracking screens, and an OK result from a launched screen reloads the detail.
 */
package com.torbevan.fusepro.marineCargo.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.baselibrary.enyity.policy.PhotoInfo
import com.example.baselibrary.enyity.policy.TabData
import com.example.baselibrary.utils.FormatUtils
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.baselibrary.utils.StatusUtil
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.titleOption.TitleOptionWindow
import com.example.baselibrary.widget.titleOption.TitleOptionsItem
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.buriedPoint.StartPageInfor
import com.example.idflutter.databinding.ActivityMarineCargoDetailBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.pageJump
import com.google.android.material.tabs.TabLayout
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData
import com.torbevan.fusepro.carstep.activity.ActivityReport
import com.torbevan.fusepro.carstep.activity.ActivityTrackingInfo
import com.torbevan.fusepro.carstep.entity.ReconfirmComments
import com.torbevan.fusepro.coupon.entity.CouponInfo
import com.torbevan.fusepro.marineCargo.fragment.FragmentShipInfo
import com.torbevan.fusepro.marineCargo.viewmode.CargoPolicyDetailViewModel
import com.torbevan.fusepro.paymentProof.activity.ActivityUploadProof

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Also acts as the click listener for the title options window, so every menu choice is routed
 * through onOptionsClick.
 */
class ActivityMarineCargoPolicyDetail : BaseActivity<ActivityMarineCargoDetailBinding, CargoPolicyDetailViewModel>(),
    TitleOptionWindow.onOptionsClickListerer {

    /**
     * The view model gets this activity as its constructor argument.
     */
    override fun initViewModel(): CargoPolicyDetailViewModel {
        return CargoPolicyDetailViewModel(this)
    }

    /**
     * The "prodto" map is read after "data", so its "pid" wins: with data "A1" and pid "B2",
     * policyCode ends up "B2".
     */
    override fun initData() {
        super.initData()
        binding.viewModel = viewModel
        if (intent?.extras?.getString("data") != null) {
            policyCode = intent?.extras?.getString("data").toString()
        }
        if (intent?.extras?.getString("hide_tag") != null) {
            hideTag = intent?.extras?.getString("hide_tag").toString()
        }
        intent?.extras?.getSerializable("prodto")?.let {
            val params = it as HashMap<*, *>
            if (params.containsKey("pid")) {
                policyCode = "${params["pid"]}"
            }
        }
        // The detail is requested only when some code was found; with no usable extra, nothing
        // loads.
        if (policyCode.length > 0) {
            viewModel.getPolicyDetail(policyCode)
        }
        // Ids 5 and 2 match the tracking and report branches in onOptionsClick; the id 3 branch is
        // not reachable from these items.
        items.add(TitleOptionsItem(this,5))
        items.add(TitleOptionsItem(this,2))
    }

    /**
     * The request code is not checked, so an OK result from any launched screen (such as the proof
     * upload started with 68) reloads the same policy.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            viewModel.getPolicyDetail(policyCode)
        }
    }

    /**
     * The section is shown only for a non-null comment with non-empty text. The time uses the
     * stored user's time zone when a user exists, otherwise the default formatting, and a
     * createTime of zero or less shows "-".
     */
    fun setComments(comments: ReconfirmComments?) {
        if (comments != null && comments.commentDetails.isNotEmpty()) {
            binding.llComments.visibility = View.VISIBLE
            binding.tvComments.text = comments.commentDetails
            binding.tvCommentsTime.text = if (comments.createTime > 0) {
                val user = SharePrefsUtil.getInstance().user
                if (user != null)
                    FormatUtils.millis2Str(
                        comments.createTime,
                        "dd/MM/yyyy HH:mm:ss", user.timeZone, user.timeZoneStr
                    ) else
                    FormatUtils.millis2Str(
                        comments.createTime,
                        "dd/MM/yyyy HH:mm:ss"
                    )
            } else
                "-"
        }
        else
            binding.llComments.visibility = View.GONE
    }
    /**
     * A non-null coupon shows its image, name and applied label and hides the no-coupon text; null
     * does the reverse.
     */
    fun setCoupon(info: CouponInfo?) {
        if (info != null) {
            binding.ivCoupon.visibility = View.VISIBLE
            binding.tvCouponName.visibility = View.VISIBLE
            binding.tvCouponApplied.visibility = View.VISIBLE
            binding.tvNoCoupon.visibility = View.GONE
                // Disk caching is off, so the picture is fetched again on each load; the default
                // product icon covers both loading and failure.
                Glide.with(this)
                    .load(info.picPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(com.example.yesdoc.R.drawable.icon_product_default)
                    .error(com.example.yesdoc.R.drawable.icon_product_default)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, so the error
                            // drawable is still shown.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (binding.ivCoupon == null)
                                return false
                            if (binding.ivCoupon.scaleType !== ImageView.ScaleType.FIT_XY) {
                                binding.ivCoupon.scaleType = ImageView.ScaleType.FIT_XY
                            }
                            // Height follows the content width at a 2.2:1 ratio, plus vertical padding
                            val para = binding.ivCoupon.layoutParams
                            val contentWidth =
                                (binding.ivCoupon.width - binding.ivCoupon.paddingLeft - binding.ivCoupon.paddingRight).toFloat()
                            // For a view 460 wide with 10 left and right padding and 8 top and
                            // bottom, content is 440, 440 / 2.2 = 200, and the height becomes 216.
                            para.height =
                                (contentWidth / 2.2f).toInt() + binding.ivCoupon.paddingTop + binding.ivCoupon.paddingBottom
                            binding.ivCoupon.layoutParams = para
                            // Returning false lets Glide put the drawable into the view itself
                            // after the resize.
                            return false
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

    /**
     * The item is force-unwrapped, so a null item throws. Id 2 opens the report with the fuse
     * code. Id 3 opens the proof upload with request code 68, and its result comes back through
     * onActivityResult. Id 5 opens tracking by main policy number.
     */
    override fun onOptionsClick(item: TitleOptionsItem?) {
        if (item!!.itemId == 2) {
            StartPageInfor.getInstance().setType("")
            Bundle().apply {
                putString("data", viewModel.policyInfo.fuseCode)
            }.let {
                StartPageInfor.getInstance().setType("")
                startActivity(ActivityReport::class.java, false, it)
            }
        } else if (item.itemId == 3) {
            StartPageInfor.getInstance().setType("")
            Bundle().apply {
                putBoolean("data", viewModel.podetail.canEditPaymentProof())
                putString("policy", viewModel.policyInfo.fuseCode)
                putString("loadUrl", viewModel.policyInfo.paymentProofPath)
                putString("pic_path", viewModel.podetail.path)
                putSerializable("params", viewModel.podetail.paymentProofList as Serializable)
            }.let {
                StartPageInfor.getInstance().setType("")
                this.startActivity(ActivityUploadProof::class.java, false, it, 68)
            }
        } else if (item.itemId == 5) {
            getTraxkingInfo(viewModel.policyInfo.mainPolicyNumber)
        }
    }

    /**
     * The main policy number travels under the "params" key.
     */
    private fun getTraxkingInfo(mainpolicyCode: String) {
        val bundle = Bundle()
        bundle.putString("params", mainpolicyCode)
        StartPageInfor.getInstance().setType("")
        this.startActivity(ActivityTrackingInfo::class.java, false, bundle)
    }

    /**
     * The window is anchored to the title bar and lists the items built in initData.
     */
    private fun showTitleOptions() {
        TitleOptionWindow(this, binding.myTitle, items,this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only the "hide_downline_info" tag suppresses the options button; any other value,
        // including empty, shows it.
        if (!hideTag.equals("hide_downline_info")) {
            binding.myTitle.setRightRes(R.mipmap.icon_title_options)
            binding.myTitle.setOnRightClickListener {
                showTitleOptions()
            }
        }
        // Each tab's tag equals a fragment tag, which lets onTabSelected look the fragment up
        // directly.
        binding.tabNav.run {
            addTab(newTab().setText(R.string.property_tab_insinfo).setTag(INSURANCE_INFO))
            addTab(newTab().setText(R.string.str_shipping_info).setTag(SHIPPING_INFO))
            addTab(newTab().setText(R.string.norsp5_item_title3).setTag(INSURED_INFO))
        }
        initFragment()
        binding.tabNav.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Every fragment is hidden first, so exactly the selected one remains visible;
                // commitAllowingStateLoss does not throw if state was already saved.
                val transaction = supportFragmentManager.beginTransaction()
                hidefragment(transaction)
                val fragment = supportFragmentManager.findFragmentByTag(p0?.tag as String?)
                fragment?.apply {
                    transaction.show(this)
                }
                transaction.commitAllowingStateLoss()
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

        })
        // An empty number shows a notice instead of copying; any exception from the clipboard is
        // caught without a message.
        MyRxView.getInstance().setRxViews(binding.tvCopyPolicyNumber) {
            val str = viewModel.policyInfo.insuranceNumber
            if (TextUtils.isEmpty(str)) {
                showMsg(getString(R.string.copy_null))
            } else {
                try {
                    ((this.getSystemService(Context.CLIPBOARD_SERVICE))as ClipboardManager).setPrimaryClip(ClipData.newPlainText("link", str))
                    showMsg(getString(R.string.pd_copy_policycode_suc))
                } catch (e: Exception) {
                }
            }
        }
        MyRxView.getInstance().setRxViews(binding.llCopyPolicyCode) {
            val str = viewModel.policyInfo.fuseCode
            if (TextUtils.isEmpty(str)) {
                showMsg(getString(R.string.copy_null))
            } else {
                try {
                    ((this.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("link", str))
                    showMsg(getString(R.string.pd_copy_fusecode_suc))
                } catch (e: Exception) {
                }
            }
        }
        // Logs the click event, sets the policy type on the application, and routes to the payment
        // list with the main policy number, the child fuse code and the pay-now flag.
        MyRxView.getInstance().setRxViews(binding.btnPay) {
            BuriedPointUtil.getInstance().onClick("20612","PAY NOW")
            val bundle = Bundle()
            bundle.putString("params", viewModel.policyInfo.mainPolicyNumber)
            bundle.putString("child_fuse_code", viewModel.policyInfo.fuseCode)
            bundle.putString("tag", "from_policy_detail")
            FuseApplication.INS.setType(viewModel.policyInfo.policyType)
            bundle.putString("pro", viewModel.policyInfo.productCode)
            bundle.putBoolean("POLICY_DETAIL_PAYMENT_TYPE", viewModel.policyInfo.isPayNowType())
            pageJump("/fragment/ActivityPaymentList", mActivity, bundle)
        }
    }

    /**
     * Only makes the button visible; nothing in this class hides it again.
     */
    fun showPayBtn() {
        binding.btnPay.visibility = View.VISIBLE
    }

    /**
     * Hides every fragment the manager holds, not only the three tab fragments.
     */
    fun hidefragment(transaction: FragmentTransaction) {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            transaction.hide(fragment)
        }
    }

    /**
     * All three go into the same container and stay visible until a hide. FragmentTabData is used
     * for both insurance and insured info, and they are told apart only by tag.
     */
    fun initFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.flNavContent, FragmentTabData(), INSURANCE_INFO)
        transaction.add(R.id.flNavContent, FragmentShipInfo(), SHIPPING_INFO)
        transaction.add(R.id.flNavContent, FragmentTabData(), INSURED_INFO)
        transaction.commit()
    }

    /**
     * The cast expects the fragment from initFragment under this tag. Selecting tab 0 fires the
     * listener only if the selection changes, so the explicit hide-and-show below also covers the
     * case where tab 0 was already selected.
     */
    fun setInsuranceInfo(data: List<TabData>) {
        val fragment = supportFragmentManager.findFragmentByTag(INSURANCE_INFO) as FragmentTabData
        fragment.setData(data)
        binding.tabNav.getTabAt(0)?.select()
        val transaction = supportFragmentManager.beginTransaction()
        hidefragment(transaction)
        supportFragmentManager.findFragmentByTag(INSURANCE_INFO)?.apply {
            transaction.show(this)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Fills the insured tab without changing which tab is visible.
     */
    fun setInsuredInfo(data: List<TabData>) {
        val fragment = supportFragmentManager.findFragmentByTag(INSURED_INFO) as FragmentTabData
        fragment.setData(data)
    }

    /**
     * Passes the rows and the photos to the shipping fragment separately; the visible tab is
     * unchanged.
     */
    fun setShipInfo(data: List<TabData>, pics: List<PhotoInfo>) {
        val fragment = supportFragmentManager.findFragmentByTag(SHIPPING_INFO) as FragmentShipInfo
        fragment.setTabData(data)
        fragment.setPicData(pics)
    }

    /**
     * Maps a policy status code to display text through StatusUtil.
     */
    fun getStatusStr(status: Int): String {
        return StatusUtil.getPolicyStatusStr(status, this)
    }

    /**
     * Maps a payment status code to display text the same way.
     */
    fun getPayStatusStr(status: Int): String {
        return StatusUtil.getPayStatusStr(status, this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_marine_cargo_detail
    }

    /**
     * Identifies this page to the buried-point tracking.
     */
    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10603", "Policy Detail")
    }

    /**
     * These three strings serve as both tab tags and fragment tags, so they must stay identical in
     * both places.
     */
    val INSURANCE_INFO = "insurance_info"
    val SHIPPING_INFO = "shipping_info"
    val INSURED_INFO = "insured_info"
    /**
     * Filled from the "hide_tag" extra and compared in initViewObservable.
     */
    var hideTag = ""
    var policyCode = ""
    /**
     * Filled in initData and handed to each TitleOptionWindow that showTitleOptions creates.
     */
    val items = ArrayList<TitleOptionsItem>()
}
