/*
 * Fetches pages of the product list for the home grid's category, and separately a maximum object,
 * each from SMEAPI in its own launched coroutine. Parsed objects or error codes go to vmCallback,
 * tagged 1000 for the list and 1001 for the maximum. The category code is read once, when the
 * model is built.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.smeReplacement.SMEAPI
import com.torbevan.fusepro.smeReplacement.entity.SMEMaximumObj
import com.torbevan.fusepro.smeReplacement.entity.SMEProductListObj

class SMESP1Model(vmCallback: ViewModelCallback) : BaseViewModel() {

    var vmCallback = vmCallback
    /**
     * Calling .value right away makes the lazy evaluate at construction, so a later change to the
     * home grid item is not picked up by this instance.
     */
    var categoryCode: String? = lazy { FuseApplication.INS.paramHolder.homeGridItem.categoryCode }.value

    fun loadData(currentPage: Int) {
        val param = HashMap<String, String>().apply {
            put("categoryCode",categoryCode.default())
            put("limit", "10")
            // currentPage is 1-based with a page size of 10. Page 3 gives offset (3 - 1) * 10 =
            // 20, the 21st to 30th items. A currentPage below 1 gives a negative offset.
            put("offset", ((currentPage - 1) * 10).toString())
            put("queryCotFlag","true")
        }

        launch({
            val resObj = SMEAPI.getProductList(Gson().toJson(param)).await()
            if (resObj.isResultObj) {
                val obj: SMEProductListObj =
                    Gson().fromJson(resObj.resultObj, object : TypeToken<SMEProductListObj>() {}.type)
                vmCallback.onCallback(true, obj, 1000)
            } else {
                vmCallback.onCallback(false, resObj.errorCode, 1000)
            }
        }, {
            vmCallback.onCallback(false, it.errorCode, 1000)
        })
    }

    fun getMaximum() {
        launch({
            // This request takes no parameters, so the body is an empty JSON object.
            val resObj = SMEAPI.getMaximum("{}").await()
            if (resObj.isResultObj) {
                val obj: SMEMaximumObj = Gson().fromJson(resObj.resultObj, SMEMaximumObj::class.java)
                vmCallback.onCallback(true, obj, 1001)
            } else {
                vmCallback.onCallback(false, resObj.errorCode, 1001)
            }
        }, {
            vmCallback.onCallback(false, it.errorCode, 1001)
        })
    }
}
