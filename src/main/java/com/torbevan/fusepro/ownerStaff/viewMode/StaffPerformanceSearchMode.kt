/*
 * Drives a paged staff search for an activity, filling its adapter and refresh layout page by
 * page. onCreate has to run before any getData call. It attaches this observer to datas, handles
 * errors by showing the message and failing both refresh states, and fills queryBean from the
 * activity's type and the stored customer phone. getData sends queryBean with the offset for its
 * argument, while onChanged decides between replacing and appending from the page field it
 * advances.
 */
package com.torbevan.fusepro.ownerStaff.viewMode

import androidx.lifecycle.Observer
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.ownerStaff.OwnerStaffApi
import com.torbevan.fusepro.ownerStaff.activity.ActivityStaffPerformanceSearch
import com.torbevan.fusepro.ownerStaff.bean.QueryStaffListBean
import com.torbevan.fusepro.ownerStaff.bean.StaffListResultBean

class StaffPerformanceSearchMode(var activity: ActivityStaffPerformanceSearch):BaseViewModel(activity.application),
    Observer<KtBaseResult> {
    /**
     * Read by onChanged; it grows by one after each full page.
     */
    internal var page = 1
    internal val LIMIT = 10
    var queryBean = QueryStaffListBean()
    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity,{
            it.throwable.message?.let { it1 -> showMsg(it1) }
            activity.dismissDialog()
            activity.binding.refreshLayout.finishRefresh(false)
            activity.binding.refreshLayout.finishLoadMore(false)
        })
        queryBean.month = activity.type
        queryBean.queryCotFlag = true
        queryBean.limit = LIMIT
        queryBean.ownerAccount = BaseCustomerInfor.getInstance().phone
    }
    fun getData(page:Int){
        // Offset counts rows: page 1 is 0, page 2 is 10.
        queryBean.offset = (page-1)*(LIMIT)
        uniformDispose(OwnerStaffApi.getStaffData(Gson().toJson(queryBean)),1000)
    }

    override fun onChanged(t: KtBaseResult?) {
        // Closes the dialog for every result, before the code is checked.
        activity.dismissDialog()
        // Results other than code 1000 with a non-null body leave the list unchanged and end
        // refresh and load-more as failed.
        if(t?.myCode==1000&&!t!!.resultObj.isJsonNull){
            activity.binding.refreshLayout.finishRefresh(true)
            val bean = Gson().fromJson(t.resultObj,StaffListResultBean::class.java)
            if(page==1){
                // The first page replaces the adapter data; only exactly LIMIT rows keep load-more
                // enabled and advance page.
                if(bean.rows.isEmpty())activity.binding.refreshLayout.setEnableLoadMore(false)
                else if(bean.rows.size<LIMIT)activity.binding.refreshLayout.setEnableLoadMore(false)
                else {
                    page++
                    activity.binding.refreshLayout.setEnableLoadMore(true)
                }
                activity.adapter.setData(bean.rows)
            }else{
                // Pages after the first are appended even when short; a short one stops further
                // loading.
                if(bean.rows.isEmpty()||bean.rows.size<LIMIT)activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else {
                    activity.binding.refreshLayout.finishLoadMore(true)
                    page++
                }
                activity.adapter.addDatas(bean.rows)
            }
        }else{
            activity.binding.refreshLayout.finishRefresh(false)
            activity.binding.refreshLayout.finishLoadMore(false)
        }
    }
}
