/*
 * Shows a shop's inquiries as a list loaded 15 rows per page, and swaps in a share panel when the
 * list is empty. The refresh widget calls onRefresh or onLoadMore, which reset or advance offset
 * and set the refresh flag. getListData then turns a ProductInquiriesPage into JSON for
 * InquiriesFragmentMode.initDatas. setItems and errorData take the outcome and read that same flag
 * to decide whether to clear old rows or undo the offset step. Adapter callbacks lead to the
 * detail page, a delete confirmation dialog or the phone dialer.
 */
package com.torbevan.fusepro.microShop.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.widget.RecyclerViewLoding
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.InquiriesFragmentActivityBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.adapter.ProductInquiriesAdapter
import com.torbevan.fusepro.microShop.bean.InquiryItemBean
import com.torbevan.fusepro.microShop.bean.MicroShopBean
import com.torbevan.fusepro.microShop.bean.MicroShopInfor
import com.torbevan.fusepro.microShop.bean.ProductCategorysBean
import com.torbevan.fusepro.microShop.bean.ProductInquiriesPage
import com.torbevan.fusepro.microShop.mode.InquiriesFragmentMode
import com.torbevan.fusepro.widget.GeneralMsgDialog

class InquiriesFragment : BaseFragment<InquiriesFragmentActivityBinding, InquiriesFragmentMode>,
    RecyclerViewLoding.MyOnRefreshLayout, ProductInquiriesAdapter.OnItemsInquiry {

    val adapter: ProductInquiriesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductInquiriesAdapter(mActivity)
    }
    /**
     * Start index of the next page request: reset to 0 on refresh and raised by 15 on each
     * load-more, so after two load-mores it is 30.
     */
    var offset = 0
    /**
     * True while the pending request is a refresh; setItems clears old rows only when it is set,
     * and errorData rolls back offset only when it is not.
     */
    var refresh: Boolean = true
    /**
     * getListData checks whether this is initialized before reading its categoryType, and sends an
     * empty category code otherwise.
     */
    lateinit var item: ProductCategorysBean
    /**
     * Built on the first request and then updated in place for every later one.
     */
    lateinit var pageBean: ProductInquiriesPage
    var shopUid: String = ""
    var mobile: String = ""
    /**
     * Holds the share fragment most recently placed into flShare by showShare.
     */
    lateinit var shareFragment: ShopShareFragment


    companion object {
        /**
         * initData reads shopUid and mobile back from these arguments.
         */
        fun getInstance(
            shopUid: String,
            mobile: String,
            beans: MicroShopBean
        ): InquiriesFragment {
            val inquiriesFragment = InquiriesFragment()

            val bundle = Bundle()
            bundle.putString("shopUid", shopUid);
            bundle.putString("mobile", mobile);
            bundle.putSerializable("beans", beans);
            inquiriesFragment.arguments = bundle

            return inquiriesFragment
        }
    }

    constructor() : super()

    override fun initViewModel(): InquiriesFragmentMode {
        return InquiriesFragmentMode(this);
    }

    override fun initData() {
        super.initData()
        binding!!.viewMode = viewModel;

        // Missing arguments leave the empty-string defaults in place, and those empty values are
        // then sent in the page request.
        arguments?.getString("shopUid")?.let {
            shopUid = it
        }
        arguments?.getString("mobile")?.let {
            mobile = it
        }

        binding!!.rvListData.setAdapter(adapter)
        binding!!.rvListData.setOnRefreshLayout(this)
        binding!!.rvListData.setState(100)
        // Wires the adapter's inquiry callbacks to this fragment before the first automatic
        // refresh starts loading.
        adapter.onItemsInquiry = (this)
        binding!!.rvListData.autoRefresh()

        // Tapping the statistics area opens the statistical chart page through the router.
        MyRxView.getInstance().setRxViews(binding!!.llStatistical) {
            pageJump(
                "/shop/StatisticalChartActivity",
                mActivity
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // 昨日访问数 ，询盘数
        val visitsText: String =
            getString(R.string.yesterday_visits_0_inquiries_0) + " " + MicroShopInfor.getInstance().bean.inquiriesInfo?.visits.default(0)
        val inquiriesText: String =
            getString(R.string.inquiries) + ": " + MicroShopInfor.getInstance().bean.inquiriesInfo?.inquiries.default()

        viewModel!!.inquirieNum.set(visitsText)
        viewModel!!.inquirieNum2.set(inquiriesText)
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        offset = 0
        refresh = true
        getListData()
    }

    /**
     * Steps to the next 15-row page, e.g. 0 to 15, before the request is sent.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        offset += 15
        refresh = false
        getListData()
    }


    /**
     * Copies the current offset, mobile, shopUid and category into pageBean, creating it on the
     * first call, and hands it to the view model.
     */
    fun getListData() {

        if (!this::pageBean.isInitialized) {
            pageBean = if (this::item.isInitialized) {
                ProductInquiriesPage(item!!.categoryType, offset, mobile, shopUid)
            } else {
                ProductInquiriesPage("", offset, mobile, shopUid)
            }
        } else {
            if (this::item.isInitialized) {
                pageBean!!.categoryCode = item!!.categoryType;
                pageBean!!.offset = offset;
                pageBean!!.mobile = mobile;
                pageBean!!.shopUid = shopUid;
            } else {
                pageBean!!.categoryCode = "";
                pageBean!!.offset = offset;
                pageBean!!.mobile = mobile;
                pageBean!!.shopUid = shopUid;
            }
        }

        // Serialized with Gson, so the JSON keys are ProductInquiriesPage's field names.
        viewModel!!.initDatas(Gson().toJson(pageBean))
    }

    /**
     * Stops both the refresh and the load-more indicators whatever started the load. A refresh
     * replaces the rows and a load-more appends to them. Whether the share panel shows depends on
     * the adapter's total rows, not on this batch: a refresh that returns 0 items shows it.
     */
    fun setItems(itmes: MutableList<InquiryItemBean>) {
        binding!!.rvListData.finishRefresh(true)
        binding!!.rvListData.finishLoadMore(true)

        if (refresh) {
            adapter.cleanAll()
        }
        binding!!.rvListData.setState(100)
        adapter.addDatas(itmes)
        if (adapter.getData().size <= 0) {
            showShare(true)
        } else {
            showShare(false)
        }

    }

    /**
     * Stops both indicators. A failed load-more undoes its step, so a failure at offset 30 puts it
     * back to 15 and the next load-more asks for 30 again; a failed refresh leaves offset at 0.
     */
    fun errorData() {
        binding!!.rvListData.finishRefresh(true);
        binding!!.rvListData.finishLoadMore(true);
        if (!refresh) {
            offset -= 15
        }

        // An empty adapter after the failure still shows the share panel.
        if (adapter.getData().size <= 0) {
            showShare(true)
        } else {
            showShare(false)
        }
    }

    /**
     * Passes the item to the detail page under the key "item", even when the item is null.
     */
    override fun onQuotation(itme: InquiryItemBean?, position: Int) {
        val bundle = Bundle();
        bundle.putSerializable("item", itme)
        pageJump("/microShop/InquiriesDetailsActivity", mActivity, bundle);
    }

    override fun onDelete(itme: InquiryItemBean?, position: Int) {
        showDisagreeDialog(itme, position)
    }

    /**
     * Does nothing when the item or its mobile number is null.
     */
    override fun onCall(itme: InquiryItemBean?, position: Int) {
        itme?.mobile?.let {
            callPhone(it)
        }
    }

    /**
     * The confirm button closes the dialog and asks the view model to delete the item at position;
     * the bottom button only closes it. Because the dialog cannot be cancelled, the user has to
     * pick one of the two.
     */
    private fun showDisagreeDialog(itme: InquiryItemBean?, position: Int) {
        val dialog = GeneralMsgDialog(childFragmentManager, true);
        dialog!!.setMsg(getString(R.string.remove_inquiry));
        dialog.setTitie("");
        dialog.setCancelable(false);
        dialog.setOkButtonOnClickListener { view ->
            dialog.dismiss()
            viewModel!!.deleteItems(itme,position);
        };
        dialog.setBottomClickListener {
            dialog.dismiss()
        };
        dialog!!.setDialogIcon(R.drawable.popup_info_ic);

        dialog.setCancelText(getString(R.string.payment_alert_cancel));
        dialog.setOkText(getString(R.string.shop_yes));
    }

    /**
     * 设置分享的view
     */
    fun showShare(show: Boolean) {
        // Each true call puts a new ShopShareFragment into flShare in place of any previous one.
        if (show) {
            binding!!.flShare.setVisibility(View.VISIBLE);

            val bean = MicroShopInfor.getInstance().bean;
            // Built from the shared MicroShopInfor bean as it is at the time of the call.
            shareFragment = ShopShareFragment.getInstance(bean, true);
            childFragmentManager.beginTransaction().replace(R.id.flShare, shareFragment)
                .commitAllowingStateLoss();
        } else {
            binding!!.flShare.setVisibility(View.GONE);
        }
    }

    fun callPhone(phoneNum: String) {

        // Requests CALL_PHONE first. Only after it is granted does it open the dialer with the
        // number filled in (ACTION_DIAL does not place the call); a denial does nothing.
        val rxPermissions = RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
            .subscribe { permission ->
                if (permission.granted) {
                    // `permission.name` is granted !
                    val intent = Intent();
                    intent.action = Intent.ACTION_DIAL;
                    intent.data = Uri.parse("tel:$phoneNum");
                    startActivity(intent);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                } else {
                    // Denied permission with ask never again
                    // Need to go to the settings
                }
            }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("");
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.inquiries_fragment_activity;
    }
}
