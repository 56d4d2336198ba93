/*
 * Shows step two of a five-step flow: a list of insurance products that the user can refresh and
 * pick from. It reads the query bean, price range and step-one data from the launching intent in
 * initParam. initData then fills in the query and triggers a refresh, which asks the view model
 * for page 1. Tapping a product logs an analytics event and forwards the intent data plus that
 * product's fields to the product info screen. A "finishMar" bus event closes this screen.
 */
package com.torbevan.fusepro.mar.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.MarStepTwoActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.languageForRequest
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.mar.adapter.ProductListAdapter
import com.torbevan.fusepro.mar.bean.ProductQueryBean
import com.torbevan.fusepro.mar.bean.StepOneAllData
import com.torbevan.fusepro.mar.viewmode.MarStepTwoViewMode
import kotlin.LazyThreadSafetyMode

class MarStepTwoActivity : BaseActivity<MarStepTwoActivityBinding, MarStepTwoViewMode>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Created on first access from the main thread only, so the unsynchronized lazy mode is
     * enough.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { ProductListAdapter(this) }

    /**
     * Page number sent to the view model; onRefresh resets it to 1.
     */
    var page = 1

    /**
     * Page size written into the query bean before the first refresh.
     */
    val LIMIT = 10

    lateinit var productListBean: ProductQueryBean

    lateinit var goodsPriceRange: String

    lateinit var stepOneAllData: StepOneAllData

    override fun initViewModel(): MarStepTwoViewMode {
        return MarStepTwoViewMode(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mar_step_two_activity
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11502", "Insurances Selection")
    }

    /**
     * The three lateinit fields stay uninitialized when their extra is missing or the intent has
     * no extras, so any later read of them would throw.
     */
    override fun initParam() {
        intent?.extras?.get("productListBean")?.let {
            productListBean = it as ProductQueryBean
        }
        intent?.extras?.getString("goodsPriceRange", "")?.let {
            goodsPriceRange = it
        }
        intent?.extras?.getSerializable("stepOneAllData")?.let {
            stepOneAllData = it as StepOneAllData
        }

        // The observer is tied to this activity's lifecycle, so a "finishMar" post closes the
        // screen only while it is alive.
        LiveEventBus.get().with("finishMar").observe(this) {
            finish()
        }
    }

    override fun initData() {
        binding.myTitle.setTitleText(FuseApplication.INS.paramHolder.homeGridItem.categoryName)

        // Formats the step label with 2 as the current step and 5 as the total.
        binding.tvStep.text = getString(R.string.mar_step, 2, 5)

        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.run {
            setEnableRefresh(true)
            // Load more starts off; only pull-to-refresh is available at first.
            setEnableLoadMore(false)
            setOnRefreshListener(this@MarStepTwoActivity)
            setOnLoadMoreListener(this@MarStepTwoActivity)
        }
        adapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Builds the analytics payload from the home category and the tapped product; the
                // product entries are null when the row has no item.
                val params = hashMapOf(
                    Pair(
                        "categoryCode",
                        FuseApplication.INS.paramHolder.homeGridItem.categoryCode
                    ),
                    Pair(
                        "categoryName",
                        FuseApplication.INS.paramHolder.homeGridItem.categoryName
                    ),
                    Pair("productId", adapter.data[position]?.productCode),
                    Pair("productName", adapter.data[position]?.productName)
                )
                BuriedPointUtil.getInstance().onProductFlowStartClick(
                    "Product",
                    "21502",
                    Gson().toJson(params),
                    "Item",
                    position.toString()
                )
                val bundle = Bundle()
                // Rows without a product code are logged but open nothing.
                if (adapter.data[position]?.productCode != null) {
                    bundle.putString("productCode", adapter.data[position].productCode)
                    // The intent data from this screen is passed through unchanged so the next
                    // step has the same query, price range and step-one data.
                    bundle.putSerializable("productListBean", productListBean)
                    bundle.putString("goodsPriceRange", goodsPriceRange)
                    bundle.putString("overridingRatio",
                        adapter.data[position].overridingRatio)
                    bundle.putString("couponType",
                        adapter.data[position].couponType)
                    bundle.putSerializable("stepOneAllData", stepOneAllData)
                    ARouter.getInstance().build("/mar/MarProInfoActivity").with(bundle).navigation()
                }
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
        // Without a query bean no request is made and the list stays empty.
        if (::productListBean.isInitialized) {
            productListBean.categoryCode =
                FuseApplication.INS.paramHolder.homeGridItem.categoryCode
            productListBean.languageType = languageForRequest
            productListBean.limit = LIMIT
            productListBean.isQueryCotFlag = true
            // autoRefresh shows the refresh header and calls onRefresh, which loads the first
            // page.
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Load more is switched off again before each refresh request.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.getData(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the current page number.
        viewModel.getData(page)
    }
}
