/*
 * Loads the product list page by page and appends each page to the activity's adapter. The total
 * price label follows the selected product. initData asks for the next page, using the adapter's
 * current size as the offset. onSuccess and onError then stop the refresh and load-more indicators
 * and set the list state. That state depends on whether the adapter holds any items.
 */
package com.example.yesdoc.viewMode

import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.TextUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.yesdoc.CYesdocAPI
import com.example.yesdoc.YesdocAPI
import com.example.yesdoc.activity.BuyNowActivity
import com.example.yesdoc.databinding.BuyNowActivityBinding
import com.example.yesdoc.json.ProductItemBean
import com.google.gson.Gson

class BuyNowViewMode(activity: BuyNowActivity) : BaseViewModel(activity.application),
    KtOnParameterCallback {
    //提供给包外使用的 供包外的 fragment activity 使用的  activity引用 （我们也可以通过观察者模式避免AndroidViewModel 下使用activity的引用）

    var activity: BuyNowActivity

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    init {
        this.activity = activity
    }

    fun initData() {
        val productTypeFloms: String
        if (ProjectTypes.getInstance().projectTypes == "com.torbevan.fusepro") {
            productTypeFloms = "1"
        } else {
            productTypeFloms = "2"
        }
        val dataSet = ProductList()
        // Paging follows the items already loaded. For example, with 40 items and a limit of 20,
        // the next request asks for items 40 to 59.
        dataSet.offset = activity.adapter.data.size
        if (ProjectTypes.getInstance().projectTypes == "com.torbevan.fusepro"
        ) {
            // fastjson turns the ProductList bean into the JSON body. Code 1001 is the only one
            // onSuccess handles.
            uniformDispose(
                YesdocAPI.productList(
                    JSON.toJSON(
                        dataSet,
                    ), BaseCustomerInfor.getInstance().getAccountId(), productTypeFloms
                ), 1001
            )
        } else {
            uniformDispose(
                CYesdocAPI.productList(
                    JSON.toJSON(
                        dataSet,
                    ), BaseCustomerInfor.getInstance().getAccountId(), productTypeFloms
                ), 1001
            )
        }
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        (activity.binding as BuyNowActivityBinding).rvList.finishLoadMore(true)
        (activity.binding as BuyNowActivityBinding).rvList.finishRefresh(true)
        if (baseResult.resultObj.isJsonNull()) {
            // State 100 is used when items exist and state 1 when the list is empty. The null
            // branch and the 1001 branch use the same rule.
            if (activity.adapter.data.size > 0) {
                (activity.binding as BuyNowActivityBinding).rvList.setState(100)
            } else {
                (activity.binding as BuyNowActivityBinding).rvList.setState(1)
            }
            return
        }
        when (baseResult.myCode) {
            1001 -> {
                val json = Gson().fromJson(baseResult.resultObj.toString(), ProductItemBean::class.java);
                if (json.rows.default() > 0) {
                    activity.adapter.addDatas(json.rows);
                }
                // The loop walks the whole adapter, not only the new page. If more than one item
                // has selected equal to 1, the last one sets the total. If none does, the label
                // keeps its old text.
                for (bean in activity.adapter.data) {
                    if (bean.selected.default(0) == 1) {
                        (activity.binding as BuyNowActivityBinding).ftvTotal.text =
                            TextUtil.addCommaForAmount(
                                BaseCustomerInfor.getInstance().currency,
                                if (bean.unitDiscountedPrice.default(0L) > 0) bean.unitDiscountedPrice.default(0L) else bean.unitPrice.default(0L)
                            )
                    }
                }
                if (activity.adapter.data.size > 0) {
                    (activity.binding as BuyNowActivityBinding).rvList.setState(100)
                } else {
                    (activity.binding as BuyNowActivityBinding).rvList.setState(1)
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        (activity.binding as BuyNowActivityBinding).rvList.finishLoadMore(true)
        (activity.binding as BuyNowActivityBinding).rvList.finishRefresh(true)
        // On failure, items already loaded stay in place. The empty state is used only when
        // nothing has been loaded.
        if (activity.adapter.data.size <= 0) {
            (activity.binding as BuyNowActivityBinding).rvList.setState(1)
        }
    }

    /**
     * This is the request body for initData. Only offset changes between calls, and limit fixes
     * the page size at 20.
     */
    class ProductList {
        var offset: Int = 0
        var limit: Int = 20
        var queryCotFlag: Boolean = true
    }

}
