/*
 * Pages through the product list for the current home category. onCreate fills category, page size
 * and queryCotFlag on the activity's queryProductListBean, then starts an auto-refresh on the
 * refresh layout. getProductList turns a page number into an offset and sends the bean under code
 * 1000. onChanged shows the total, replaces the adapter's data on page 1 or appends later pages,
 * and advances page only when a full page arrives.
 */
package com.torbevan.fusepro.rop.viewmode

import androidx.lifecycle.Observer
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.rop.RopApi
import com.torbevan.fusepro.rop.activity.RopStepTwoActivity
import com.torbevan.fusepro.rop.bean.ProductListBean

class RopStepTwoViewMode(var activity:RopStepTwoActivity):BaseViewModel(activity.application),Observer<KtBaseResult> {
    /**
     * One-based page index that onChanged reads to choose between replacing and appending; it is
     * advanced there, not in getProductList.
     */
    internal var page = 1
    internal val LIMIT = 10
    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity, {
            it.throwable.message?.let { it1 -> showMsg(it1) }
            activity.dismissDialog()
            // Both refresh and load-more are finished as failed, since the error cannot tell which
            // one started the request.
            activity.binding.refreshLayout.finishRefresh(false)
            activity.binding.refreshLayout.finishLoadMore(false)
        })
        activity.queryProductListBean?.apply {
            categoryCode = FuseApplication.INS.paramHolder.getHomeGridItem().categoryCode
            limit = LIMIT
            queryCotFlag = true
        }
        activity.binding.refreshLayout.autoRefresh()
    }
    fun getProductList(page:Int){
        // The offset is (page - 1) * LIMIT, so page 1 gives 0 and page 3 gives 20.
        activity.queryProductListBean?.offset = (page - 1) * LIMIT
        val json = Gson().toJson(activity.queryProductListBean)
        uniformDispose(RopApi.queryProductList(json), 1000)
    }
    override fun onChanged(t: KtBaseResult?) {
        when (t?.myCode) {
            1000 -> {
                if (!t.resultObj.isJsonNull) {
                    // The refresh is finished only for a non-null body; a JSON-null body leaves
                    // the layout and list untouched.
                    activity.binding.refreshLayout.finishRefresh(true)
                    var bean = Gson().fromJson(t.resultObj, ProductListBean::class.java)
                    activity.binding.tvPronum.setText(activity.getString(R.string.car_sp3_pronum,bean.total))
                    // On the first page, fewer than LIMIT rows (say 7 of 10) means everything is
                    // loaded, so load-more is turned off. Exactly 10 rows moves page to 2 and
                    // keeps load-more on.
                    if (page == 1) {
                        if (bean.rows.isNullOrEmpty()){
                            activity.binding.refreshLayout.setEnableLoadMore(false)
                        }else{
                            if (bean.rows!!.size < LIMIT) {
                                activity.binding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                page++
                                activity.binding.refreshLayout.setEnableLoadMore(true)
                            }
                        }
                        activity.adapter.setData(bean.rows)

                    } else {
                        // On later pages an empty or short page ends loading with no more data,
                        // and a full page finishes load-more and moves to the next page; the rows
                        // are appended in both cases.
                        if (bean.rows.isNullOrEmpty() || bean.rows!!.size < LIMIT) {
                            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            activity.binding.refreshLayout.finishLoadMore(true)
                            page++
                        }
                        activity.adapter!!.addDatas(bean.rows)

                    }
                }

            }
        }
    }

}
