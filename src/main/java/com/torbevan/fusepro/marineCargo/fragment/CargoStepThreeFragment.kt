/*
 * Lists marine cargo products for the third step in a pull-to-refresh RecyclerView, and opens the
 * product detail screen when an item is tapped. newInstance stores the conveyance type and a
 * GetProductListBean in the arguments, and initParam reads them back. A refresh resets the view
 * model's page to 1 and asks the view model for that page. A tap sends a buried-point event with
 * the category and product, then routes through ARouter with the bean's total sum insured and the
 * tapped product's fields.
 */
package com.torbevan.fusepro.marineCargo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.enyity.HomeGridItemObj
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.CargoStepThreeFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.marineCargo.adapter.ProductAdapter
import com.torbevan.fusepro.marineCargo.bean.GetProductListBean
import com.torbevan.fusepro.marineCargo.viewmode.CargoThreeViewMode

class CargoStepThreeFragment : BaseFragment<CargoStepThreeFragmentBinding, CargoThreeViewMode>(),
    OnRefreshListener, OnLoadMoreListener, BaseBindAdapter.OnItemClickListener {
    lateinit var type: String
    lateinit var adapter: ProductAdapter
    var getProductListBean: GetProductListBean? = null

    override fun initViewModel(): CargoThreeViewMode {
        return CargoThreeViewMode(this)
    }

    override fun initParam() {
        // Both argument keys must be present, as newInstance sets them. A missing type makes !!
        // throw, and a missing bean makes the non-null cast on the next line throw.
        type = arguments?.getString("Conveyance_Type")!!
        getProductListBean = arguments?.getSerializable("GetProductListBean") as GetProductListBean
    }

    override fun initData() {
        adapter = ProductAdapter(mActivity)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableRefresh(true)
        //禁止滑动加载
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        // The load-more listener is attached even though load-more is off, so onLoadMore fires
        // only after something enables load-more again.
        binding.refreshLayout.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener(this)
    }
    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // Values are nullable because the category and product fields may be null. Gson turns the
        // map into the JSON string passed to the tracking call, and the position is sent as text,
        // for example "3" for the fourth item.
        val param = HashMap<String, String?>()
        val homeGridItem: HomeGridItemObj.HomeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem()
        param.put("categoryCode",homeGridItem.categoryCode)
        param.put("categoryName",homeGridItem.categoryName)
        param.put("productId",adapter.data.get(position)?.productCode)
        param.put("productName",adapter.data.get(position)?.productName)
        BuriedPointUtil.getInstance().onProductFlowStartClick("Product","21803",Gson().toJson(param),"Item",position.toString())
        // The detail route gets a null totalSumInsured if no bean was set, and its discountPrice
        // is always 0 from this screen.
        ARouter.getInstance().build("/marineCargo/CargoProDetailActivity")
            .withString("totalSumInsured",getProductListBean?.totalSumInsured)
            .withString("productCode",adapter.data.get(position).productCode)
            .withString("overridingRatio",adapter.data.get(position).overridingRatio)
            .withString("couponType",adapter.data.get(position).couponType)
            .withLong("discountPrice",0)
            .navigation(mActivity)
    }
    override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        // Returning false leaves long presses unconsumed.
        return false
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page goes back to 1 before the request, and load-more is switched off again on each
        // refresh. onLoadMore, by contrast, sends whatever page the view model already holds and
        // does not change it here.
        viewModel.page = 1
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.getProductList(viewModel.page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.getProductList(viewModel.page)
    }

    companion object {
        /**
         * Use this factory instead of the constructor, so that initParam finds both arguments it
         * requires.
         */
        fun newInstance(
            type: String,
            getProductListBean: GetProductListBean
        ): CargoStepThreeFragment {
            val args = Bundle()
            val fragment = CargoStepThreeFragment()
            args.putSerializable("GetProductListBean", getProductListBean)
            args.putString("Conveyance_Type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11803", "Select Insurance")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.cargo_step_three_fragment
    }
}
