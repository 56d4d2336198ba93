/*
 * Runs the product list step of the marine cargo flow. onCreate fills the fragment's shared
 * request bean, starts a refresh and asks for the maximum commission. Each request goes through
 * uniformDispose with a code: 1000 for commission and 1001 for products. onChanged uses that code
 * to send each result to the fragment's views and adapter. The page field decides whether a
 * product result replaces or extends the list, and errors end any running refresh or load-more as
 * failed.
 */
package com.torbevan.fusepro.marineCargo.viewmode

import android.view.View
import androidx.lifecycle.Observer

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.marineCargo.CargoApi
import com.torbevan.fusepro.marineCargo.bean.MaxCommissionBean
import com.torbevan.fusepro.marineCargo.bean.ProductListBean
import com.torbevan.fusepro.marineCargo.fragment.CargoStepThreeFragment

import java.util.HashMap

/**
 * The view model observes its own datas, so every successful response arrives in onChanged tagged
 * with its request code.
 */
class CargoThreeViewMode(var fragment: CargoStepThreeFragment) : BaseViewModel(fragment.mActivity.application), Observer<KtBaseResult> {
    /**
     * This field only moves forward after a full page of LIMIT rows. Until then onChanged treats
     * every product result as a fresh first page.
     */
    internal var page = 1
    internal val LIMIT = 10
    override fun onCreate() {
        super.onCreate()
        datas.observe(fragment, this)
        // Refresh and load-more animations are ended as failed and the dialog is closed on every
        // error.
        error.observe(fragment){
            it.throwable.message?.let { message ->
                showMsg(message)
            }
            fragment.dismissDialog()
            fragment.binding.refreshLayout.finishRefresh(false)
            fragment.binding.refreshLayout.finishLoadMore(false)
        }
        // The bean is filled before autoRefresh because getProductList sends the bean as it stands
        // and only changes offset.
        fragment.getProductListBean?.categoryCode =
            FuseApplication.INS.paramHolder.homeGridItem.categoryCode
        fragment.getProductListBean?.conveyanceType =
            fragment.type
        fragment.getProductListBean?.languageType = getLanguageForRequest()
        fragment.getProductListBean?.limit = LIMIT
        fragment.binding.refreshLayout.autoRefresh()
        getMaxCommission()
    }

    fun getProductList(page:Int) {
        // Offset is the number of rows skipped. With LIMIT 10, page 1 gives 0 and page 3 gives 20.
        fragment.getProductListBean?.offset = (page - 1)*LIMIT
        uniformDispose(
            CargoApi.queryProductList(Gson().toJson(fragment.getProductListBean)),
            1001
        )
    }

    /**
     * 获取最大佣金比例配置
     */
    private fun getMaxCommission() {
        val map = HashMap<String, Any>()
        // The category type is a fixed value sent in every commission query.
        map["categoryType"] =11
        uniformDispose(
            CargoApi.getMaxCommission(Gson().toJson(map)),
            1000
        )
    }

    override fun onChanged(baseResult: KtBaseResult?) {
        when(baseResult?.myCode){
            1000->{//最大佣金比例配置查询
                // A JSON null result leaves the explanation label as it was.
                if (!baseResult.resultObj.isJsonNull) {
                    val maxCommissionBean = Gson().fromJson(baseResult.resultObj, MaxCommissionBean::class.java)
                    if (maxCommissionBean.maxCommissionScale.isNotEmpty()) {
                        // The label is filled from the category name and the scale. An empty scale
                        // hides the label instead.
                        fragment.binding.tvPointExplain.text = fragment.getString(R.string.tx_point_explain, getPageTitle(), maxCommissionBean.maxCommissionScale)
                        fragment.binding.tvPointExplain.visibility = View.VISIBLE
                    }else{
                        fragment.binding.tvPointExplain.visibility = View.GONE
                    }
                }
            }
            1001->{//商品查询
                if (!baseResult.resultObj.isJsonNull) {
                    fragment.binding.refreshLayout.finishRefresh(true)
                    val productListBean = Gson().fromJson(baseResult.resultObj, ProductListBean::class.java)
                    fragment.binding.tvPronum.text = fragment.getString(R.string.car_sp3_pronum, productListBean.total)
                    // The first-page branch replaces the adapter data, while the else branch
                    // appends to it.
                    if (page==1) {
                        // With LIMIT 10, an empty page or a 7-row page turns off load-more. A
                        // 10-row page turns it on and moves page to 2.
                        if ((productListBean.rows.isEmpty())) {//如果当前次小于LIMIT条，则禁止此方向的加载更多
                            fragment.binding.refreshLayout.setEnableLoadMore(false)
                        } else if (productListBean.rows.size < LIMIT) {
                            fragment.binding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            page++
                            fragment.binding.refreshLayout.setEnableLoadMore(true)
                        }
                        fragment.adapter.setData(productListBean.rows)
                    } else {
                        // A short later page, such as 4 rows, marks the list as having no more
                        // data. Those rows are still appended.
                        if ((productListBean.rows.isEmpty()) || productListBean.rows.size< LIMIT) {//如果当前次小于LIMIT条，则禁止此方向的加载更多
                            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            fragment.binding.refreshLayout.finishLoadMore(true)
                            page++
                        }
                        fragment.adapter.addDatas(productListBean.rows)
                    }
                }
            }
        }
    }
    private fun getPageTitle(): String {
        val homeGridItem = FuseApplication.INS.paramHolder.homeGridItem
        // When there is no home grid item, the title is an empty string.
        val categoryName: String = if (homeGridItem != null) homeGridItem.categoryName else ""
        return categoryName
    }
}
