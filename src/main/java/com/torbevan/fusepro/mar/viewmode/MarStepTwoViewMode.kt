/*
 * Fetches the product list one page at a time into a refreshable list. getData writes the page's
 * offset into the activity's productListBean and posts it as JSON under code 1000. onChanged
 * parses the reply and updates the product count text. It then replaces the adapter data on page 1
 * or appends the rows on later pages. activity.page advances only when a full page of LIMIT rows
 * arrives, so calling getData(activity.page) next asks for the following page.
 */
package com.torbevan.fusepro.mar.viewmode

import androidx.lifecycle.Observer
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default__2
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.mar.MarApi
import com.torbevan.fusepro.mar.activity.MarStepTwoActivity
import com.torbevan.fusepro.mar.bean.ListResultProduct

class MarStepTwoViewMode(var activity: MarStepTwoActivity) : BaseViewModel(activity.application),
    Observer<KtBaseResult> {
    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity) {
            it.throwable.message?.let { it1 -> showMsg(it1) }
            activity.binding.refreshLayout.finishRefresh(false)//传入false表示刷新失败
            activity.binding.refreshLayout.finishLoadMore(false)
        }
    }

    fun getData(page: Int) {
        // The offset counts the rows to skip; for example, page 3 with a LIMIT of 10 gives offset
        // 20.
        activity.productListBean.offset = (page - 1) * activity.LIMIT
        val params = Gson().toJson(activity.productListBean)
        uniformDispose(MarApi.getProductList(params), 1000)
    }

    override fun onChanged(t: KtBaseResult?) {
        t?.let {
            when (it.myCode) {
                1000 -> {
                    if (!t.resultObj.isJsonNull) {
                        activity.binding.refreshLayout.finishRefresh(true)
                        var result = Gson().fromJson(t.resultObj, ListResultProduct::class.java)
                        activity.binding.tvPronum.text =
                            activity.getString(R.string.car_sp3_pronum, default__2(result.total, 0))
                        // On the first page, load more stays enabled only for a full page; fewer
                        // than LIMIT rows, including none, means there is nothing more to fetch.
                        if (activity.page == 1) {
                            if (result.rows.isEmpty()) {
                                activity.binding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                if (result.rows.size < activity.LIMIT) {
                                    activity.binding.refreshLayout.setEnableLoadMore(false)
                                } else {
                                    activity.page += 1
                                    activity.binding.refreshLayout.setEnableLoadMore(true)//启用加载
                                }
                            }
                            activity.adapter.setData(result.rows)
                        } else {
                            // A later page shorter than LIMIT ends paging with
                            // finishLoadMoreWithNoMoreData, but its rows are still appended below.
                            if (!result.rows.isEmpty() && result.rows.size >= activity.LIMIT) {
                                activity.binding.refreshLayout.finishLoadMore(true)
                                activity.page += 1
                            } else {
                                activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            activity.adapter.addDatas(result.rows)
                        }
                    }
                }
            }
        }
    }

}
