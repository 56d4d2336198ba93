/*
 * Runs the second of six steps: it shows products in a pull-to-refresh list and passes the chosen
 * one on to the product info screen. initParam subscribes to the "finishRop" event and copies
 * three Serializable beans from the intent extras into nullable fields. initData wires up the
 * list, the refresh layout and the click listener. A pull to refresh resets the view model's page
 * to 1 before asking it for products. A tap bundles the stored beans with fields of the tapped
 * product and routes to the next screen.
 */
package com.torbevan.fusepro.rop.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.RopStepTwoActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.rop.adapter.ProductListAdapter
import com.torbevan.fusepro.rop.bean.PostDataLocal
import com.torbevan.fusepro.rop.bean.QueryConfigBean
import com.torbevan.fusepro.rop.bean.QueryProductListBean
import com.torbevan.fusepro.rop.viewmode.RopStepTwoViewMode

class RopStepTwoActivity : BaseActivity<RopStepTwoActivityBinding,RopStepTwoViewMode>(),
        OnRefreshListener
        , OnLoadMoreListener
        , BaseBindAdapter.OnItemClickListener {
    val adapter: ProductListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductListAdapter(this)
    }
    // Each of these three stays null when its extra is missing, and onItemClick then passes it on
    // as null.
    var queryConfigBean: QueryConfigBean?=null
    var queryProductListBean: QueryProductListBean?=null
    var postDataLocal: PostDataLocal?=null
    override fun initViewModel(): RopStepTwoViewMode {
        return RopStepTwoViewMode(this)
    }


    override fun initParam() {
        // Not sticky, so only a "finishRop" value posted after this screen opened closes it. Any
        // non-null value finishes.
        LiveEventBus.get().with(
            "finishRop"
            , String ::class.java)
            .observe(this, Observer {
                if(it != null)
                    finish()
            })
        // Each key is read separately, so a missing key does not stop the others from being read;
        // a value of the wrong type throws ClassCastException at its cast.
        intent?.extras?.apply {
            getSerializable("QueryConfigBean")?.apply {
                queryConfigBean = this as QueryConfigBean
            }
        }
        intent?.extras?.apply {
            getSerializable("PostDataLocal")?.apply {
                postDataLocal = this as PostDataLocal
            }
        }
        intent?.extras?.apply {
            getSerializable("QueryProductListBean")?.apply {
                queryProductListBean = this as QueryProductListBean
            }
        }
    }

    override fun initData() {
        binding.myTitle.setTitleText(
            FuseApplication.INS.paramHolder.homeGridItem.categoryName
        )
        // Fills the step label with the arguments 2 and 6, showing step 2 of 6 when the resource
        // uses them in that order.
        binding.tvStep.text = getString(R.string.rop_step, 2, 6)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableRefresh(true)
        // Load more starts disabled, and onRefresh disables it again on every refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener(this)


    }

    override fun onItemClick(view: View?,  holder: RecyclerView.ViewHolder?, position: Int) {
        val bundle = Bundle().apply {
            putSerializable("QueryConfigBean",queryConfigBean)
            putSerializable("QueryProductListBean",queryProductListBean)
            putSerializable("PostDataLocal",postDataLocal)
            // All three product fields come from the adapter row at the tapped position;
            // couponType is turned into a string before it is put in the bundle.
            putString("productCode", adapter.getData().get(position).productCode)
            putString("overridingRatio", adapter.getData().get(position).overridingRatio)
            putString("couponType", adapter.getData().get(position).couponType.toString())
        }
        ARouter.getInstance().build("/rop/RopProductInfoActivity")
            .with(bundle)
            .navigation(this)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 before the request makes the view model fetch the first page,
        // however many pages earlier loads went through.
        viewModel.page = 1
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.getProductList(viewModel.page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests whatever page the view model currently holds; this method does not change the
        // page number itself.
        viewModel.getProductList(viewModel.page)
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.rop_step_two_activity
    }
}
