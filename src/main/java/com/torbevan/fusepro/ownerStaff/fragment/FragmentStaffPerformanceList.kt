/*
 * Shows a pull-to-refresh list of staff performance rows for one type, loading them through
 * FragmentStaffPerformanceMode. The type comes from the fragment arguments in initParam and is
 * passed both to the adapter and to the search screen. A refresh or becoming visible resets the
 * view model's page to 1 and turns load-more off before fetching.
 */
package com.torbevan.fusepro.ownerStaff.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.StaffPerformanceListFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torbevan.fusepro.R
import com.torbevan.fusepro.ownerStaff.adapter.StaffPerformanceAdapter
import com.torbevan.fusepro.ownerStaff.viewMode.FragmentStaffPerformanceMode
import kotlin.LazyThreadSafetyMode

/**
 * 团队成绩页面的Fragment列表
 */
class FragmentStaffPerformanceList :
    BaseFragment<StaffPerformanceListFragmentBinding, FragmentStaffPerformanceMode>(),
    OnRefreshListener,
    OnLoadMoreListener, BaseBindAdapter.OnItemClickListener, MyOnClickListener {

    companion object {
        /**
         * The type is stored under "type", which initParam reads back. Without arguments, or
         * without that key, type stays 0.
         */
        fun newInstance(type: Int): FragmentStaffPerformanceList {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = FragmentStaffPerformanceList()
            fragment.arguments = bundle
            return fragment
        }
    }

    var type: Int = 0
    override fun initViewModel(): FragmentStaffPerformanceMode =
        FragmentStaffPerformanceMode(this)

    override fun initParam() {
        arguments?.let { type = it.getInt("type") }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.staff_performance_list_fragment
    }

    /**
     * The adapter is built on first access with the type at that moment, so initParam must run
     * before initData touches it. NONE mode uses no locking, so it must only be reached from one
     * thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        StaffPerformanceAdapter(mActivity, type)
    }

    override fun initData() {
        MyRxView.getInstance().setMyRxViews(binding.llSearch, this)

        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more starts off and is turned off again on every reload in this fragment.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener(this)
    }

    override fun lazyLoad() {
        // autoRefresh fires the refresh listener, so the first load goes through onRefresh.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Does the same reset as onRefresh but calls getData directly, without the refresh animation.
     */
    override fun visibleToUser() {
        viewModel.page = 1
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.getData(viewModel.page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.page = 1
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.getData(viewModel.page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Fetches whatever page the view model currently holds; the page is not changed here.
        viewModel.getData(viewModel.page)
    }

    override fun myOnClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            //搜索
            R.id.llSearch -> {
                val bundle = Bundle()
                bundle.putInt("type", type)
                ARouter.getInstance().build("/ownerStaff/ActivityStaffPerformanceSearch")
                    .with(bundle)
                    .navigation()
            }
        }
    }

    /**
     * Left empty because row taps are handled by the adapter's own click on rlStaffPolicy.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {

    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }


}
