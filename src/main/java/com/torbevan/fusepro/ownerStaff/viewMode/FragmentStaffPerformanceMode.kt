/*
 * Loads a paged staff list for a fragment and feeds each page into the fragment's adapter and
 * refresh layout. onCreate must run first, because it registers this object as the observer of
 * datas, sets up error handling that closes the dialog and fails both refresh states, and fills
 * queryBean. getData sends queryBean with the offset for the requested page. onChanged then uses
 * the page field, which it advances itself, to choose between replacing and appending rows.
 */
package com.torbevan.fusepro.ownerStaff.viewMode

import androidx.lifecycle.Observer
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.google.gson.Gson
import com.torbevan.fusepro.ownerStaff.OwnerStaffApi
import com.torbevan.fusepro.ownerStaff.bean.QueryStaffListBean
import com.torbevan.fusepro.ownerStaff.bean.StaffListResultBean
import com.torbevan.fusepro.ownerStaff.fragment.FragmentStaffPerformanceList

class FragmentStaffPerformanceMode(var fragment: FragmentStaffPerformanceList):BaseViewModel(fragment.mActivity.application),
    Observer<KtBaseResult> {
    /**
     * Next page expected; onChanged advances it only after a full page of LIMIT rows.
     */
    internal var page = 1
    internal val LIMIT = 10
    var queryBean = QueryStaffListBean()
    override fun onCreate() {
        super.onCreate()
        datas.observe(fragment, this)
        error.observe(fragment,{
            it.throwable.message?.let { it1 -> showMsg(it1) }
            fragment.dismissDialog()
            fragment.binding.refreshLayout.finishRefresh(false)
            fragment.binding.refreshLayout.finishLoadMore(false)
        })
        // Set once here; later requests only change offset.
        queryBean.month = fragment.type
        queryBean.queryCotFlag = true
        queryBean.limit = LIMIT
        queryBean.ownerAccount = BaseCustomerInfor.getInstance().phone
    }
    fun getData(page:Int){
        // Page 3 gives offset (3-1)*10 = 20.
        queryBean.offset = (page-1)*(LIMIT)
        uniformDispose(OwnerStaffApi.getStaffData(Gson().toJson(queryBean)),1000)
    }

    override fun onChanged(t: KtBaseResult?) {
        // Only a 1000 code with a non-null result changes the list; any other result leaves the
        // adapter untouched and ends refresh and load-more as failed.
        if(t?.myCode==1000&&!t!!.resultObj.isJsonNull){
            fragment.binding.refreshLayout.finishRefresh(true)
            val bean = Gson().fromJson(t!!.resultObj,StaffListResultBean::class.java)
            if(page==1){
                // First page: zero to nine rows means there is nothing more to load, so load-more
                // is turned off; ten rows move page to 2.
                if(bean.rows.isEmpty())fragment.binding.refreshLayout.setEnableLoadMore(false)
                else if(bean.rows.size<LIMIT)fragment.binding.refreshLayout.setEnableLoadMore(false)
                else {
                    page++
                    fragment.binding.refreshLayout.setEnableLoadMore(true)
                }
                fragment.adapter.setData(bean.rows)
            }else{
                // Later pages: a short page ends load-more with no more data, yet its rows are
                // still appended.
                if(bean.rows.isEmpty()||bean.rows.size<LIMIT)fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else {
                    fragment.binding.refreshLayout.finishLoadMore(true)
                    page++
                }
                fragment.adapter.addDatas(bean.rows)
            }
        }else{
            fragment.binding.refreshLayout.finishRefresh(false)
            fragment.binding.refreshLayout.finishLoadMore(false)
        }
    }
}
