/*
 * Loads the order list page by page into the activity's adapter and switches the list's empty
 * state. setOrderList builds an OrderList request whose offset is the number of rows already
 * shown, then sends it through uniformDispose to one of two APIs, chosen by project type. onCreate
 * registers this object as the callback, so the outcome arrives in onSuccess or onError. Both end
 * the list's refresh and load-more animations.
 */
package com.example.yesdoc.viewMode

import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.yesdoc.CYesdocAPI
import com.example.yesdoc.YesdocAPI
import com.example.yesdoc.activity.OrderListActivity
import com.example.yesdoc.json.OrderListBean
import com.google.gson.Gson

class OrderListViewMode(var activity: OrderListActivity) : BaseViewModel(activity.getApplication()),KtOnParameterCallback {

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    /**
     * 查询订单列表
     */
    open fun setOrderList() {
    // The platform code is "1" for the one matched project type and "2" otherwise, and it is sent
    // both in the request body and as a separate argument.
    var caCode="2"
        if ("com.torbevan.fusepro" == ProjectTypes.getInstance().projectTypes) {
            caCode="1"
        }
        var dataPager=OrderList().apply {
            // The offset equals the rows already loaded, so with 40 rows shown and limit 20 the
            // next call asks for the 20 rows after row 40.
            this.offset=activity.adapter.data.size
            this.accountId=BaseCustomerInfor.getInstance().accountId
            this.platform=caCode
        }
        if ("com.torbevan.fusepro" == ProjectTypes.getInstance().projectTypes) {
            uniformDispose(
                YesdocAPI.orderList(
                    JSON.toJSON(dataPager),
                    BaseCustomerInfor.getInstance().accountId,caCode
                ), 1000
            )
        }else{
            uniformDispose(
                CYesdocAPI.orderList(
                    JSON.toJSON(dataPager),
                    BaseCustomerInfor.getInstance().accountId,caCode
                ), 1000
            )
        }

    }

            override fun onSuccess(baseResult: KtBaseResult) {
        activity.binding.rvList.finishRefresh(true)
        activity.binding.rvList.finishLoadMore(true)
        if (baseResult.resultObj.isJsonNull){
            // A null payload sets state 1 when nothing has been loaded yet, otherwise state 100.
            if(activity.adapter.data.size==0)showLoad(true)else showLoad(false)
            return
        }
        if (baseResult.myCode==1000){
                var result= Gson().fromJson(baseResult.resultObj, OrderListBean::class.java)
            // Rows are appended only when rows.default() is above zero, and the empty-state check
            // then uses the updated adapter size.
            if (result.rows.default()>0){
                activity.adapter.addDatas(result.rows!!)
            }
            if(activity.adapter.data.size==0)showLoad(true)else showLoad(false)
        }
            }

            override fun onError(throwable: ktMyThrowable) {
                activity.dismissDialog()
                activity.binding.rvList.finishRefresh(true)
                activity.binding.rvList.finishLoadMore(true)
        // Errors always pass false, so the list gets state 100 even when it is empty.
        showLoad(false)
            }


    fun showLoad(ft:Boolean){
        activity.binding.rvList.setState(if (ft) 1 else 100)
    }

/**
 * 分页查询
 * */
class OrderList {
    var offset: Int = 0
    var limit: Int = 20
    var queryCotFlag: Boolean = true
    var accountId: String = ""
    var platform: String = ""
}

    }
