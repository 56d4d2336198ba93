/*
 * Loads one product's main detail, bottom detail and benefit list from SMEAPI in a single launched
 * coroutine and hands each parsed result or error code to vmCallback. Each result is tagged 1000,
 * 1001 or 1002, so one callback can tell the three apart. All three requests are awaited in order
 * before any callback fires.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.smeReplacement.SMEAPI
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductBottomDetailBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductDetailBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem

class SMEProductDetailModel(vmCallback: ViewModelCallback) : BaseViewModel() {
    var vmCallback = vmCallback
    /**
     * The detail and bottom requests share the productCode-only body, while the benefit request
     * also needs the insurer code, so it gets its own map.
     */
    fun getProductDetail(item: SMEProductItem) {
        val param = HashMap<String, String>().apply {
            put("productCode", item.productCode)
        }
        val benefitParam = HashMap<String, String>().apply {
            put("inscoCode", item.insuranceCompanyCode)
            put("productCode", item.productCode)
        }
        launch({

            // Because these awaits run one after another and the callbacks come after all of them,
            // results 1000 to 1002 are delivered together once the third response arrives.
            val resObj = SMEAPI.getProductDetail(Gson().toJson(param)).await()
            val bottomResObj = SMEAPI.getProductDetailBottom(Gson().toJson(param)).await()
            val bInfoResObj = SMEAPI.getProductBenefitInfo(Gson().toJson(benefitParam)).await()

            if (resObj.isResultObj) {
                val detailBean: SMEProductDetailBean =
                    Gson().fromJson(resObj.resultObj, object : TypeToken<SMEProductDetailBean>() {}.type)
                vmCallback.onCallback(true, detailBean, 1000)
            } else {
                vmCallback.onCallback(false, resObj.errorCode, 1000)
            }
            if (bottomResObj.isResultObj) {
                val detailBean: SMEProductBottomDetailBean =
                    Gson().fromJson(bottomResObj.resultObj, SMEProductBottomDetailBean::class.java)
                vmCallback.onCallback(true, detailBean, 1001)
            } else {
                vmCallback.onCallback(false, bottomResObj.errorCode, 1001)
            }

            if (bInfoResObj.isResultObj) {
                val benefitList: List<ProductBenefitBean> =
                    Gson().fromJson(bInfoResObj.resultObj, object : TypeToken<List<ProductBenefitBean>>() {}.type)
                vmCallback.onCallback(true, benefitList, 1002)
            } else {
                vmCallback.onCallback(false, bInfoResObj.errorCode, 1002)
            }
        }, {
            // This failure path reports only the error code and passes no 1000, 1001 or 1002 tag.
            vmCallback.onCallback(false, it.errorCode)
        })
    }
}
