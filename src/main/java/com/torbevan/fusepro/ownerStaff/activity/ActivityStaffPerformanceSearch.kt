/*
 * search() checks the typed keyword, stores it in the model's queryBean and starts onRefresh.
 * onRefresh resets the model's page to 1 and asks for that page, while onLoadMore asks for
 * whatever page the model currently holds. The adapter is built lazily with the tab type read from
 * the extras, so the screen's list layout depends on that type.
 */
package com.torbevan.fusepro.ownerStaff.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.MyOnClickListener
import com.example.idflutter.databinding.ActivityStaffPerformanceSearchBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.torbevan.fusepro.R
import com.torbevan.fusepro.ownerStaff.adapter.StaffPerformanceAdapter
import com.torbevan.fusepro.ownerStaff.viewMode.StaffPerformanceSearchMode

/**
 * Searches the staff of one month's performance list (route /ownerStaff/ActivityStaffPerformanceSearch,
 * opened from FragmentStaffPerformanceList's search bar with that tab's "type"): the name or account
 * typed is sent with the month's query and the rows found are paged like the list's.
 */
class ActivityStaffPerformanceSearch :
    BaseActivity<ActivityStaffPerformanceSearchBinding, StaffPerformanceSearchMode>(),
    OnRefreshListener, OnLoadMoreListener, MyOnClickListener {

    var type: Int = 0

    /**
     * The lazy block runs on the adapter's first read, which happens in initData. The type passed
     * in is whatever the field holds at that moment, so initParam must run first, or the adapter
     * is created with type 0. LazyThreadSafetyMode.NONE adds no locking, so the first read must
     * happen on one thread only.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { StaffPerformanceAdapter(this, type) }

    override fun initViewModel(): StaffPerformanceSearchMode = StaffPerformanceSearchMode(this)

    override fun initParam() {
        // If there are no extras or no "type" key, type stays 0.
        intent?.extras?.let { type = it.getInt("type", 0) }
    }

    override fun initData() {
        MyRxView.getInstance().setMyRxViews(binding.rlBack, this)
        MyRxView.getInstance().setMyRxViews(binding.tvSearch, this)
        // Only the keyboard's search action runs a search and returns true to consume the event.
        // Every other action returns false and keeps its default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more starts disabled, so the list can only be paged after a search has loaded a
        // first page.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
    }

    /** An empty box asks for nothing; otherwise the first page of matches is fetched. */
    private fun search() {
        // The text is trimmed first, so "  Ann " is sent as "Ann" and a box of only spaces counts
        // as empty.
        val keyword = binding.etSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            showMsg(getString(R.string.staff_search_hint))
            return
        }
        viewModel.queryBean.keyword = keyword
        // The search goes through onRefresh so that a new keyword always restarts at page 1.
        onRefresh(binding.refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page is reset to 1 and load-more turned off before the request. A pull-to-refresh takes
        // this path too and reuses whatever keyword queryBean already holds.
        viewModel.page = 1
        binding.refreshLayout.setEnableLoadMore(false)
        showDialog()
        viewModel.getData(viewModel.page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is not advanced here, so the page fetched is whatever number the model holds
        // when the user pulls up.
        viewModel.getData(viewModel.page)
    }

    override fun myOnClick(view: View?) {
        // Clicks on any other view, or a null view, match no branch and are ignored.
        when (view?.id) {
            R.id.rlBack -> finish()
            R.id.tvSearch -> search()
        }
    }

    override fun setThisPage(): BpPageInfor = BpPageInfor("")

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_staff_performance_search
}
