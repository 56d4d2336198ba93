/*
 * Shows the user's orders and lets an unpaid order be paid. The list reloads on every onResume, so
 * it reflects payments made on the screen opened from here. Clicking an order with payStatus 101
 * packs its id, prices, sessions and period into a bundle and opens one of two payment routes,
 * chosen by project type. Once such a click has happened, finish posts a refresh event so that
 * screens listening for "refreshYesDocData" can reload.
 */
package com.example.yesdoc.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.widget.RecyclerViewLoding
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.ktbaselibrary.utils.default
import com.example.yesdoc.R
import com.example.yesdoc.adapter.OrderListAdapter
import com.example.yesdoc.databinding.OrderListActivityBinding
import com.example.yesdoc.viewMode.OrderListViewMode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout

class OrderListActivity : BaseActivity<OrderListActivityBinding, OrderListViewMode>(),
    RecyclerViewLoding.MyOnRefreshLayout, BaseBindAdapter.OnItemClickListener {

    val adapter: OrderListAdapter by lazy(LazyThreadSafetyMode.NONE) { OrderListAdapter(this) }
    /**
     * Set after a payment screen is opened, and read in finish to decide whether to post the
     * refresh event.
     */
    var toRefreshHomeData = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.order_list_activity
    }

    override fun initViewModel(): OrderListViewMode {
        return OrderListViewMode(this)
    }

    override fun initData() {
        binding.rvList.setState(100)
        binding.rvList.setAdapter(adapter)
        binding.rvList.setOnRefreshLayout(this)
        adapter.setOnItemClickListener(this)
    }

    /**
     * Refreshing here rather than in initData also reloads the list after coming back from a
     * payment screen.
     */
    override fun onResume() {
        super.onResume()
        binding.rvList.autoRefresh()
    }

    /**
     * Clicks on orders with any other payStatus do nothing.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (adapter.data[position].payStatus == 101) {
            val bundle = Bundle();
            bundle.putString("params", adapter.data[position].orderId)
            // An orderType of 0 or null is tagged as a plain unpaid order; any other value is
            // tagged as an unpaid added package.
            if (adapter.data[position].orderType.default(0) == 0) {
                bundle.putString("tag", "form_yes_doc_unpaid")
            } else {
                bundle.putString("tag", "form_yes_doc_add_package_unpaid")
            }
            // Both pay amounts use orderPrice and are left out when it is null.
            val price: Long? = adapter.data[position].orderPrice
            if (null != price) {
                bundle.putLong("customer_pay", price)
                bundle.putLong("agent_pay", price)
            }
            bundle.putString(
                "YES_DOC_NAME",
                adapter.data[position].productName.default("")
            )
            // Same rule as the purchase screens: the discounted price when it is above 0,
            // otherwise the unit price.
            bundle.putLong(
                "YES_DOC_PRICE",
                if (adapter.data[position].unitDiscountedPrice.default(0L) > 0) adapter.data[position].unitDiscountedPrice.default() else adapter.data[position].unitPrice.default()
            )
            bundle.putInt(
                "YES_DOC_QUALIFICATION",
                adapter.data[position].monthPeriod
            )
            bundle.putInt(
                "YES_DOC_FREE_PER_MONTH",
                adapter.data[position].freeSessions.default()
            )
            bundle.putInt(
                "YES_DOC_CALL_TIMES",
                adapter.data[position].buySessions.default()
            )
            val agentPrice: Long? = adapter.data[position].orderPrice
            if (null != agentPrice) {
                bundle.putLong("agent_pay", agentPrice)
            }
            // A project type equal to this package name uses the general payment list route; every
            // other project type uses the YesDoc pay screen.
            if ("com.torbevan.fusepro" == ProjectTypes.getInstance().getProjectTypes()) {
                ARouter.getInstance().build("/fragment/ActivityPaymentList").with(bundle).navigation()
            } else {
                ARouter.getInstance().build("/yesdoc/YesDocPayActivity").with(bundle).navigation()
            }
            toRefreshHomeData = true
        }
    }

    /**
     * The event is posted once per finish, only when a payment screen was opened from this list.
     */
    override fun finish() {
        super.finish()

        if (toRefreshHomeData) {
            LiveEventBus.get().with("refreshYesDocData").post(true)
        }
    }

    /**
     * Clears rows before reloading so a refresh does not duplicate orders; load-more appends
     * instead.
     */
    override fun onRefresh(refreshLayout: RefreshLayout?) {
        adapter.cleanAll()
        viewModel.setOrderList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        viewModel.setOrderList()
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }
}
