/*
 * Lists purchasable products in a refreshable list where the user selects a single product and
 * sees its price as the total. Item clicks keep exactly one row with selected == 1 and recompute
 * the total from it. The next button reads that selection from the adapter's data and opens the
 * user-information screen with the product code, the effective unit price and the product itself.
 * Refresh clears the adapter before the view model loads data again, while load-more loads without
 * clearing.
 */
package com.example.yesdoc.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyRxView
import com.example.baselibrary.utils.TextUtil
import com.example.baselibrary.widget.RecyclerViewLoding
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.pageJump
import com.example.yesdoc.R
import com.example.yesdoc.adapter.BuyNowAdapter
import com.example.yesdoc.databinding.BuyNowActivityBinding
import com.example.yesdoc.json.ProductItemRowBean
import com.example.yesdoc.viewMode.BuyNowViewMode
import com.scwang.smartrefresh.layout.api.RefreshLayout

class BuyNowActivity : BaseActivity<BuyNowActivityBinding, BuyNowViewMode>(),
    RecyclerViewLoding.MyOnRefreshLayout, BaseBindAdapter.OnItemClickListener {
    /**
     * Created on first use, on the main thread only; the adapter receives this page's name from
     * setThisPage.
     */
    val adapter: BuyNowAdapter by lazy(LazyThreadSafetyMode.NONE) { BuyNowAdapter(this, setThisPage().pageName) }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.buy_now_activity
    }

    override fun initViewModel(): BuyNowViewMode {
        return BuyNowViewMode(this)
    }

    override fun initData() {
        binding.rvList.setState(100)
        binding.rvList.setAdapter(adapter)
        binding.rvList.setOnRefreshLayout(this)
        adapter.setOnItemClickListener(this)

        binding.rvList.autoRefresh()

        // The total starts at zero, before any product is chosen.
        binding.ftvTotal.text = TextUtil.addCommaForAmount(BaseCustomerInfor.getInstance().getCurrency(), "0")

        MyRxView.getInstance().setRxViews(binding.ftvOrderList) {
            pageJump("/yesdoc/OrderList")
        }

        // Only rows with selected == 1 are sent on. Item clicks keep at most one such row, so this
        // opens at most one screen; with nothing selected, nothing happens.
        MyRxView.getInstance().setRxViews(binding.mrlNext) {
            val bundle = Bundle()
            for (productItemRowBean: ProductItemRowBean in adapter.data) {
                if (null == productItemRowBean.selected || productItemRowBean.selected != 1) {
                    continue
                }

                bundle.putString("productCode", productItemRowBean.productCode)
                // The price passed on is the discounted price when it is above 0, otherwise the
                // unit price, matching the total shown on this screen.
                if (productItemRowBean.unitDiscountedPrice.default(0L) > 0L) {
                    bundle.putLong("unitDiscountedPrice", productItemRowBean.unitDiscountedPrice.default())
                } else {
                    bundle.putLong("unitDiscountedPrice", productItemRowBean.unitPrice.default())
                }

                bundle.putSerializable("productItemRowBean", productItemRowBean)
                ARouter.getInstance().build("/yesdoc/UserInfor")
                    .with(bundle)
                    .navigation()
            }
        }
    }

    /**
     * Clears existing rows first so the reloaded data is not added after stale items; onLoadMore
     * keeps them and appends.
     */
    override fun onRefresh(refreshLayout: RefreshLayout?) {
        adapter.cleanAll()
        viewModel.initData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        viewModel.initData()
    }

    /**
     * Clears the selection on every other row, then marks the clicked row, so exactly one row
     * stays selected.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        var index = 0
        for (productItemRowBean: ProductItemRowBean in adapter.data) {
            if (index != position) {
                productItemRowBean.selected = 0
                adapter.modifyData(productItemRowBean, index)
            }

            ++index
        }

        val productItemRowBean: ProductItemRowBean = adapter.data.get(position)
        productItemRowBean.selected = 1
        adapter.modifyData(productItemRowBean, position)

        // Takes the price of the selected row, using the discounted price if it is positive. For
        // example, unit 100000 and discounted 0 give 100000; discounted 80000 gives 80000.
        var price: Long = 0L
        for (productItemRowBean: ProductItemRowBean in adapter.data) {
            if (null == productItemRowBean.selected || productItemRowBean.selected != 1) {
                continue
            }

            if (productItemRowBean.unitDiscountedPrice.default(0L) > 0L) {
                price = productItemRowBean.unitDiscountedPrice.default(0L)
            } else {
                price = productItemRowBean.unitPrice.default(0L)
            }
        }

        binding.ftvTotal.text = TextUtil.addCommaForAmount(
            BaseCustomerInfor.getInstance().getCurrency(),
            price
        )
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
