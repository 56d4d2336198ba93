/*
 * Lists automated products for the current home category in a paged XRecyclerView and opens
 * ActivityAutomateSP1 for the tapped item. Pull-to-refresh and load-more both call getAutomateList
 * with currentPage. onCallback stops the spinners and hands the returned list to PageDataManager.
 * Its callbacks either fill the adapter and store the page, or show the no-data view. The tapped
 * AutomateItem is saved in paramHolder, where later steps such as ActivityAutomateSP6 read it back
 * through getSavedObj.
 */
package com.torbevan.fusepro.automate.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.AppManager
import com.example.buriedPoint.BpPageInfor
import com.example.buriedPoint.BuriedPointUtil
import com.example.idflutter.databinding.ActivityOtherlistBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.google.gson.Gson
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.automate.adapter.AutomateListAdapter
import com.torbevan.fusepro.automate.entity.AutomateItem
import com.torbevan.fusepro.automate.model.VIpListModel
import com.torbevan.fusepro.utils.PageDataManager

class ActivityVipProductList : BaseActivity<ActivityOtherlistBinding, VIpListModel>(),
    ViewModelCallback, XRecyclerView.LoadingListener {
    /**
     * Page sent with each request. onRefresh resets it to 1, and onDataLoaded replaces it with the
     * page that PageDataManager reports.
     */
    var currentPage = 1
    lateinit var adapter: AutomateListAdapter
    lateinit var pageDataManager: PageDataManager<AutomateItem>

    override fun initViewModel(): VIpListModel {
        return VIpListModel(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_otherlist
    }

    override fun initViewObservable() {
        AppManager.getAppManager().addActivity(this)
        AppManager.getAppManager().setTarget(this)
        //设置标题
        val homeGridItem = FuseApplication.INS.paramHolder.getHomeGridItem()
        binding?.chooseRiskTitle?.setTitleText(homeGridItem.categoryName)
        //XRecycleView 设置
        binding?.xrcv?.frgDatalistXrcv?.layoutManager = LinearLayoutManager(this)
        //创建并设置Adapter
        adapter = AutomateListAdapter(this)
        binding?.xrcv?.frgDatalistXrcv?.adapter = adapter
        //设置xrecycleview的点击事件和长按事件
        adapter.setOnItemClickListener(object : BaseBindAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The item may be null, in which case its code and name go into the tracking map
                // as null.
                val item = (adapter.data as List<AutomateItem?>)[position]
                val hashMap = HashMap<String, String?>()
                val homeGridItem = FuseApplication.INS.paramHolder.getHomeGridItem()
                hashMap["categoryCode"] = homeGridItem.categoryCode
                hashMap["categoryName"] = homeGridItem.categoryName
                hashMap["productId"] = item?.productCode
                hashMap["productName"] = item?.prodcutName
                BuriedPointUtil.getInstance()
                    .onProductFlowStartClick("Product", "21701", Gson().toJson(hashMap), "Item", position.toString())
                // Saved before the next screen starts, so the following steps find this item in
                // paramHolder.
                FuseApplication.INS.paramHolder.saveObj(item)
                startActivity(ActivityAutomateSP1::class.java, false)
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }
        })
        binding?.xrcv?.frgDatalistXrcv?.setLoadingListener(this)
        //注意这行不能丢失,初始显示开始转圈
        binding?.xrcv?.frgDatalistXrcv?.setRefreshing(true)

        pageDataManager = PageDataManager<AutomateItem>()
        pageDataManager.bind(binding?.xrcv?.frgDatalistXrcv).setActionCallback(
            object : PageDataManager.PageDataActionCallback<AutomateItem> {
                override fun onDataLoaded(data: MutableList<AutomateItem>, page: Int) {
                    adapter.setData(data)
                    currentPage = page
                }

                override fun onNoData() {
                    // Empties the adapter's list in place and redraws, so no stale rows remain
                    // under the no-data view.
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    binding?.xrcv?.flNodata?.visibility = View.VISIBLE
                }
            })

    }

    override fun onCallback(result: Boolean, any: Any, code: Int) {
        binding?.xrcv?.frgDatalistXrcv?.loadMoreComplete()
        binding?.xrcv?.frgDatalistXrcv?.refreshComplete()
        // Hidden on every reply before its data is handled; onNoData makes it visible again when
        // needed.
        binding?.xrcv?.flNodata?.visibility = View.GONE
        if (result) {
            // A successful payload is expected to be a list of AutomateItem. The guard drops the
            // reply if either lateinit field is not set yet.
            val automateItem = any as ArrayList<AutomateItem>
            if (this::adapter.isInitialized && this::pageDataManager.isInitialized) {
                pageDataManager.receiveData(automateItem, currentPage)
            }

        } else {
            showMsg(any.toString())
        }
    }

    override fun onLoadMore() {
        viewModel!!.getAutomateList(currentPage)
    }

    override fun onRefresh() {
        // A refresh always restarts at page 1 and turns load-more back on before requesting.
        currentPage = 1
        binding?.xrcv?.frgDatalistXrcv?.setLoadingMoreEnabled(true)
        viewModel!!.getAutomateList(currentPage)
    }


    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("11701", "VIP")
    }


}
