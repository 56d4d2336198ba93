/*
 * Shows a shop's product inquiries as a paged list with pull-to-refresh and load-more, and shows a
 * shop-share panel when the list is empty or a load fails. Category, shop uid and mobile come from
 * the launching intent in initData, and getListData serialises them with the current offset into a
 * reusable ProductInquiriesPage for the view model. Results come back through setItems or
 * errorData, which end the refresh or load-more animation and use the shared offset and refresh
 * flag to decide whether to replace the list, append to it, or roll the offset back. Adapter
 * callbacks open the detail page, confirm and delete an item, or dial the item's number.
 */
package com.torbevan.fusepro.microShop.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.example.baselibrary.widget.RecyclerViewLoding
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ProductInquiriesActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.pageJump
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.adapter.ProductInquiriesAdapter
import com.torbevan.fusepro.microShop.bean.InquiryItemBean
import com.torbevan.fusepro.microShop.bean.MicroShopInfor
import com.torbevan.fusepro.microShop.bean.ProductCategorysBean
import com.torbevan.fusepro.microShop.bean.ProductInquiriesPage
import com.torbevan.fusepro.microShop.fragment.ShopShareFragment
import com.torbevan.fusepro.microShop.mode.ProductInquiriesMode
import com.torbevan.fusepro.widget.GeneralMsgDialog
import kotlin.LazyThreadSafetyMode

class ProductInquiriesActivity : BaseActivity<ProductInquiriesActivityBinding, ProductInquiriesMode>(),
    RecyclerViewLoding.MyOnRefreshLayout, ProductInquiriesAdapter.OnItemsInquiry {

    val adapter by lazy(LazyThreadSafetyMode.NONE) { ProductInquiriesAdapter(this) }

    /**
     * Paging offset, moved in steps of 15: 0 on refresh, then 15, 30 and so on for each load-more.
     */
    var offset: Int = 0
    var shopUid: String = ""
    var mobile: String = ""
    var categoryCode: String = ""

    lateinit var item: ProductCategorysBean

    /**
     * True for a pull-to-refresh and false for load-more; setItems and errorData read it to decide
     * how to handle the response.
     */
    var refresh: Boolean = true

    /**
     * Built on the first request and changed in place afterwards, so every request serialises the
     * same object.
     */
    lateinit var pageBean: ProductInquiriesPage

    override fun initViewModel(): ProductInquiriesMode = ProductInquiriesMode(this)

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.product_inquiries_activity

    override fun initData() {
        super.initData()

        fuseType = "3"

        binding.viewMode = viewModel

        // A missing or wrong-typed "item" extra leaves item uninitialised, so requests fall back
        // to categoryCode.
        try {
            val serializable = intent?.extras?.getSerializable("item")
            if (serializable != null) {
                item = serializable as ProductCategorysBean
                binding.mytitle.setTitleText(item.categoryName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each extra keeps its empty default when absent from the intent.
        shopUid = intent.extras?.getString("shopUid") ?: shopUid
        mobile = intent.extras?.getString("mobile") ?: mobile
        try {
            categoryCode = intent?.extras?.getString("categoryCode") ?: categoryCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rvListData.apply {
            setAdapter(this@ProductInquiriesActivity.adapter)
            setOnRefreshLayout(this@ProductInquiriesActivity)
            setState(100)
        }

        showDialog()
        adapter.onItemsInquiry = (this@ProductInquiriesActivity)

    }

    override fun onStart() {
        super.onStart()
        // Reloads the list each time the activity starts, including when returning from the detail
        // page opened by onQuotation.
        binding.rvListData.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        offset = 0
        refresh = true
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        offset += 15
        refresh = false
        getListData()
    }

    /**
     * item takes priority over categoryCode: when item is set, its categoryType is sent as the
     * category code. For example, the second load-more sends offset 30 with the same category,
     * mobile and shopUid as before.
     */
    fun getListData() {
        when {
            !::pageBean.isInitialized -> {
                pageBean = if (::item.isInitialized)
                    ProductInquiriesPage(item.categoryType, offset, mobile, shopUid)
                else
                    ProductInquiriesPage(categoryCode, offset, mobile, shopUid)
            }
            ::item.isInitialized -> {
                pageBean.categoryCode = item.categoryType
                pageBean.offset = offset
                pageBean.mobile = mobile
                pageBean.shopUid = shopUid
            }
            else -> {
                pageBean.categoryCode = categoryCode
                pageBean.offset = offset
                pageBean.mobile = mobile
                pageBean.shopUid = shopUid
            }
        }
        viewModel.initDatas(Gson().toJson(pageBean))
    }


    /**
     * 获取查询结果
     */
    fun setItems(itmes: MutableList<InquiryItemBean>) {
        // Both the refresh and load-more indicators are finished, so this works for either kind of
        // request.
        binding.rvListData.finishRefresh(true)
        binding.rvListData.finishLoadMore(true)
        // On refresh, old rows are cleared before adding, so page 0 replaces the list. On
        // load-more, the new rows are appended.
        if (refresh) {
            adapter.cleanAll()
        }
        binding.rvListData.setState(100)
        adapter.addDatas(itmes)
        // The share panel depends on the whole adapter, not on this page. An empty load-more after
        // earlier rows keeps the panel hidden.
        if (adapter.data.size > 0)
            showShare(false)
        else
            showShare(true)
    }

    fun errorData() {
        binding.rvListData.finishRefresh(true)
        binding.rvListData.finishLoadMore(true)
        // Undoes the step from onLoadMore. If loading offset 30 fails, the offset goes back to 15,
        // so the next load-more asks for 30 again. A failed refresh keeps 0.
        if (!refresh) {
            offset -= 15
        }
        binding.rvListData.setState(100)
        showShare(true)
    }


    override fun onQuotation(item: InquiryItemBean?, position: Int) {
        val bundle = Bundle()
        bundle.putSerializable("item", item)
        pageJump("/microShop/InquiriesDetailsActivity", this, bundle)
    }

    override fun onDelete(item: InquiryItemBean?, position: Int) {
        showDisagreeDialog(item, position)

    }

    override fun onCall(item: InquiryItemBean?, position: Int) {
        item?.mobile?.let { callPhone(it) }
    }


    private fun showDisagreeDialog(item: InquiryItemBean?, position: Int) {
        val dialog = GeneralMsgDialog(supportFragmentManager, true)
        dialog.setMsg(getString(R.string.remove_inquiry))
        dialog.setTitie("")
        dialog.setCancelable(false)
        // The dialog is dismissed first, and only the confirm button asks the view model to delete
        // the item at this adapter position.
        dialog.setOkButtonOnClickListener { _ ->
            dialog.dismiss()
            viewModel.deleteItems(item, position)
        }
        dialog.setBottomClickListener { dialog.dismiss() }
        dialog.setDialogIcon(R.mipmap.dialog_icon_question)
        dialog.setCancelText(getString(R.string.payment_alert_cancel))
        dialog.setOkText(getString(R.string.pd_reviewby_ins_yes))
    }


    fun callPhone(phoneNum: String) {
        val rxPermission = RxPermissions(this)
        // Opens the dialer only when CALL_PHONE is granted. A denial does nothing.
        rxPermission.requestEach(Manifest.permission.CALL_PHONE).subscribe { permission ->
            if (permission.granted) {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL // Action_Call 直接拨打电话
                intent.data = Uri.parse("tel://$phoneNum")
                startActivity(intent)
            } else if (permission.shouldShowRequestPermissionRationale) {
            } else {
            }
        }
    }

    lateinit var shareFragment: ShopShareFragment

    /**
     * 是否显示店铺分享
     */
    fun showShare(show: Boolean) {
        // Each time the panel is shown, a new ShopShareFragment is built from the current
        // MicroShopInfor bean and replaces the previous one. commitAllowingStateLoss keeps a late
        // result from throwing after the activity state is saved.
        if (show) {
            binding.flShare.visibility = View.VISIBLE
            val bean = MicroShopInfor.getInstance().bean
            shareFragment = ShopShareFragment.getInstance(bean, true)
            supportFragmentManager.beginTransaction().replace(R.id.flShare, shareFragment).commitAllowingStateLoss()
        } else {
            binding.flShare.visibility = View.GONE
        }

    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }


}
