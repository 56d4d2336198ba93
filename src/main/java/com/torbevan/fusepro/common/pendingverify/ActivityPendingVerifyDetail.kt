/*
 * Shows a paged, pull-to-refresh list of pending verification detail items. initViewObservable
 * wires the list's refresh and load-more listener to the view model, creates the adapter and a
 * PageDataManager, then requests the first page. The view model answers through onCallback, which
 * stops the loading indicators, hides the no-data view and hands successful lists to the page
 * manager. The manager then reports either the loaded data and the page to store in currentpage,
 * or no data. Responses are only routed once this setup has run, which onCallback checks through
 * the adapter.
 */
package com.torbevan.fusepro.common.pendingverify

import android.os.Bundle
import android.view.View

import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityAccountSummaryDetailBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torbevan.fusepro.R
import com.torbevan.fusepro.common.pendingverify.entity.PendingDetailData
import com.torbevan.fusepro.utils.PageDataManager

class ActivityPendingVerifyDetail :
    BaseActivity<ActivityAccountSummaryDetailBinding, PendingVerifyDetailModel>(), ViewModelCallback {

    lateinit var dataManager: PageDataManager<PendingDetailData>

    lateinit var adapter: PendingVerifyAdapter

    /**
     * Page sent with the next request. It is reset to 1 on refresh and otherwise changes only in
     * onDataLoaded, so load-more requests whatever page the manager last reported.
     */
    var currentpage = 1;


    override fun initViewModel(): PendingVerifyDetailModel {
        return PendingVerifyDetailModel(this)
    }

    override fun initViewObservable() {
        binding.apply {
            xrcv.frgDatalistXrcv.setLoadingMoreEnabled(true)
            xrcv.frgDatalistXrcv.setPullRefreshEnabled(true)
            xrcv.frgDatalistXrcv.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onLoadMore() {
                    // Sends currentpage unchanged, so whether this fetches a new page depends on
                    // the value onDataLoaded stored.
                    viewModel.getPendingDetail(currentpage)
                }

                override fun onRefresh() {
                    currentpage = 1
                    viewModel.getPendingDetail(currentpage)
                }
            })
            adapter = PendingVerifyAdapter(this@ActivityPendingVerifyDetail)
            xrcv.frgDatalistXrcv.adapter = adapter
            // Gives the adapter an empty list before any response arrives.
            adapter.data = ArrayList()
            dataManager = PageDataManager<PendingDetailData>()
                .bind(xrcv.frgDatalistXrcv)
                .setActionCallback(object : PageDataManager.PageDataActionCallback<PendingDetailData> {
                    override fun onDataLoaded(data: MutableList<PendingDetailData>, currentPage: Int) {
                        // Shows the list the manager hands over and keeps the page it reports for
                        // the next load-more request.
                        adapter.data = data
                        currentpage = currentPage
                    }

                    override fun onNoData() {
                        // Empties the rows and shows the no-data view. That view stays visible
                        // until the next response hides it.
                        adapter.data.clear()
                        xrcv.flNodata.visibility = View.VISIBLE
                    }
                })
            // The first request is made only after the listener, adapter and manager exist, so its
            // response can be routed.
            viewModel.getPendingDetail(currentpage)
        }
    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        binding.apply {
            // Both indicators are stopped on every response, success or failure, because the code
            // does not track which gesture started the request.
            xrcv.frgDatalistXrcv.refreshComplete()
            xrcv.frgDatalistXrcv.loadMoreComplete()
            xrcv.flNodata.visibility = View.GONE
            if (result) {
                if (any is List<*>) {
                    // Both adapter and dataManager are assigned in initViewObservable before the
                    // first request, so this check also covers dataManager.
                    if (this@ActivityPendingVerifyDetail::adapter.isInitialized) {
                        // The cast is unchecked, so element types are not verified at this point.
                        dataManager.receiveData(any as ArrayList<PendingDetailData>, currentpage)
                    }
                }
            } else {
                // On failure `any` is an error code or message, shown as text.
                showMsg(any.toString())
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("10402", "Verification Process Detail")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_summary_detail
    }


}
